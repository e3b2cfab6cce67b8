/*
 * Carries a PromoOptIn across an Android Parcel. writeToParcel writes six values in a fixed order.
 * CREATOR passes the parcel to the private constructor, which creates an empty PromoOptIn and
 * fills each field from the next value read. The two nested dictionaries go through Parcels.wrap
 * and unwrap, while the Integer and String fields use writeValue and readValue.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class PromoOptIn$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.feeds.PromoOptIn> {
    private com.calbeza.orchestrator.feeds.PromoOptIn target;

    public static final Creator<com.calbeza.orchestrator.feeds.PromoOptIn$$Parcelable> CREATOR = new Creator<com.calbeza.orchestrator.feeds.PromoOptIn$$Parcelable>() {
        @Override
        public com.calbeza.orchestrator.feeds.PromoOptIn$$Parcelable createFromParcel(Parcel parcel) {
            return new com.calbeza.orchestrator.feeds.PromoOptIn$$Parcelable(parcel);
        }

        @Override
        public com.calbeza.orchestrator.feeds.PromoOptIn$$Parcelable[] newArray(int size) {
            return new com.calbeza.orchestrator.feeds.PromoOptIn$$Parcelable[size];
        }
    };

    public PromoOptIn$$Parcelable(com.calbeza.orchestrator.feeds.PromoOptIn target) {
        this.target = target;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(Parcels.wrap(target.errorDictionary), flags);
        parcel.writeValue(target.version);
        // callToAction is third, between version and offerId, and the reader expects a Parcelable
        // exactly there. A new field must be inserted at the same position on both sides.
        parcel.writeParcelable(Parcels.wrap(target.callToAction), flags);
        parcel.writeValue(target.offerId);
        parcel.writeValue(target.status);
        parcel.writeValue(target.callToActionClientId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.calbeza.orchestrator.feeds.PromoOptIn getTarget() {
        return target;
    }

    private PromoOptIn$$Parcelable(Parcel parcel) {
        target = new com.calbeza.orchestrator.feeds.PromoOptIn();
        target.errorDictionary = (com.calbeza.component.feeds.ErrorDictionary) Parcels.unwrap(parcel.readParcelable(com.calbeza.component.feeds.ErrorDictionary$$Parcelable.class.getClassLoader()));
        target.version = (Integer)parcel.readValue(null);
        // The class loader of CallToActionDictionary$$Parcelable lets readParcelable find the
        // wrapper before Parcels.unwrap takes the dictionary out of it.
        target.callToAction = (com.calbeza.component.components.call_to_action.CallToActionDictionary) Parcels.unwrap(parcel.readParcelable(com.calbeza.component.components.call_to_action.CallToActionDictionary$$Parcelable.class.getClassLoader()));
        target.offerId = (Integer)parcel.readValue(null);
        target.status = (String)parcel.readValue(null);
        // Sixth and last read. For example, an offerId of 7 written fourth comes back from the
        // fourth read, and a null callToActionClientId comes back as null.
        target.callToActionClientId = (String)parcel.readValue(null);
    }
}
