/*
 * Lets a UIEventMessage_FinishWebView be written to and recreated from an Android Parcel.
 * writeToParcel stores the Bundle data object through Parcels.writeGeneric, then writes the event
 * type and three Boolean flags with writeValue. CREATOR.createFromParcel calls the private
 * constructor, which reads the same five values in the same order into a new message. getTarget
 * returns that message.
 */
package com.calbeza.component.components.webviews.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_FinishWebView$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_FinishWebView> {
    /**
     * Set by the public constructor when writing, or by the parcel constructor when reading.
     */
    private UIEventMessage_FinishWebView target;

    public UIEventMessage_FinishWebView$$Parcelable(UIEventMessage_FinishWebView target) {
        this.target = target;
    }

    @Override
    public UIEventMessage_FinishWebView getTarget() {
        return target;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        parcel.writeValue(target.eventType);
        parcel.writeValue(target.isPersistent);
        parcel.writeValue(target.isTransient);
        parcel.writeValue(target.isGeneric);
    }

    /**
     * Reading out of order would shift every later value and break the casts, so any field added
     * to writeToParcel needs a matching read at the same position here.
     */
    private UIEventMessage_FinishWebView$$Parcelable(Parcel parcel) {
        target = new UIEventMessage_FinishWebView<>();
        target.dataObject = Parcels.readGeneric(parcel);
        target.eventType = (UIEventMessageType) parcel.readValue(null);
        target.isPersistent = (Boolean) parcel.readValue(null);
        target.isTransient = (Boolean) parcel.readValue(null);
        target.isGeneric = (Boolean) parcel.readValue(null);
    }

    public static final Parcelable.Creator<UIEventMessage_FinishWebView$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_FinishWebView$$Parcelable>() {
        @Override
        public UIEventMessage_FinishWebView$$Parcelable createFromParcel(Parcel parcel) {
            return new UIEventMessage_FinishWebView$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_FinishWebView$$Parcelable[] newArray(int size) {
            return new UIEventMessage_FinishWebView$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
