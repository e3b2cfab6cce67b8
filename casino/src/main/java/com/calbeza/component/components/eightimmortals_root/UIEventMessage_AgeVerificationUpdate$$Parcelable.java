/*
 * Carries a UIEventMessage_AgeVerificationUpdate across an Android Parcel. writeToParcel writes
 * the payload, the event type and three flags. CREATOR then uses the private Parcel constructor to
 * read them into a new message in the same order. A change to either side must be mirrored on the
 * other, because the parcel holds no field names.
 */
package com.calbeza.component.components.eightimmortals_root;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_AgeVerificationUpdate$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_AgeVerificationUpdate> {

    private UIEventMessage_AgeVerificationUpdate target;

    public UIEventMessage_AgeVerificationUpdate$$Parcelable(UIEventMessage_AgeVerificationUpdate target) {
        this.target = target;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The payload goes first, written with the type Parcels.determineDataType gives.
        // Parcels.readGeneric in the reader consumes it first as well.
        Parcels.writeGeneric(out, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        out.writeValue(target.eventType);
        // writeValue encodes null too, so a null flag does not throw the sequence off.
        out.writeValue(target.isPersistent);
        out.writeValue(target.isTransient);
        out.writeValue(target.isGeneric);
    }

    /**
     * Android finds this CREATOR by name when it unparcels the wrapper.
     */
    public static final Parcelable.Creator<UIEventMessage_AgeVerificationUpdate$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_AgeVerificationUpdate$$Parcelable>() {
        @Override
        public UIEventMessage_AgeVerificationUpdate$$Parcelable createFromParcel(Parcel in) {
            return new UIEventMessage_AgeVerificationUpdate$$Parcelable(in);
        }

        @Override
        public UIEventMessage_AgeVerificationUpdate$$Parcelable[] newArray(int size) {
            return new UIEventMessage_AgeVerificationUpdate$$Parcelable[size];
        }
    };

    @SuppressWarnings("unchecked")
    private UIEventMessage_AgeVerificationUpdate$$Parcelable(Parcel in) {
        // The reader builds the message through its no-argument constructor, which skips the
        // messageType check, and then sets each field from the parcel.
        UIEventMessage_AgeVerificationUpdate target = new UIEventMessage_AgeVerificationUpdate();
        target.dataObject = Parcels.readGeneric(in);
        target.eventType = (UIEventMessageType) in.readValue(null);
        target.isPersistent = (Boolean) in.readValue(null);
        target.isTransient = (Boolean) in.readValue(null);
        target.isGeneric = (Boolean) in.readValue(null);
        this.target = target;
    }

    @Override
    public UIEventMessage_AgeVerificationUpdate getTarget() {
        // Returns the held instance itself, not a copy.
        return target;
    }

}
