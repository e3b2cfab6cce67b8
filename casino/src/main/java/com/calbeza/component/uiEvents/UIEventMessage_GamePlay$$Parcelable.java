/*
 * Wraps a UIEventMessage_GamePlay so it can travel through an Android Parcel. writeToParcel
 * flattens the message's data object, event type and three flags. CREATOR rebuilds a message from
 * those bytes through the private constructor, and getTarget hands back the wrapped or rebuilt
 * message.
 */
package com.calbeza.component.uiEvents;

import com.calbeza.notabene.Parcels;

public class UIEventMessage_GamePlay$$Parcelable
    implements android.os.Parcelable, com.calbeza.notabene.ParcelWrapper<com.calbeza.component.uiEvents.UIEventMessage_GamePlay>
{

    private com.calbeza.component.uiEvents.UIEventMessage_GamePlay target;
    /**
     * Android looks up this public static CREATOR field to unmarshal the wrapper; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final android.os.Parcelable.Creator<UIEventMessage_GamePlay$$Parcelable> CREATOR
            = new android.os.Parcelable.Creator<UIEventMessage_GamePlay$$Parcelable>() {
        @Override
        public UIEventMessage_GamePlay$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new UIEventMessage_GamePlay$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_GamePlay$$Parcelable[] newArray(int size) {
            return new UIEventMessage_GamePlay$$Parcelable[size];
        }
    };

    public UIEventMessage_GamePlay$$Parcelable(com.calbeza.component.uiEvents.UIEventMessage_GamePlay message) {
        target = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // The data object goes first, with its type detected at write time. The private
        // constructor reads the fields back in exactly this order, so adding or reordering a field
        // means changing both places.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        parcel.writeValue(target.eventType);
        parcel.writeValue(Boolean.valueOf(target.isPersistent));
        parcel.writeValue(Boolean.valueOf(target.isTransient));
        parcel.writeValue(Boolean.valueOf(target.isGeneric));
    }

    private UIEventMessage_GamePlay$$Parcelable(android.os.Parcel parcel) {
        UIEventMessage_GamePlay message = new com.calbeza.component.uiEvents.UIEventMessage_GamePlay();
        message.dataObject = (Object) (Object) Parcels.readGeneric(parcel);
        message.eventType = (com.calbeza.component.uiEvents.UIEventMessageType) (com.calbeza.component.uiEvents.UIEventMessageType) parcel.readValue(null);
        // Each flag was written as a non-null Boolean, so unboxing here never meets null as long
        // as the read order matches the write order.
        message.isPersistent = (boolean) (boolean) (Boolean) parcel.readValue(null);
        message.isTransient = (boolean) (boolean) (Boolean) parcel.readValue(null);
        message.isGeneric = (boolean) (boolean) (Boolean) parcel.readValue(null);
        target = message;
    }

    @Override
    public com.calbeza.component.uiEvents.UIEventMessage_GamePlay getTarget() {
        return target;
    }
}
