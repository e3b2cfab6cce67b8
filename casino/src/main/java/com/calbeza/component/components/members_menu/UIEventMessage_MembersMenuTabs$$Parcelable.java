/*
 * Lets a members-menu tabs event message be flattened into an Android Parcel and rebuilt from one.
 * The wrapper holds a reference to the message, and writeToParcel emits its data object followed
 * by four base-class fields. CREATOR calls the private constructor, which fills a new message from
 * the Parcel in that same order.
 */
package com.calbeza.component.components.members_menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

// Wrapper class for com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuTabs
public class UIEventMessage_MembersMenuTabs$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuTabs> {
    /**
     * Reference to the wrapped tabs message. No copy is made on construction or in getTarget.
     */
    private com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuTabs target;

    public UIEventMessage_MembersMenuTabs$$Parcelable(com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuTabs target) {
        this.target = target;
    }

    @Override
    public com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuTabs getTarget() {
        return target;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The typed tabs constructor passes a null data object, so this call must cope with null.
        // Its type tag lets readGeneric restore the value symmetrically.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);

        // The event type and three Boolean flags follow as tagged values via writeValue. Each is
        // read back with readValue in the same order.
        parcel.writeValue(target.eventType);
        parcel.writeValue(target.isPersistent);
        parcel.writeValue(target.isTransient);
        parcel.writeValue(target.isGeneric);
    }

    public static final Parcelable.Creator<com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuTabs$$Parcelable> CREATOR = new Parcelable.Creator<com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuTabs$$Parcelable>() {
        @Override
        public com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuTabs$$Parcelable createFromParcel(Parcel parcel) {
            return new com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuTabs$$Parcelable(parcel);
        }

        @Override
        public com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuTabs$$Parcelable[] newArray(int size) {
            return new com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuTabs$$Parcelable[size];
        }
    };

    @SuppressWarnings("unchecked")
    private UIEventMessage_MembersMenuTabs$$Parcelable(Parcel parcel) {
                // A new tabs message from the no-argument constructor receives each field in write
                // order. A mismatch here would hand the wrong value to a cast and throw
                // ClassCastException.
                com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuTabs target = new com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuTabs();
                target.dataObject = (java.lang.Object) Parcels.readGeneric(parcel);
                target.eventType = (com.calbeza.component.uiEvents.UIEventMessageType) parcel.readValue(null);
                target.isPersistent = (java.lang.Boolean) parcel.readValue(null);
                target.isTransient = (java.lang.Boolean) parcel.readValue(null);
                target.isGeneric = (java.lang.Boolean) parcel.readValue(null);
        this.target = target;
    }

}
