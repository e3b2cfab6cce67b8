package com.calbeza.component.components.members_menu.myoffers_tab;

import com.google.gson.annotations.SerializedName;

import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.feeds.BaseFeedData;

import java.util.List;

/**
 * Offers list for the tab from "P", plus noOffersText from "NOT".
 */
public class MyOffersTabData extends BaseFeedData implements AdapterItem {

    @SerializedName("P")
    public List<MyOffersTabDictionary> myOffersTabDictionaryList;

    @SerializedName("NOT")
    public String noOffersText;

    public List<MyOffersTabDictionary> getMyOffersTabDictionaryList() {
        return myOffersTabDictionaryList;
    }

    public String getNoOffersText() {
        return noOffersText;
    }

    /**
     * Removes at most one matching entry, changing the list in place. An index of -1 means no
     * match and leaves the list unchanged. responseDictionary must not be null.
     */
    public void removeDictionary(MyOffersTabDictionary responseDictionary) {
        int index = responseDictionary.getMatchingItemPos(getMyOffersTabDictionaryList());
        if (index > -1) {
            getMyOffersTabDictionaryList().remove(index);
        }
    }
}
