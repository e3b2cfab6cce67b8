/*
 * Lets a UIEventMessage_RecentlyPlayedUpdate be written to and restored from an Android Parcel.
 * writeToParcel stores the data object with its detected type, then the event type and the three
 * boolean flags. CREATOR passes the parcel to the private constructor, which reads them back in
 * the same order into a fresh message.
 */
package com.calbeza.component.uiEvents;

import com.calbeza.notabene.Parcels;

public class UIEventMessage_RecentlyPlayedUpdate$$Parcelable
    implements android.os.Parcelable, com.calbeza.notabene.ParcelWrapper<com.calbeza.component.uiEvents.UIEventMessage_RecentlyPlayedUpdate>
{

    private com.calbeza.component.uiEvents.UIEventMessage_RecentlyPlayedUpdate target;
    /**
     * This public static field is what Android reads to recreate the wrapper; newArray just sizes
     * an array of nulls.
     */
    public static final android.os.Parcelable.Creator<UIEventMessage_RecentlyPlayedUpdate$$Parcelable> CREATOR
            = new android.os.Parcelable.Creator<UIEventMessage_RecentlyPlayedUpdate$$Parcelable>() {
        @Override
        public UIEventMessage_RecentlyPlayedUpdate$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new UIEventMessage_RecentlyPlayedUpdate$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_RecentlyPlayedUpdate$$Parcelable[] newArray(int size) {
            return new UIEventMessage_RecentlyPlayedUpdate$$Parcelable[size];
        }
    };

    /**
     * Holds the message to be written; nothing is copied or validated at this point.
     */
    public UIEventMessage_RecentlyPlayedUpdate$$Parcelable(com.calbeza.component.uiEvents.UIEventMessage_RecentlyPlayedUpdate message) {
        target = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Detecting the data type at write time lets readGeneric restore the data object without
        // extra type information from the caller.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        parcel.writeValue(target.eventType);
        parcel.writeValue(Boolean.valueOf(target.isPersistent));
        parcel.writeValue(Boolean.valueOf(target.isTransient));
        parcel.writeValue(Boolean.valueOf(target.isGeneric));
    }

    private UIEventMessage_RecentlyPlayedUpdate$$Parcelable(android.os.Parcel parcel) {
        UIEventMessage_RecentlyPlayedUpdate message = new com.calbeza.component.uiEvents.UIEventMessage_RecentlyPlayedUpdate();
        // The data object is read first because it was written first, and each later read depends
        // on this one consuming exactly its own bytes.
        message.dataObject = (Object) (Object) Parcels.readGeneric(parcel);
        message.eventType = (com.calbeza.component.uiEvents.UIEventMessageType) (com.calbeza.component.uiEvents.UIEventMessageType) parcel.readValue(null);
        // Each flag is unboxed from the Boolean written by writeToParcel; this works only if the
        // write order and read order line up.
        message.isPersistent = (boolean) (boolean) (Boolean) parcel.readValue(null);
        message.isTransient = (boolean) (boolean) (Boolean) parcel.readValue(null);
        message.isGeneric = (boolean) (boolean) (Boolean) parcel.readValue(null);
        target = message;
    }

    @Override
    public com.calbeza.component.uiEvents.UIEventMessage_RecentlyPlayedUpdate getTarget() {
        // Returns the wrapped message, or the one rebuilt from the parcel.
        return target;
    }
}
