/*
 * Feed payload for one game's detail screen. On top of what BaseFeedData holds, Gson fills
 * gameDictionary from key G and isFromOffer from the key of the same name. The two-argument
 * constructor builds one directly without JSON.
 */
package com.calbeza.component.feeds;

import com.calbeza.component.components.gamepod.GamesDictionary;
import com.google.gson.annotations.SerializedName;

import com.calbeza.component.feeds.BaseFeedData;

public class GameDetailData extends BaseFeedData {

    @SerializedName("G")
    public GamesDictionary gameDictionary;

    @SerializedName("isFromOffer")
    public boolean isFromOffer;

    public GameDetailData() { }

    public GameDetailData(GamesDictionary gamesDictionary, boolean isFromOffer) {
        this.gameDictionary = gamesDictionary;
        this.isFromOffer = isFromOffer;
    }

    public GamesDictionary getGameDictionary() {
        return gameDictionary;
    }

    public boolean isFromOffer() {
        return isFromOffer;
    }

    public void setIsFromOffer(boolean isFromOffer) {
        this.isFromOffer = isFromOffer;
    }
}
