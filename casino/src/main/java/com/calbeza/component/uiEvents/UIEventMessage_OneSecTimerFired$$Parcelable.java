/*
 * Parcelable wrapper for UIEventMessage_OneSecTimerFired. The write side flattens the data object,
 * event type and the persistent, transient and generic flags. The read side reconstructs an empty
 * message and assigns those fields in matching order. The wrapper and its CREATOR together let the
 * message be passed wherever Android expects a Parcelable.
 */
package com.calbeza.component.uiEvents;

import com.calbeza.notabene.Parcels;

public class UIEventMessage_OneSecTimerFired$$Parcelable implements
        android.os.Parcelable,
        com.calbeza.notabene.ParcelWrapper<com.calbeza.component.uiEvents.UIEventMessage_OneSecTimerFired> {
    private com.calbeza.component.uiEvents.UIEventMessage_OneSecTimerFired target;
    /**
     * Each createFromParcel call reads one full message from the parcel's current position;
     * newArray returns empty slots.
     */
    public static final android.os.Parcelable.Creator<UIEventMessage_OneSecTimerFired$$Parcelable> CREATOR = new android.os.Parcelable.Creator<UIEventMessage_OneSecTimerFired$$Parcelable>() {
        @Override
        public UIEventMessage_OneSecTimerFired$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new UIEventMessage_OneSecTimerFired$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_OneSecTimerFired$$Parcelable[] newArray(int size) {
            return new UIEventMessage_OneSecTimerFired$$Parcelable[size];
        }
    };

    public UIEventMessage_OneSecTimerFired$$Parcelable(com.calbeza.component.uiEvents.UIEventMessage_OneSecTimerFired message) {
        target = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Parcels.determineDataType picks how the data object is encoded, and readGeneric decodes
        // it on the other side. The four fields after it follow in a fixed order.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        parcel.writeValue(target.eventType);
        parcel.writeValue(Boolean.valueOf(target.isPersistent));
        parcel.writeValue(Boolean.valueOf(target.isTransient));
        parcel.writeValue(Boolean.valueOf(target.isGeneric));
    }

    private UIEventMessage_OneSecTimerFired$$Parcelable(android.os.Parcel parcel) {
        // The message is filled field by field rather than through its UiEventData constructor, so
        // only the values stored in the parcel are restored.
        UIEventMessage_OneSecTimerFired message = new com.calbeza.component.uiEvents.UIEventMessage_OneSecTimerFired();
        message.dataObject = (Object) (Object) Parcels.readGeneric(parcel);
        message.eventType = (com.calbeza.component.uiEvents.UIEventMessageType) (com.calbeza.component.uiEvents.UIEventMessageType) parcel.readValue(null);
        message.isPersistent = (boolean) (boolean) (Boolean) parcel.readValue(null);
        message.isTransient = (boolean) (boolean) (Boolean) parcel.readValue(null);
        message.isGeneric = (boolean) (boolean) (Boolean) parcel.readValue(null);
        target = message;
    }

    /**
     * Gives callers the message held by this wrapper.
     */
    @Override
    public com.calbeza.component.uiEvents.UIEventMessage_OneSecTimerFired getTarget() {
        return target;
    }
}
