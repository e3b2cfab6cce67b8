/*
 * Lets a call-to-action dictionary pass through an Android Parcel by wrapping it as target.
 * writeToParcel writes the nested error dictionary as its own wrapped parcelable, then the version
 * and every call-to-action field as boxed values. The private parcel constructor rebuilds a new
 * dictionary by reading them back in the same order, and CREATOR exposes that constructor to the
 * platform.
 */
package com.calbeza.component.components.call_to_action;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.feeds.ErrorDictionary;
import com.calbeza.component.feeds.ErrorDictionary$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class CallToActionDictionary$$Parcelable implements Parcelable, ParcelWrapper<CallToActionDictionary> {
    public static final Parcelable.Creator<CallToActionDictionary$$Parcelable> CREATOR = new Parcelable.Creator<CallToActionDictionary$$Parcelable>() {
        public CallToActionDictionary$$Parcelable createFromParcel(Parcel parcel) {
            return new CallToActionDictionary$$Parcelable(parcel);
        }

        public CallToActionDictionary$$Parcelable[] newArray(int i) {
            return new CallToActionDictionary$$Parcelable[i];
        }
    };
    private CallToActionDictionary target;

    public CallToActionDictionary$$Parcelable(CallToActionDictionary callToActionDictionary) {
        this.target = callToActionDictionary;
    }

    /**
     * Read order mirrors writeToParcel exactly; adding a field means adding it at the same
     * position on both sides, or later values land in the wrong fields and casts fail.
     */
    private CallToActionDictionary$$Parcelable(Parcel parcel) {
        this.target = new CallToActionDictionary();
        // The error dictionary is read with its wrapper's class loader because it is a nested
        // custom parcelable, while the boxed values below need none.
        this.target.errorDictionary = (ErrorDictionary) Parcels.unwrap((Parcelable) parcel.readParcelable(ErrorDictionary$$Parcelable.class.getClassLoader()));
        this.target.version = (Integer) parcel.readValue((ClassLoader) null);
        this.target.offerId = (String) parcel.readValue((ClassLoader) null);
        this.target.messageSuccess = (String) parcel.readValue((ClassLoader) null);
        this.target.messageAlreadyOptedIn = (String) parcel.readValue((ClassLoader) null);
        this.target.messageError = (String) parcel.readValue((ClassLoader) null);
        this.target.link = (String) parcel.readValue((ClassLoader) null);
        this.target.gameToken = (String) parcel.readValue((ClassLoader) null);
        this.target.type = (Integer) parcel.readValue((ClassLoader) null);
        this.target.text = (String) parcel.readValue((ClassLoader) null);
        this.target.promotionName = (String) parcel.readValue((ClassLoader) null);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        // Wrapping turns the error dictionary into its parcelable form; unwrap on the read side
        // turns it back.
        parcel.writeParcelable(Parcels.wrap(this.target.errorDictionary), i);
        parcel.writeValue(this.target.version);
        parcel.writeValue(this.target.offerId);
        parcel.writeValue(this.target.messageSuccess);
        parcel.writeValue(this.target.messageAlreadyOptedIn);
        parcel.writeValue(this.target.messageError);
        parcel.writeValue(this.target.link);
        parcel.writeValue(this.target.gameToken);
        parcel.writeValue(this.target.type);
        parcel.writeValue(this.target.text);
        parcel.writeValue(this.target.promotionName);
    }

    public CallToActionDictionary getTarget() {
        return this.target;
    }
}
