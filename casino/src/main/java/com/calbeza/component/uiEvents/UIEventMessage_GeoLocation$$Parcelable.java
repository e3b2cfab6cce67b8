/*
 * Lets a UIEventMessage_GeoLocation cross a Parcel boundary. The public constructor wraps a live
 * message for writing. CREATOR calls the private constructor, which creates an empty message and
 * fills in its data object, event type and the persistent, transient and generic flags from the
 * parcel.
 */
package com.calbeza.component.uiEvents;

import com.calbeza.notabene.Parcels;

public class UIEventMessage_GeoLocation$$Parcelable
    implements android.os.Parcelable, com.calbeza.notabene.ParcelWrapper<com.calbeza.component.uiEvents.UIEventMessage_GeoLocation>
{

    private com.calbeza.component.uiEvents.UIEventMessage_GeoLocation target;
    public static final android.os.Parcelable.Creator<UIEventMessage_GeoLocation$$Parcelable> CREATOR
            = new android.os.Parcelable.Creator<UIEventMessage_GeoLocation$$Parcelable>() {
        @Override
        public UIEventMessage_GeoLocation$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new UIEventMessage_GeoLocation$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_GeoLocation$$Parcelable[] newArray(int size) {
            return new UIEventMessage_GeoLocation$$Parcelable[size];
        }
    };

    /**
     * Keeps a reference to the given message; its fields are read only later, when writeToParcel
     * runs.
     */
    public UIEventMessage_GeoLocation$$Parcelable(com.calbeza.component.uiEvents.UIEventMessage_GeoLocation message) {
        target = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // The field order here is the wire format: data object, event type, then isPersistent,
        // isTransient and isGeneric. The reader consumes the same sequence, so a mismatch shifts
        // every later value.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        parcel.writeValue(target.eventType);
        parcel.writeValue(Boolean.valueOf(target.isPersistent));
        parcel.writeValue(Boolean.valueOf(target.isTransient));
        parcel.writeValue(Boolean.valueOf(target.isGeneric));
    }

    private UIEventMessage_GeoLocation$$Parcelable(android.os.Parcel parcel) {
        // Starts from an empty message and assigns each field directly, so the restored values
        // come from the parcel alone.
        UIEventMessage_GeoLocation message = new com.calbeza.component.uiEvents.UIEventMessage_GeoLocation();
        message.dataObject = (Object) (Object) Parcels.readGeneric(parcel);
        message.eventType = (com.calbeza.component.uiEvents.UIEventMessageType) (com.calbeza.component.uiEvents.UIEventMessageType) parcel.readValue(null);
        message.isPersistent = (boolean) (boolean) (Boolean) parcel.readValue(null);
        message.isTransient = (boolean) (boolean) (Boolean) parcel.readValue(null);
        message.isGeneric = (boolean) (boolean) (Boolean) parcel.readValue(null);
        target = message;
    }

    @Override
    public com.calbeza.component.uiEvents.UIEventMessage_GeoLocation getTarget() {
        return target;
    }
}
