/*
 * A search result entry that Gson fills from short JSON keys, for example "GT" into gameToken; as
 * an AdapterItem it can be a row in the search results list.
 */
package com.calbeza.component.components.search;

import com.google.gson.annotations.SerializedName;

import com.calbeza.component.adapter_framework.AdapterItem;

public class PartialGameDictionary implements AdapterItem {
    @SerializedName("ID")
    public int gameId;
    @SerializedName("GT")
    public String gameToken;
    @SerializedName("GN")
    public String gameName;
    @SerializedName("IP")
    public String imagePath;
    @SerializedName("EIP")
    public String exclusiveImagePath;

    public String getGameName() {
        return gameName;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameToken() {
        return gameToken;
    }

    public String getImagePath() {
        return imagePath;
    }
}
