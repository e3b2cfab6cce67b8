/*
 * Feed data carrying two nullable Integer counts read from JSON keys "wta" and "cta". The mask
 * constructor sets masked counts to null before delegating to the plain two-argument constructor.
 */
package com.calbeza.component.components.dualdrop_slider;

import com.google.gson.annotations.SerializedName;

import com.calbeza.component.feeds.BaseFeedData;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class JackpotClubTicketsData extends BaseFeedData {
    @SerializedName("wta")
    public Integer wta;

    @SerializedName("cta")
    public Integer cta;

    public JackpotClubTicketsData(Integer wta, Integer cta) {
        this.wta = wta;
        this.cta = cta;
    }

    public JackpotClubTicketsData() {
        // Mask 3 sets both bits, so both counts start as null.
        this(null, null, 3, null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public JackpotClubTicketsData(Integer wta, Integer cta, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : wta, (mask & 2) != 0 ? null : cta);
    }
}
