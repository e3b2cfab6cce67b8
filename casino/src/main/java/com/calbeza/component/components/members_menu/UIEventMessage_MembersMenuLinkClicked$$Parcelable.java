/*
 * Lets a members-menu link-clicked event message cross Android Parcel boundaries by wrapping it.
 * writeToParcel flattens the message's data object and four base-class fields. CREATOR rebuilds a
 * fresh message by reading those values back through the private Parcel constructor. The write and
 * read sequences must stay in the same order, because a Parcel is read by position.
 */
package com.calbeza.component.components.members_menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

// Wrapper class for com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuLinkClicked
public class UIEventMessage_MembersMenuLinkClicked$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuLinkClicked> {
    /**
     * The wrapped message. getTarget hands back this same reference, so changes made to the
     * returned message show up in any later writeToParcel.
     */
    private com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuLinkClicked target;

    public UIEventMessage_MembersMenuLinkClicked$$Parcelable(com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuLinkClicked target) {
        this.target = target;
    }

    @Override
    public com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuLinkClicked getTarget() {
        return target;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The data object goes first, tagged with the type Parcels.determineDataType picks for it,
        // so readGeneric can restore it without knowing its class in advance. A null target makes
        // this line throw NullPointerException.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);

        parcel.writeValue(target.eventType);
        parcel.writeValue(target.isPersistent);
        parcel.writeValue(target.isTransient);
        parcel.writeValue(target.isGeneric);
    }

    /**
     * Android looks up this static field by name to unparcel the class. createFromParcel defers to
     * the private constructor.
     */
    public static final Parcelable.Creator<com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuLinkClicked$$Parcelable> CREATOR = new Parcelable.Creator<com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuLinkClicked$$Parcelable>() {
        @Override
        public com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuLinkClicked$$Parcelable createFromParcel(Parcel parcel) {
            return new com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuLinkClicked$$Parcelable(parcel);
        }

        @Override
        public com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuLinkClicked$$Parcelable[] newArray(int size) {
            return new com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuLinkClicked$$Parcelable[size];
        }
    };

    @SuppressWarnings("unchecked")
    private UIEventMessage_MembersMenuLinkClicked$$Parcelable(Parcel parcel) {
                // A blank message is created with the no-argument constructor. Each serialized
                // field then overwrites it in the exact order writeToParcel wrote them.
                com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuLinkClicked target = new com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuLinkClicked();
                target.dataObject = Parcels.readGeneric(parcel);
                target.eventType = (com.calbeza.component.uiEvents.UIEventMessageType) parcel.readValue(null);
                target.isPersistent = (java.lang.Boolean) parcel.readValue(null);
                target.isTransient = (java.lang.Boolean) parcel.readValue(null);
                target.isGeneric = (java.lang.Boolean) parcel.readValue(null);
        this.target = target;
    }

}
