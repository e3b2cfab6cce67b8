/*
 * Gson target for a list of partial game entries under the JSON key "G"; the empty constructor
 * serves both Gson and the parcel wrapper.
 */
package com.calbeza.component.components.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PartialGamesDictionary {
    @SerializedName("G")
    public List<PartialGameDictionary> partialGameDictionaryList;

    public PartialGamesDictionary(List<PartialGameDictionary> partialGameDictionaryList) {
        this.partialGameDictionaryList = partialGameDictionaryList;
    }

    public PartialGamesDictionary() {
    }
}
