/*
 * Parcelable wrapper around UIEventMessage_Present. The public constructor wraps a message for
 * writing; CREATOR rebuilds one through the private constructor. Both sides share the same field
 * order: the data object encoded with its detected type, then the event type and the persistent,
 * transient and generic flags.
 */
package com.calbeza.component.uiEvents;

import com.calbeza.notabene.Parcels;

public class UIEventMessage_Present$$Parcelable
    implements android.os.Parcelable, com.calbeza.notabene.ParcelWrapper<com.calbeza.component.uiEvents.UIEventMessage_Present>
{

    private com.calbeza.component.uiEvents.UIEventMessage_Present target;
    /**
     * Looked up by Android to unmarshal this wrapper; createFromParcel reads one message and
     * newArray allocates null slots.
     */
    public static final android.os.Parcelable.Creator<UIEventMessage_Present$$Parcelable> CREATOR
            = new android.os.Parcelable.Creator<UIEventMessage_Present$$Parcelable>() {
        @Override
        public UIEventMessage_Present$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new UIEventMessage_Present$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_Present$$Parcelable[] newArray(int size) {
            return new UIEventMessage_Present$$Parcelable[size];
        }
    };

    public UIEventMessage_Present$$Parcelable(com.calbeza.component.uiEvents.UIEventMessage_Present message) {
        target = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Keep this order in step with the private constructor's reads; otherwise every later
        // field is read from the wrong slot.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        parcel.writeValue(target.eventType);
        parcel.writeValue(Boolean.valueOf(target.isPersistent));
        parcel.writeValue(Boolean.valueOf(target.isTransient));
        parcel.writeValue(Boolean.valueOf(target.isGeneric));
    }

    private UIEventMessage_Present$$Parcelable(android.os.Parcel parcel) {
        // Requires the public no-argument constructor of UIEventMessage_Present, since the fields
        // are assigned directly afterwards.
        UIEventMessage_Present message = new com.calbeza.component.uiEvents.UIEventMessage_Present();
        message.dataObject = (Object) (Object) Parcels.readGeneric(parcel);
        message.eventType = (com.calbeza.component.uiEvents.UIEventMessageType) (com.calbeza.component.uiEvents.UIEventMessageType) parcel.readValue(null);
        message.isPersistent = (boolean) (boolean) (Boolean) parcel.readValue(null);
        message.isTransient = (boolean) (boolean) (Boolean) parcel.readValue(null);
        // The last of the three flags is read in the same position where writeToParcel stored it.
        message.isGeneric = (boolean) (boolean) (Boolean) parcel.readValue(null);
        target = message;
    }

    @Override
    public com.calbeza.component.uiEvents.UIEventMessage_Present getTarget() {
        return target;
    }
}
