/*
 * Wraps a UIEventMessage_GooglePay so it can travel in an Android Parcel. writeToParcel flattens
 * the target's data object and four header fields. CREATOR rebuilds a fresh target from them
 * through the private Parcel constructor. That constructor must read the fields in exactly the
 * order they are written: data object, event type, then the persistent, transient and generic
 * flags. Reordering either side shifts every later value into the wrong field.
 */
package com.calbeza.component.components.googlepay;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_GooglePay$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_GooglePay> {

    public static final Creator<UIEventMessage_GooglePay$$Parcelable> CREATOR = new Creator<UIEventMessage_GooglePay$$Parcelable>() {
        @Override
        public UIEventMessage_GooglePay$$Parcelable createFromParcel(Parcel parcel) {
            return new UIEventMessage_GooglePay$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_GooglePay$$Parcelable[] newArray(int size) {
            return new UIEventMessage_GooglePay$$Parcelable[size];
        }
    };

    private UIEventMessage_GooglePay target;

    public UIEventMessage_GooglePay$$Parcelable(UIEventMessage_GooglePay target) {
        this.target = target;
    }

    /**
     * Starts from the no-argument message constructor, whose own body is empty, then assigns each
     * field straight from the parcel.
     */
    private UIEventMessage_GooglePay$$Parcelable(Parcel parcel) {
        target = new UIEventMessage_GooglePay();
        target.dataObject = Parcels.readGeneric(parcel);
        target.eventType = (UIEventMessageType)parcel.readValue(null);
        target.isPersistent = (Boolean)parcel.readValue(null);
        target.isTransient = (Boolean)parcel.readValue(null);
        target.isGeneric = (Boolean)parcel.readValue(null);
    }

    /**
     * Zero, because the written contents carry no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), i, target.dataObject);
        parcel.writeValue(target.eventType);
        parcel.writeValue(target.isPersistent);
        parcel.writeValue(target.isTransient);
        parcel.writeValue(target.isGeneric);
    }

    @Override
    public UIEventMessage_GooglePay getTarget() {
        return target;
    }

}
