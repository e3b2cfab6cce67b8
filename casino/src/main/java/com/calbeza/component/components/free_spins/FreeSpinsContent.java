package com.calbeza.component.components.free_spins;

import com.google.gson.annotations.SerializedName;

import app.shared.component.feeds.BaseFeedResponse;

/**
 * banner stays null when the response has no "B" key.
 */
public class FreeSpinsContent extends BaseFeedResponse {
    @SerializedName("B")
    public FreeSpinsBanner banner;
}
