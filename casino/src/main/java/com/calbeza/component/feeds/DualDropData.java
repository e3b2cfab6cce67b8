/*
 * Gson-mapped record whose text fields start as empty strings and whose game list starts as an
 * empty list. Gson builds it through the implicit no-arg constructor, so keys missing from the
 * JSON keep these defaults instead of becoming null. Numeric fields default to 0.
 */
package com.calbeza.component.feeds;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.EmptyList;

public final class DualDropData {
    @SerializedName("ID")
    public int id;

    @SerializedName("IMG")
    public String image = "";
    @SerializedName("H")
    public String header = "";
    @SerializedName("WH")
    public String weeklyHeader = "";
    @SerializedName("CH")
    public String communityJackpotHeader = "";
    @SerializedName("WDT")
    public String weeklyDescriptionText = "";
    @SerializedName("CDT")
    public String communityDescriptionText = "";
    @SerializedName("POT")
    public String paidOutText = "";
    /**
     * The keys "TPlaceT" and "TPluralT" are longer than the others and must match the JSON
     * exactly.
     */
    @SerializedName("TPlaceT")
    public String takingPlaceText = "";
    @SerializedName("CPAT")
    public String communityPaysOutText = "";
    @SerializedName("WPOT")
    public String weeklyPaysInText = "";
    @SerializedName("MDL")
    public String moreDetailsLink = "";
    @SerializedName("MDT")
    public String moreDetailsText = "";
    @SerializedName("TPluralT")
    public String ticketsPluralText = "";
    @SerializedName("SHT")
    public String subHeaderText = "";
    @SerializedName("GT")
    public String gamesTitle = "";
    /**
     * Both default to 0 when absent, which is indistinguishable from a sent 0.
     */
    @SerializedName("POD")
    public int payOutDay;
    @SerializedName("POH")
    public int payOutHour;
    @SerializedName("O")
    public int displayOrder;

    @SerializedName("G")
    public List<Integer> gamesList = EmptyList.INSTANCE;

}
