/*
 * Feed data that carries the free-spins total as a string, read from JSON key "a".
 */
package com.calbeza.component.components.free_spins;

import com.google.gson.annotations.SerializedName;

import com.calbeza.component.feeds.BaseFeedData;

public class FreeSpinsCount extends BaseFeedData {

    @SerializedName("a")
    public String totalFreeSpins = "";
}
