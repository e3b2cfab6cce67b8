/*
 * Parcel wrapper for UIEventMessage_ShowSimpleDialog. It writes the data object and the four
 * header values, and CREATOR rebuilds a message from them via the private constructor. The staged
 * title, mainMessage and buttonText fields are never written. A rebuilt dialog therefore has them
 * null, and only the data bundle and header values carry over.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_ShowSimpleDialog$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_ShowSimpleDialog> {
    private UIEventMessage_ShowSimpleDialog target;

    public UIEventMessage_ShowSimpleDialog$$Parcelable(UIEventMessage_ShowSimpleDialog target) {
        this.target = target;
    }

    @SuppressWarnings("ConstantConditions")
    private UIEventMessage_ShowSimpleDialog$$Parcelable(Parcel in) {
        // Built with the implicit no-argument constructor, so the three staged string fields start
        // out null here.
        UIEventMessage_ShowSimpleDialog target = this.target = new UIEventMessage_ShowSimpleDialog();
        target.dataObject = Parcels.readGeneric(in);
        target.eventType = (UIEventMessageType) in.readValue(null);
        target.isPersistent = (Boolean) in.readValue(null);
        target.isTransient = (Boolean) in.readValue(null);
        target.isGeneric = (Boolean) in.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        parcel.writeValue(target.eventType);
        parcel.writeValue(target.isPersistent);
        parcel.writeValue(target.isTransient);
        parcel.writeValue(target.isGeneric);
    }

    public static final Creator<UIEventMessage_ShowSimpleDialog$$Parcelable> CREATOR = new Creator<UIEventMessage_ShowSimpleDialog$$Parcelable>() {
        public UIEventMessage_ShowSimpleDialog$$Parcelable createFromParcel(Parcel in) {
            return new UIEventMessage_ShowSimpleDialog$$Parcelable(in);
        }

        public UIEventMessage_ShowSimpleDialog$$Parcelable[] newArray(int size) {
            return new UIEventMessage_ShowSimpleDialog$$Parcelable[size];
        }
    };

    @Override
    public UIEventMessage_ShowSimpleDialog getTarget() {
        // For a wrapper made from a Parcel this is the newly built message, not the sender's
        // original object.
        return target;
    }
}
