package com.calbeza.component.components.members_menu.myoffers_tab;

import com.google.gson.annotations.SerializedName;

import com.calbeza.component.feeds.BaseFeedData;

public class MyOffersTabAvailableCountData extends BaseFeedData {
    /**
     * Filled from the feed key "C" and stays 0 when the key is missing.
     */
    @SerializedName("C")
    public int count;

    public int getCount() {
        return count;
    }

    /**
     * A count of zero or less means no offers are available.
     */
    public boolean isAvailable() {
        return getCount() > 0;
    }
}
