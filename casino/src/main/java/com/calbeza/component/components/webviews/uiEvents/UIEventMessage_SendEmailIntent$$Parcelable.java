/*
 * Makes a UIEventMessage_SendEmailIntent parcelable by wrapping it. On write, the message's Bundle
 * data object goes first through Parcels.writeGeneric, followed by the event type and the
 * persistent, transient and generic flags. On read, CREATOR calls the private constructor, which
 * fills a new message with those values in the same sequence. getTarget returns the message either
 * way.
 */
package com.calbeza.component.components.webviews.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_SendEmailIntent$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_SendEmailIntent> {
    /**
     * Holds the message being sent or the one just rebuilt from a parcel.
     */
    private UIEventMessage_SendEmailIntent target;

    public UIEventMessage_SendEmailIntent$$Parcelable(UIEventMessage_SendEmailIntent target) {
        this.target = target;
    }

    @Override
    public UIEventMessage_SendEmailIntent getTarget() {
        return target;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Values must be appended in exactly the order the parcel constructor reads them, because
        // Parcel keeps no field names.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        parcel.writeValue(target.eventType);
        parcel.writeValue(target.isPersistent);
        parcel.writeValue(target.isTransient);
        parcel.writeValue(target.isGeneric);
    }

    private UIEventMessage_SendEmailIntent$$Parcelable(Parcel parcel) {
        target = new UIEventMessage_SendEmailIntent<>();
        target.dataObject = Parcels.readGeneric(parcel);
        target.eventType = (UIEventMessageType) parcel.readValue(null);
        target.isPersistent = (Boolean) parcel.readValue(null);
        target.isTransient = (Boolean) parcel.readValue(null);
        target.isGeneric = (Boolean) parcel.readValue(null);
    }

    public static final Parcelable.Creator<UIEventMessage_SendEmailIntent$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_SendEmailIntent$$Parcelable>() {
        @Override
        public UIEventMessage_SendEmailIntent$$Parcelable createFromParcel(Parcel parcel) {
            return new UIEventMessage_SendEmailIntent$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_SendEmailIntent$$Parcelable[] newArray(int size) {
            // Parcel uses this when it reads an array of these wrappers; the slots start out null.
            return new UIEventMessage_SendEmailIntent$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
