/*
 * JSON model of one fruit reel item: an image file name and a start-reel flag.
 */
package com.calbeza.component.components.free_spins;

import com.google.gson.annotations.SerializedName;

public final class SlotMachineFruitReel {

    @SerializedName("SRI") public boolean startReelItem;
    @SerializedName("IFN") public String imageFileName = "";
}
