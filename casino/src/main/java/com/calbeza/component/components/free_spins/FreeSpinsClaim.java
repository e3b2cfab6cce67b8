/*
 * Result of a free-spins claim: success flag, spins won and remaining, and end and next-claim
 * dates as strings, mapped from short JSON keys.
 */
package com.calbeza.component.components.free_spins;

import com.google.gson.annotations.SerializedName;

import com.calbeza.component.feeds.BaseFeedData;

public class FreeSpinsClaim extends BaseFeedData {
    @SerializedName("s")
    public boolean success;
    @SerializedName("ed")
    public String endDate = "";
    @SerializedName("ncd")
    public String nextClaimDate = "";
    @SerializedName("sr")
    public int spinsRemaining;
    @SerializedName("sw")
    public String spinsWon = "";
}
