/*
 * Gson-mapped game entry; getImagePath turns a null path into an empty string, while getGameToken
 * may return null.
 */
package com.calbeza.component.feeds;

import com.google.gson.annotations.SerializedName;

public class EligibleGameDictionary {
    @SerializedName("GT")
    public String gameToken;

    @SerializedName("IP")
    public String imagePath;

    public String getGameToken() {
        return gameToken;
    }

    public String getImagePath() {
        return imagePath == null ? "" : imagePath;
    }
}
