/*
 * Allows a show-members-page event message to travel through an Android Parcel. writeToParcel
 * writes the message's data object, then its event type and three Boolean flags. CREATOR hands the
 * Parcel to the private constructor, which reads the same values back in the same order into a
 * newly created message.
 */
package com.calbeza.component.components.members_menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

// Wrapper class for com.calbeza.component.components.members_menu.UIEventMessage_ShowMembersPage
public class UIEventMessage_ShowMembersPage$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.component.components.members_menu.UIEventMessage_ShowMembersPage> {
    /**
     * The wrapped members-page message, shared by reference with whoever passed it in or calls
     * getTarget.
     */
    private com.calbeza.component.components.members_menu.UIEventMessage_ShowMembersPage target;

    public UIEventMessage_ShowMembersPage$$Parcelable(com.calbeza.component.components.members_menu.UIEventMessage_ShowMembersPage target) {
        this.target = target;
    }

    @Override
    public com.calbeza.component.components.members_menu.UIEventMessage_ShowMembersPage getTarget() {
        return target;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // For a custom-URL page message, the data object is a Bundle holding the link and the
        // authentication flag, so both travel inside this one generic write.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);

        // These four writeValue calls must match the four readValue calls in the private
        // constructor one for one.
        parcel.writeValue(target.eventType);
        parcel.writeValue(target.isPersistent);
        parcel.writeValue(target.isTransient);
        parcel.writeValue(target.isGeneric);
    }

    public static final Parcelable.Creator<com.calbeza.component.components.members_menu.UIEventMessage_ShowMembersPage$$Parcelable> CREATOR = new Parcelable.Creator<com.calbeza.component.components.members_menu.UIEventMessage_ShowMembersPage$$Parcelable>() {
        @Override
        public com.calbeza.component.components.members_menu.UIEventMessage_ShowMembersPage$$Parcelable createFromParcel(Parcel parcel) {
            return new com.calbeza.component.components.members_menu.UIEventMessage_ShowMembersPage$$Parcelable(parcel);
        }

        @Override
        public com.calbeza.component.components.members_menu.UIEventMessage_ShowMembersPage$$Parcelable[] newArray(int size) {
            return new com.calbeza.component.components.members_menu.UIEventMessage_ShowMembersPage$$Parcelable[size];
        }
    };

    /**
     * Parcel reads are positional. Parcels.readGeneric must consume exactly what writeGeneric
     * wrote before the event type can be read, and the Boolean casts rely on the flags coming next
     * in write order.
     */
    @SuppressWarnings("unchecked")
    private UIEventMessage_ShowMembersPage$$Parcelable(Parcel parcel) {
                com.calbeza.component.components.members_menu.UIEventMessage_ShowMembersPage target = new com.calbeza.component.components.members_menu.UIEventMessage_ShowMembersPage();
                target.dataObject = Parcels.readGeneric(parcel);
                target.eventType = (com.calbeza.component.uiEvents.UIEventMessageType) parcel.readValue(null);
                target.isPersistent = (java.lang.Boolean) parcel.readValue(null);
                target.isTransient = (java.lang.Boolean) parcel.readValue(null);
                target.isGeneric = (java.lang.Boolean) parcel.readValue(null);
        this.target = target;
    }

}
