/*
 * Wraps a PromotionsPagePod so it can travel in an Android Parcel. writeToParcel writes the fields
 * in a fixed order, and the private Parcel constructor, reached through CREATOR, reads them back
 * in that same order into a new pod. The two call-to-action objects go through the Parcels wrap
 * and unwrap helpers as nested parcelables. getTarget exposes the wrapped pod.
 */
package com.calbeza.component.components.promo_header;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.components.call_to_action.CallToActionDictionary$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class PromotionsPagePod$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.component.components.promo_header.PromotionsPagePod> {

    private com.calbeza.component.components.promo_header.PromotionsPagePod target;

    public PromotionsPagePod$$Parcelable(com.calbeza.component.components.promo_header.PromotionsPagePod target) {
        this.target = target;
    }

    public static final Parcelable.Creator<com.calbeza.component.components.promo_header.PromotionsPagePod$$Parcelable> CREATOR = new Parcelable.Creator<com.calbeza.component.components.promo_header.PromotionsPagePod$$Parcelable>() {
        public com.calbeza.component.components.promo_header.PromotionsPagePod$$Parcelable createFromParcel(Parcel parcel) {
            return new com.calbeza.component.components.promo_header.PromotionsPagePod$$Parcelable(parcel);
        }

		public com.calbeza.component.components.promo_header.PromotionsPagePod$$Parcelable[] newArray(int size) {
            return new com.calbeza.component.components.promo_header.PromotionsPagePod$$Parcelable[size];
        }
    };

    /**
     * The read order must match writeToParcel field for field: title, promotionId, portrait URL,
     * landscape URL, primary action, secondary action, debugName. Swapping any two would load
     * values into the wrong fields.
     */
    private PromotionsPagePod$$Parcelable(Parcel parcel) {
        this.target = new com.calbeza.component.components.promo_header.PromotionsPagePod();
        // readValue with a null class loader is enough for strings, and it also restores nulls
        // written by writeValue.
        this.target.title = (java.lang.String) parcel.readValue(null);
        this.target.promotionId = (java.lang.String) parcel.readValue(null);
        this.target.portraitImageUrl = (java.lang.String) parcel.readValue(null);
        this.target.landscapeImageUrl = (java.lang.String) parcel.readValue(null);
        // The class loader of the action's parcelable wrapper lets the nested parcelable be
        // created, and unwrap returns the contained action.
        this.target.callToActionDictionary = (com.calbeza.component.components.call_to_action.CallToActionDictionary) Parcels.unwrap(parcel.readParcelable(CallToActionDictionary$$Parcelable.class.getClassLoader()));
        this.target.secondaryCallToAction = (com.calbeza.component.components.call_to_action.SecondaryCallToActionDictionary) Parcels.unwrap(parcel.readParcelable(com.calbeza.component.components.call_to_action.SecondaryCallToActionDictionary$$Parcelable.class.getClassLoader()));
        this.target.debugName = (java.lang.String) parcel.readValue(null);
    }

	public int describeContents() {
        // 0 means no special objects such as file descriptors are flattened.
        return 0;
    }

	public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(target.title);
        parcel.writeValue(target.promotionId);
        parcel.writeValue(target.portraitImageUrl);
        parcel.writeValue(target.landscapeImageUrl);
        parcel.writeParcelable(Parcels.wrap(target.callToActionDictionary), flags);
        parcel.writeParcelable(Parcels.wrap(target.secondaryCallToAction), flags);
        parcel.writeValue(target.debugName);
    }

    public com.calbeza.component.components.promo_header.PromotionsPagePod getTarget() {
        return target;
    }

}
