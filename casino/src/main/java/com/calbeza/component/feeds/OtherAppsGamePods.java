/*
 * Holds one game pod entry from the other apps list, mapped by Gson from short JSON keys to a game
 * name, an image path, a scheme and a url. Each getter returns its value unchanged.
 */
package com.calbeza.component.feeds;

import com.google.gson.annotations.SerializedName;

/**
 * This class represents the BE dictionary item that the service passes back
 */
public class OtherAppsGamePods {

    @SerializedName("GT")
    public String gameName;
    @SerializedName("GI")
    public String imagePath;
    @SerializedName("S")
    public String scheme;
    @SerializedName("U")
    public String url;

    public String getGameName() {
        return gameName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getScheme() {
        return scheme;
    }

    public String getUrl() {
        return url;
    }

}
