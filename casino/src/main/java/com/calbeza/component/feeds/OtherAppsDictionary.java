/*
 * Holds one category of other apps as Gson parses it from short JSON keys: a version, a category
 * name, a list of game pods and an error dictionary. Getters return each value unchanged.
 */
package com.calbeza.component.feeds;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OtherAppsDictionary {

    @SerializedName("V")
    public int version;
    @SerializedName("T")
    public String categoryName;
    @SerializedName("G")
    public List<OtherAppsGamePods> otherAppsGamePodsList;
    @SerializedName("E")
    public ErrorDictionary errorDictionary;

    public String getCategoryName() {
        return categoryName;
    }

    public ErrorDictionary getErrorDictionary() {
        return errorDictionary;
    }

    public List<OtherAppsGamePods> getOtherAppsGamePodsList() {
        return otherAppsGamePodsList;
    }

    public int getVersion() {
        return version;
    }
}
