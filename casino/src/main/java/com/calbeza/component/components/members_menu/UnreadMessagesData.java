package com.calbeza.component.components.members_menu;

import com.google.gson.annotations.SerializedName;

import com.calbeza.component.feeds.BaseFeedData;

public class UnreadMessagesData extends BaseFeedData {
    /**
     * Filled from the feed key "MC" and stays 0 when the key is missing.
     */
    @SerializedName("MC")
    public int count;

    public int getCount() {
        return count;
    }
}
