/*
 * Parcelable wrapper for UIEventMessage_InAppBrowserUrl. It writes the message's generic data
 * object, then its event type and three boolean flags, and restores them in the same order into a
 * new message. For this type the data object is the URL Bundle.
 */
package com.calbeza.component.uiEvents;

import com.calbeza.notabene.Parcels;

public class UIEventMessage_InAppBrowserUrl$$Parcelable implements
        android.os.Parcelable,
        com.calbeza.notabene.ParcelWrapper<com.calbeza.component.uiEvents.UIEventMessage_InAppBrowserUrl> {
    private com.calbeza.component.uiEvents.UIEventMessage_InAppBrowserUrl target;
    /**
     * This is the static factory that Android needs to turn parcel bytes back into this wrapper;
     * each call builds a new message.
     */
    public static final android.os.Parcelable.Creator<UIEventMessage_InAppBrowserUrl$$Parcelable> CREATOR = new android.os.Parcelable.Creator<UIEventMessage_InAppBrowserUrl$$Parcelable>() {
        @Override
        public UIEventMessage_InAppBrowserUrl$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new UIEventMessage_InAppBrowserUrl$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_InAppBrowserUrl$$Parcelable[] newArray(int size) {
            return new UIEventMessage_InAppBrowserUrl$$Parcelable[size];
        }
    };

    public UIEventMessage_InAppBrowserUrl$$Parcelable(com.calbeza.component.uiEvents.UIEventMessage_InAppBrowserUrl message) {
        target = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // The data type is detected from the object being written, so readGeneric can restore it
        // without being told the type.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        parcel.writeValue(target.eventType);
        parcel.writeValue(Boolean.valueOf(target.isPersistent));
        parcel.writeValue(Boolean.valueOf(target.isTransient));
        parcel.writeValue(Boolean.valueOf(target.isGeneric));
    }

    private UIEventMessage_InAppBrowserUrl$$Parcelable(android.os.Parcel parcel) {
        UIEventMessage_InAppBrowserUrl message = new com.calbeza.component.uiEvents.UIEventMessage_InAppBrowserUrl();
        // The data object must be read first because it was written first; the event type follows
        // and is read with a null class loader argument.
        message.dataObject = (Object) (Object) Parcels.readGeneric(parcel);
        message.eventType = (com.calbeza.component.uiEvents.UIEventMessageType) (com.calbeza.component.uiEvents.UIEventMessageType) parcel.readValue(null);
        message.isPersistent = (boolean) (boolean) (Boolean) parcel.readValue(null);
        message.isTransient = (boolean) (boolean) (Boolean) parcel.readValue(null);
        message.isGeneric = (boolean) (boolean) (Boolean) parcel.readValue(null);
        target = message;
    }

    @Override
    public com.calbeza.component.uiEvents.UIEventMessage_InAppBrowserUrl getTarget() {
        return target;
    }
}
