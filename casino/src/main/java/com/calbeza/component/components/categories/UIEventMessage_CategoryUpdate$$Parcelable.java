/*
 * Parcel wrapper for UIEventMessage_CategoryUpdate. The write side packs the data object with its
 * detected type, then the event type and three flags. CREATOR hands the parcel to the private
 * constructor, which creates an empty message and assigns the values back in the same order.
 * getTarget gives callers the resulting or wrapped message.
 */
package com.calbeza.component.components.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_CategoryUpdate$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_CategoryUpdate> {
    private UIEventMessage_CategoryUpdate target;

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<UIEventMessage_CategoryUpdate$$Parcelable> CREATOR
            = new Creator<UIEventMessage_CategoryUpdate$$Parcelable>() {
        @Override
        public UIEventMessage_CategoryUpdate$$Parcelable createFromParcel(Parcel parcel) {
            return new UIEventMessage_CategoryUpdate$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_CategoryUpdate$$Parcelable[] newArray(int size) {
            return new UIEventMessage_CategoryUpdate$$Parcelable[size];
        }
    };

    /**
     * This mirrors writeToParcel step by step: first the data object, then the event type, then
     * persistent, transient and generic. The order of these lines and those below must stay in
     * step.
     */
    private UIEventMessage_CategoryUpdate$$Parcelable(Parcel parcel) {
        target = new UIEventMessage_CategoryUpdate();
        target.dataObject = Parcels.readGeneric(parcel);
        target.eventType = (UIEventMessageType) parcel.readValue(null);
        target.isPersistent = (Boolean) parcel.readValue(null);
        target.isTransient = (Boolean) parcel.readValue(null);
        target.isGeneric = (Boolean) parcel.readValue(null);
    }

    public UIEventMessage_CategoryUpdate$$Parcelable(UIEventMessage_CategoryUpdate target) {
        // Wraps the given message by reference. Its fields are read only when it is written out.
        this.target = target;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public UIEventMessage_CategoryUpdate getTarget() {
        return target;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The type argument is derived from the data object's value at the moment it is written.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        parcel.writeValue(target.eventType);
        parcel.writeValue(Boolean.valueOf(target.isPersistent));
        // Each flag is boxed so writeValue stores it as a Boolean, matching the casts on read.
        parcel.writeValue(Boolean.valueOf(target.isTransient));
        parcel.writeValue(Boolean.valueOf(target.isGeneric));
    }

}
