/*
 * Wraps an unread-messages event message so it can be written into an Android Parcel and recreated
 * from it. writeToParcel stores the data object with a type tag chosen by Parcels, followed by the
 * event type and the persistent, transient and generic flags. CREATOR recreates the wrapper
 * through the private constructor, which reads the same sequence into a new message.
 */
package com.calbeza.component.components.members_menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

// Wrapper class for com.calbeza.component.components.members_menu.UIEventMessage_UnreadMessages
public class UIEventMessage_UnreadMessages$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.component.components.members_menu.UIEventMessage_UnreadMessages> {
    /**
     * The message passed in or rebuilt from a Parcel. getTarget returns this exact object.
     */
    private com.calbeza.component.components.members_menu.UIEventMessage_UnreadMessages target;

    public UIEventMessage_UnreadMessages$$Parcelable(com.calbeza.component.components.members_menu.UIEventMessage_UnreadMessages target) {
        this.target = target;
    }

    @Override
    public com.calbeza.component.components.members_menu.UIEventMessage_UnreadMessages getTarget() {
        return target;
    }

    /**
     * Returning 0 means no special objects, such as file descriptors, are flagged in the written
     * contents.
     */
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The type tag written with the data object lets readGeneric restore it without a class
        // hint. The flags argument is passed through unchanged.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);

        parcel.writeValue(target.eventType);
        parcel.writeValue(target.isPersistent);
        parcel.writeValue(target.isTransient);
        parcel.writeValue(target.isGeneric);
    }

    /**
     * Static Creator that Android looks up by name to unparcel this class. newArray returns an
     * array of nulls of the requested length.
     */
    public static final Parcelable.Creator<com.calbeza.component.components.members_menu.UIEventMessage_UnreadMessages$$Parcelable> CREATOR = new Parcelable.Creator<com.calbeza.component.components.members_menu.UIEventMessage_UnreadMessages$$Parcelable>() {
        @Override
        public com.calbeza.component.components.members_menu.UIEventMessage_UnreadMessages$$Parcelable createFromParcel(Parcel parcel) {
            return new com.calbeza.component.components.members_menu.UIEventMessage_UnreadMessages$$Parcelable(parcel);
        }

        @Override
        public com.calbeza.component.components.members_menu.UIEventMessage_UnreadMessages$$Parcelable[] newArray(int size) {
            return new com.calbeza.component.components.members_menu.UIEventMessage_UnreadMessages$$Parcelable[size];
        }
    };

    @SuppressWarnings("unchecked")
    private UIEventMessage_UnreadMessages$$Parcelable(Parcel parcel) {
                // Starts from a blank message and overwrites each field in write order.
                com.calbeza.component.components.members_menu.UIEventMessage_UnreadMessages target = new com.calbeza.component.components.members_menu.UIEventMessage_UnreadMessages();
                target.dataObject = (java.lang.Object) Parcels.readGeneric(parcel);
                target.eventType = (com.calbeza.component.uiEvents.UIEventMessageType) parcel.readValue(null);
                target.isPersistent = (java.lang.Boolean) parcel.readValue(null);
                target.isTransient = (java.lang.Boolean) parcel.readValue(null);
                target.isGeneric = (java.lang.Boolean) parcel.readValue(null);
        this.target = target;
    }

}
