/*
 * Extends CuratedCategoriesSliders with five strings that Gson reads from the keys BI, LI, LJ, MJ
 * and SJ: a background image, a logo image, and large, medium and small jackpot values.
 * GamesHomePageData passes all five through these getters into each JackpotCategory it builds.
 */
package com.calbeza.component.feeds;

import com.google.gson.annotations.SerializedName;

public class JackpotSlider extends CuratedCategoriesSliders {

    @SerializedName("BI")
    public String backgroundImage;

    @SerializedName("LI")
    public String logoImage;

    @SerializedName("LJ")
    public String largeJackpot;

    @SerializedName("MJ")
    public String mediumJackpot;

    @SerializedName("SJ")
    public String smallJackpot;

    public JackpotSlider() {
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getLargeJackpot() {
        return largeJackpot;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public String getMediumJackpot() {
        return mediumJackpot;
    }

    public String getSmallJackpot() {
        return smallJackpot;
    }

}
