/*
 * Wraps a UIEventMessage_CustomSchemesSupported so it can travel through an Android Parcel.
 * writeToParcel flattens the message's Bundle data object and its event type and three flags into
 * the parcel. CREATOR rebuilds a new message from such a parcel through the private constructor.
 * getTarget hands the wrapped or rebuilt message back to the caller.
 */
package com.calbeza.component.components.webviews.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_CustomSchemesSupported$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_CustomSchemesSupported> {
    private UIEventMessage_CustomSchemesSupported target;

    public UIEventMessage_CustomSchemesSupported$$Parcelable(UIEventMessage_CustomSchemesSupported target) {
        this.target = target;
    }

    @Override
    public UIEventMessage_CustomSchemesSupported getTarget() {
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

    private UIEventMessage_CustomSchemesSupported$$Parcelable(Parcel parcel) {
        // Each readValue result is cast to the type written at the same position in writeToParcel;
        // readValue(null) uses the default class loader.
        target = new UIEventMessage_CustomSchemesSupported<>();
        target.dataObject = Parcels.readGeneric(parcel);
        target.eventType = (UIEventMessageType) parcel.readValue(null);
        target.isPersistent = (Boolean) parcel.readValue(null);
        target.isTransient = (Boolean) parcel.readValue(null);
        target.isGeneric = (Boolean) parcel.readValue(null);
    }

    public static final Parcelable.Creator<UIEventMessage_CustomSchemesSupported$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_CustomSchemesSupported$$Parcelable>() {
        @Override
        public UIEventMessage_CustomSchemesSupported$$Parcelable createFromParcel(Parcel parcel) {
            return new UIEventMessage_CustomSchemesSupported$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_CustomSchemesSupported$$Parcelable[] newArray(int size) {
            return new UIEventMessage_CustomSchemesSupported$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
