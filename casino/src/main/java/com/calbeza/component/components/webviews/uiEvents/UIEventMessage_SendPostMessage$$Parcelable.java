/*
 * Converts a UIEventMessage_SendPostMessage to and from an Android Parcel. writeToParcel records
 * the message's data object, its event type and three Boolean flags in that order.
 * createFromParcel in CREATOR hands the parcel to the private constructor, which restores the same
 * values into a new message in the same order. getTarget gives back the wrapped message.
 */
package com.calbeza.component.components.webviews.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_SendPostMessage$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_SendPostMessage> {
    private UIEventMessage_SendPostMessage target;

    public UIEventMessage_SendPostMessage$$Parcelable(UIEventMessage_SendPostMessage target) {
        this.target = target;
    }

    @Override
    public UIEventMessage_SendPostMessage getTarget() {
        return target;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The data object is written first and read first by Parcels.readGeneric; the four
        // writeValue entries that follow must keep their positions for the casts in the parcel
        // constructor to hold.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        parcel.writeValue(target.eventType);
        parcel.writeValue(target.isPersistent);
        parcel.writeValue(target.isTransient);
        parcel.writeValue(target.isGeneric);
    }

    private UIEventMessage_SendPostMessage$$Parcelable(Parcel parcel) {
        // The message is rebuilt through its no-argument constructor and then filled field by
        // field from the parcel.
        target = new UIEventMessage_SendPostMessage<>();
        target.dataObject = Parcels.readGeneric(parcel);
        target.eventType = (UIEventMessageType) parcel.readValue(null);
        target.isPersistent = (Boolean) parcel.readValue(null);
        target.isTransient = (Boolean) parcel.readValue(null);
        target.isGeneric = (Boolean) parcel.readValue(null);
    }

    public static final Parcelable.Creator<UIEventMessage_SendPostMessage$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_SendPostMessage$$Parcelable>() {
        @Override
        public UIEventMessage_SendPostMessage$$Parcelable createFromParcel(Parcel parcel) {
            return new UIEventMessage_SendPostMessage$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_SendPostMessage$$Parcelable[] newArray(int size) {
            return new UIEventMessage_SendPostMessage$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
