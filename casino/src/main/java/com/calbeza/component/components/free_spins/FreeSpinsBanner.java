/*
 * JSON model for the free-spins banner, holding its texts, media paths, terms link and two reel
 * lists. Gson maps it from short keys such as "TT" for title1Text and "SFR" for the fruit reels.
 * Each String field starts as "", so a key missing from the JSON leaves an empty string, while
 * both lists start as null.
 */
package com.calbeza.component.components.free_spins;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FreeSpinsBanner {
    @SerializedName("SFR")
    public List<SlotMachineFruitReel> slotMachineFruitReelItems;
    @SerializedName("SNR")
    public List<SlotMachineNumberReel> slotMachineNumberReelItems;

    @SerializedName("ASRT")
    public String attemptsRemainingText = "";
    @SerializedName("ART")
    public String attemptRemainingText = "";
    @SerializedName("BV")
    public String backgroundVideo = "";
    @SerializedName("AV")
    public String alternateVideo = "";
    @SerializedName("CBT")
    public String claimButtonText = "";
    @SerializedName("DT")
    public String depositText = "";
    @SerializedName("FST")
    public String freeSpinsText = "";
    @SerializedName("NAT")
    public String nextAttemptText = "";
    @SerializedName("PNT")
    public String playNowText = "";
    @SerializedName("RIP")
    public String reelIconsPath = "";
    /**
     * A missing SST key leaves this false.
     */
    @SerializedName("SST")
    public boolean showSpinsText;
    @SerializedName("ST")
    public String spinsText = "";
    @SerializedName("TCLT")
    public String termsAndConditionsLinkText = "";
    @SerializedName("TCLU")
    public String termsAndConditionsLinkUrl = "";
    @SerializedName("TCT")
    public String termsAndConditionsText = "";
    @SerializedName("TT")
    public String title1Text = "";
    @SerializedName("T2T")
    public String title2Text = "";
    @SerializedName("VPI")
    public String videoPauseImage = "";
    @SerializedName("VPAT")
    public String videoPauseImageAltText = "";
    @SerializedName("VPLI")
    public String videoPlayImage = "";
    @SerializedName("VPLT")
    public String videoPlayImageAltText = "";
    @SerializedName("BIU")
    public String backgroundImageUrl = "";
    @SerializedName("LBT")
    public String loginButtonText = "";
    @SerializedName("WT")
    public String wonText = "";
    @SerializedName("SNAT")
    public String shortNextAttemptText = "";
}
