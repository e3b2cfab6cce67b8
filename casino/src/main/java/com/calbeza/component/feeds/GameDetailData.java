package com.calbeza.component.feeds;

import com.calbeza.component.components.gamepod.GamesDictionary;
import android.os.Bundle;

import com.calbeza.notabene.Parcels;
import com.google.gson.annotations.SerializedName;

import com.calbeza.component.feeds.BaseFeedData;

/**
 * Feed data for a single game, read from key G.
 */
public class GameDetailData extends BaseFeedData {

    @SerializedName("G")
    public GamesDictionary gameDictionary;

    @SerializedName("isFromOffer")
    public boolean isFromOffer;

    /** The Bundle key of the offer flag, beside the wrapped object. */
    public static final String IS_FROM_OFFER = "IS_FROM_OFFER";

    public GameDetailData() { }

    /** Rebuilds the object from asBundle's form; the offer flag comes from its own key when present. */
    public static GameDetailData fromBundle(Bundle bundle) {
        GameDetailData data = Parcels.unwrap(bundle.getParcelable(DATA_OBJECT));
        if (data != null && bundle.containsKey(IS_FROM_OFFER)) {
            data.isFromOffer = bundle.getBoolean(IS_FROM_OFFER);
        }
        return data;
    }

    @Override
    public Bundle asBundle() {
        Bundle bundle = super.asBundle();
        bundle.putBoolean(IS_FROM_OFFER, isFromOffer);
        return bundle;
    }

    /**
     * Sets only the game and the offer flag. The inherited error and version fields keep their
     * defaults.
     */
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
