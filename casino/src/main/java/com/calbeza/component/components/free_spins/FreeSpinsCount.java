package com.calbeza.component.components.free_spins;

import com.google.gson.annotations.SerializedName;

import common.ui.component.model.BaseModel;

public class FreeSpinsCount extends BaseModel {

    /**
     * Kept as text and starts empty rather than null.
     */
    @SerializedName("a")
    public String totalFreeSpins = "";
}
