/*
 * Serializes a UIEventMessage_Local to and from a Parcel. The data object is written through
 * Parcels with a detected type, followed by the event type and the three flags as boxed values.
 * The private constructor reads them back in the same sequence into a new message, which getTarget
 * then returns.
 */
package com.calbeza.component.uiEvents;

import com.calbeza.notabene.Parcels;

public class UIEventMessage_Local$$Parcelable
    implements android.os.Parcelable, com.calbeza.notabene.ParcelWrapper<com.calbeza.component.uiEvents.UIEventMessage_Local>
{

    /**
     * Android uses this creator during unmarshalling; createFromParcel delegates all field reading
     * to the private constructor.
     */
    public static final android.os.Parcelable.Creator<UIEventMessage_Local$$Parcelable> CREATOR
            = new android.os.Parcelable.Creator<UIEventMessage_Local$$Parcelable>() {
        @Override
        public UIEventMessage_Local$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new UIEventMessage_Local$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_Local$$Parcelable[] newArray(int size) {
            return new UIEventMessage_Local$$Parcelable[size];
        }
    };
    private com.calbeza.component.uiEvents.UIEventMessage_Local target;

    public UIEventMessage_Local$$Parcelable(com.calbeza.component.uiEvents.UIEventMessage_Local message) {
        target = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // The write order fixed here must stay in step with the reads in the private constructor.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        parcel.writeValue(target.eventType);
        parcel.writeValue(Boolean.valueOf(target.isPersistent));
        parcel.writeValue(Boolean.valueOf(target.isTransient));
        parcel.writeValue(Boolean.valueOf(target.isGeneric));
    }

    private UIEventMessage_Local$$Parcelable(android.os.Parcel parcel) {
        UIEventMessage_Local message = new com.calbeza.component.uiEvents.UIEventMessage_Local();
        message.dataObject = (Object) Parcels.readGeneric(parcel);
        message.eventType = (com.calbeza.component.uiEvents.UIEventMessageType) (com.calbeza.component.uiEvents.UIEventMessageType) parcel.readValue(null);
        // Unboxing relies on writeToParcel having stored a Boolean in this slot; any other value
        // or null here would throw.
        message.isPersistent = (boolean) (boolean) (Boolean) parcel.readValue(null);
        message.isTransient = (boolean) (boolean) (Boolean) parcel.readValue(null);
        message.isGeneric = (boolean) (boolean) (Boolean) parcel.readValue(null);
        target = message;
    }

    @Override
    public com.calbeza.component.uiEvents.UIEventMessage_Local getTarget() {
        // Returns the wrapped message, or after unmarshalling the one rebuilt from the parcel.
        return target;
    }
}
