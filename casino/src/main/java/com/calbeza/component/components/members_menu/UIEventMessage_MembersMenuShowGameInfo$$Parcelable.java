/*
 * Wraps a show-game-info event message so it can be written to and recreated from an Android
 * Parcel. Writing puts the message's data object first, then the event type and the persistent,
 * transient and generic flags. The private Parcel constructor reads those five values back in the
 * same sequence into a newly built message. Adding or reordering a field on one side without the
 * other would misalign every following read.
 */
package com.calbeza.component.components.members_menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

// Wrapper class for com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuShowGameInfo
public class UIEventMessage_MembersMenuShowGameInfo$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuShowGameInfo> {
    /**
     * Holds the message being wrapped. It is set once by either constructor and returned as-is by
     * getTarget.
     */
    private com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuShowGameInfo target;

    public UIEventMessage_MembersMenuShowGameInfo$$Parcelable(com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuShowGameInfo target) {
        this.target = target;
    }

    @Override
    public com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuShowGameInfo getTarget() {
        return target;
    }

    /**
     * Returning 0 declares that the written contents hold no file descriptors.
     */
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // When the message was built from a game token, the data object is the Bundle from
        // asBundle, so the token travels inside it. determineDataType chooses the tag that
        // readGeneric later uses.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);

        parcel.writeValue(target.eventType);
        parcel.writeValue(target.isPersistent);
        parcel.writeValue(target.isTransient);
        parcel.writeValue(target.isGeneric);
    }

    /**
     * Required static entry point for unparcelling. newArray only allocates an array of nulls of
     * the given size.
     */
    public static final Parcelable.Creator<com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuShowGameInfo$$Parcelable> CREATOR = new Parcelable.Creator<com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuShowGameInfo$$Parcelable>() {
        @Override
        public com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuShowGameInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuShowGameInfo$$Parcelable(parcel);
        }

        @Override
        public com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuShowGameInfo$$Parcelable[] newArray(int size) {
            return new com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuShowGameInfo$$Parcelable[size];
        }
    };

    @SuppressWarnings("unchecked")
    private UIEventMessage_MembersMenuShowGameInfo$$Parcelable(Parcel parcel) {
                com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuShowGameInfo target = new com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuShowGameInfo();
                target.dataObject = Parcels.readGeneric(parcel);
                target.eventType = (com.calbeza.component.uiEvents.UIEventMessageType) parcel.readValue(null);
                target.isPersistent = (java.lang.Boolean) parcel.readValue(null);
                target.isTransient = (java.lang.Boolean) parcel.readValue(null);
                target.isGeneric = (java.lang.Boolean) parcel.readValue(null);
        this.target = target;
    }

}
