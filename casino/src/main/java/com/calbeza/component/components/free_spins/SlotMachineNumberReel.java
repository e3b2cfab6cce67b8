/*
 * JSON model of a number reel item: an id, an image file name and a start-reel flag.
 */
package com.calbeza.component.components.free_spins;

import com.google.gson.annotations.SerializedName;

public final class SlotMachineNumberReel {

    @SerializedName("I") public String id = "";
    @SerializedName("IFN") public String imageFileName = "";
    @SerializedName("SRI") public boolean startReelItem;

}
