/*
 * Holds the promotion pods Gson reads from the JSON key PL, exposed through one getter.
 */
package com.calbeza.component.feeds;

import com.calbeza.component.components.promo_header.PromotionsPagePod;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HeaderPromotionsDictionary {

    @SerializedName("PL")
    public List<PromotionsPagePod> promotionsPagePodList;

    public List<PromotionsPagePod> getPromotionsPagePodList() {
        return promotionsPagePodList;
    }
}
