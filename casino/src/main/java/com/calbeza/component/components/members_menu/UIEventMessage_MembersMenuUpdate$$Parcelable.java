/*
 * Serializes a members-menu update event message to an Android Parcel and restores it.
 * writeToParcel records the data object first, then the event type and the persistent, transient
 * and generic flags. The private constructor used by CREATOR reads the same five values, in the
 * same order, into a fresh message.
 */
package com.calbeza.component.components.members_menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

// Wrapper class for com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuUpdate
public class UIEventMessage_MembersMenuUpdate$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuUpdate> {
    /**
     * The message being carried across the Parcel. getTarget returns this reference directly.
     */
    private com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuUpdate target;

    public UIEventMessage_MembersMenuUpdate$$Parcelable(com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuUpdate target) {
        this.target = target;
    }

    @Override
    public com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuUpdate getTarget() {
        return target;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // An update message's data object is either null or the Bundle given to its constructor,
        // which may hold a result receiver and nested result data. determineDataType chooses the
        // tag that writeGeneric stores, so readGeneric can rebuild either case.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);

        parcel.writeValue(target.eventType);
        parcel.writeValue(target.isPersistent);
        parcel.writeValue(target.isTransient);
        parcel.writeValue(target.isGeneric);
    }

    /**
     * Android finds this CREATOR field by name when unparcelling. createFromParcel builds a
     * wrapper through the private Parcel constructor.
     */
    public static final Parcelable.Creator<com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuUpdate$$Parcelable> CREATOR = new Parcelable.Creator<com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuUpdate$$Parcelable>() {
        @Override
        public com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuUpdate$$Parcelable createFromParcel(Parcel parcel) {
            return new com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuUpdate$$Parcelable(parcel);
        }

        @Override
        public com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuUpdate$$Parcelable[] newArray(int size) {
            return new com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuUpdate$$Parcelable[size];
        }
    };

    @SuppressWarnings("unchecked")
    private UIEventMessage_MembersMenuUpdate$$Parcelable(Parcel parcel) {
                // Only the no-argument constructor runs. Every field it set is then overwritten in
                // the order writeToParcel wrote them.
                com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuUpdate target = new com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuUpdate();
                target.dataObject = (java.lang.Object) Parcels.readGeneric(parcel);
                target.eventType = (com.calbeza.component.uiEvents.UIEventMessageType) parcel.readValue(null);
                target.isPersistent = (java.lang.Boolean) parcel.readValue(null);
                target.isTransient = (java.lang.Boolean) parcel.readValue(null);
                target.isGeneric = (java.lang.Boolean) parcel.readValue(null);
        this.target = target;
    }

}
