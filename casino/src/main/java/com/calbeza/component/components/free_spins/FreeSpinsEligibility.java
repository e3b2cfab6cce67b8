package com.calbeza.component.components.free_spins;

import com.google.gson.annotations.SerializedName;

import com.calbeza.component.feeds.BaseFeedData;

/**
 * isEligible and claimed start false. notMetDeposit and offerExpired start true, so a fresh
 * instance reads as not met and expired until set.
 */
public class FreeSpinsEligibility extends BaseFeedData {
    @SerializedName("ie")
    public boolean isEligible;

    @SerializedName("nmd")
    public boolean notMetDeposit = true;

    // whether the offer has expired
    @SerializedName("oe")
    public boolean offerExpired = true;

    // whether the offer has already been claimed
    @SerializedName("c")
    public boolean claimed;

    /**
     * Starts empty rather than null.
     */
    @SerializedName("ncd")
    public String nextClaimDate = "";
}
