package com.calbeza.component.components.members_menu.myoffers_tab;

import com.google.gson.annotations.SerializedName;

import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.feeds.BaseFeedData;

import java.util.List;

/**
 * Claim response. Only the first entry of "P" is used as the response dictionary.
 */
public class MyOffersTabClaimActionData extends BaseFeedData implements AdapterItem {
    @SerializedName("P")
    public List<MyOffersTabDictionary> myOffersTabDictionaryList;

    public MyOffersTabDictionary requestedDictionary;

    public List<MyOffersTabDictionary> getMyOffersTabDictionaryList() {
        return myOffersTabDictionaryList;
    }

    public MyOffersTabDictionary getRequestedDictionary() {
        return requestedDictionary;
    }

    /**
     * Returns null when "P" is missing or empty. Later entries are ignored.
     */
    public MyOffersTabDictionary getResponseDictionary() {

        if ((myOffersTabDictionaryList != null) && (!myOffersTabDictionaryList.isEmpty())) {
            return myOffersTabDictionaryList.get(0);
        }
        return null;
    }
}
