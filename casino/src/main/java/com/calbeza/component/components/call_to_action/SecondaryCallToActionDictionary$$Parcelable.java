/*
 * Lets a secondary call-to-action dictionary pass through an Android Parcel by wrapping it as
 * target. It writes the same fields in the same order as the primary dictionary's wrapper: the
 * wrapped error dictionary, then version and each call-to-action field as boxed values. The
 * private parcel constructor creates a new secondary dictionary and reads them back in that order,
 * so the restored object keeps its secondary type. CREATOR exposes that constructor to the
 * platform.
 */
package com.calbeza.component.components.call_to_action;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.feeds.ErrorDictionary;
import com.calbeza.component.feeds.ErrorDictionary$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class SecondaryCallToActionDictionary$$Parcelable implements Parcelable, ParcelWrapper<SecondaryCallToActionDictionary> {
    public static final Parcelable.Creator<SecondaryCallToActionDictionary$$Parcelable> CREATOR = new Parcelable.Creator<SecondaryCallToActionDictionary$$Parcelable>() {
        public SecondaryCallToActionDictionary$$Parcelable createFromParcel(Parcel parcel) {
            return new SecondaryCallToActionDictionary$$Parcelable(parcel);
        }

        public SecondaryCallToActionDictionary$$Parcelable[] newArray(int i) {
            return new SecondaryCallToActionDictionary$$Parcelable[i];
        }
    };
    private SecondaryCallToActionDictionary target;

    public SecondaryCallToActionDictionary$$Parcelable(SecondaryCallToActionDictionary secondaryCallToActionDictionary) {
        this.target = secondaryCallToActionDictionary;
    }

    /**
     * Each read must match writeToParcel's position; because this layout copies the primary
     * wrapper's, a field added to the shared base class needs adding here as well as there.
     */
    private SecondaryCallToActionDictionary$$Parcelable(Parcel parcel) {
        this.target = new SecondaryCallToActionDictionary();
        // Uses the error dictionary wrapper's class loader to find that nested parcelable; the
        // plain String and Integer values below are read with none.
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

    /**
     * The flags argument is passed on to the nested error dictionary write so it sees the same
     * write context.
     */
    public void writeToParcel(Parcel parcel, int i) {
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

    public SecondaryCallToActionDictionary getTarget() {
        return this.target;
    }
}
