/*
 * Feed payload holding one free-spins banner under the JSON key "B".
 */
package com.calbeza.component.components.free_spins;

import com.google.gson.annotations.SerializedName;

import com.calbeza.component.feeds.BaseFeedData;

public class FreeSpinsContent extends BaseFeedData {
    @SerializedName("B")
    public FreeSpinsBanner banner;
}
