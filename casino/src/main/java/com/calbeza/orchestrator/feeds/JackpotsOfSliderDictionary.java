/*
 * Gson-mapped holder that binds the JSON key "J" to a list of jackpot element dictionaries and
 * "ID" to the slider's integer id, read back through plain getters.
 */
package com.calbeza.orchestrator.feeds;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JackpotsOfSliderDictionary {

    @SerializedName("J")
    public List<JackpotElementBaseDictionary> jackpotElementBaseDictionaryList;

    @SerializedName("ID")
    public int sliderId;

    public List<JackpotElementBaseDictionary> getJackpotElementBaseDictionaryList() {
        return jackpotElementBaseDictionaryList;
    }

    public int getSliderId() {
        return sliderId;
    }
}
