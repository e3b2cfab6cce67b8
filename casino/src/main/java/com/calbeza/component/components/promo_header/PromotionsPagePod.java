/*
 * Data for one promotion pod, filled from JSON by Gson under the short serialized keys and shown
 * as an adapter item. It holds a title, portrait and landscape image URL segments, an id, a debug
 * name, and primary and secondary calls to action.
 */
package com.calbeza.component.components.promo_header;

import com.calbeza.component.components.call_to_action.CallToActionDictionary;
import com.calbeza.component.components.call_to_action.SecondaryCallToActionDictionary;
import com.google.gson.annotations.SerializedName;

import com.calbeza.component.adapter_framework.AdapterItem;

public class PromotionsPagePod implements AdapterItem {
    @SerializedName("DN")
    public String debugName;
    @SerializedName("T")
    public String title;
    @SerializedName("PIM")
    public String portraitImageUrl;
    @SerializedName("LIM")
    public String landscapeImageUrl;
    @SerializedName("ID")
    public String promotionId;
    @SerializedName("CTA")
    public CallToActionDictionary callToActionDictionary;
    @SerializedName("SCTA")
    public SecondaryCallToActionDictionary secondaryCallToAction;

    public String getTitle() {
        return title;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public String getPortraitImageUrl() {
        return portraitImageUrl;
    }

    public String getLandscapeImageUrl() {
        return landscapeImageUrl;
    }

    public CallToActionDictionary getCallToActionDictionary() {
        return callToActionDictionary;
    }

    public SecondaryCallToActionDictionary getSecondaryCallToAction() {
        return secondaryCallToAction;
    }

    public String getDebugName() {
        return debugName;
    }

    /**
     * Copies debugName into promotionName on each call to action that is present and skips null
     * ones. The value is copied at call time, so a later change to debugName is not reflected
     * until this runs again.
     */
    public void updateCallToActionsWithPromotionName() {
        if (null != callToActionDictionary) {
            callToActionDictionary.promotionName = debugName;
        }
        if (null != secondaryCallToAction) {
            secondaryCallToAction.promotionName = debugName;
        }
    }
}
