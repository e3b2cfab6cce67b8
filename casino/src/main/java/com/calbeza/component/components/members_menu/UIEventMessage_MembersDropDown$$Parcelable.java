/*
 * Lets a UIEventMessage_MembersDropDown travel through a Parcel: writeToParcel writes the data
 * object and four fields, and the private constructor, reached through CREATOR, reads them back
 * into a new message in the same order. getTarget returns the wrapped message whichever
 * constructor built this wrapper.
 */
package com.calbeza.component.components.members_menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_MembersDropDown$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_MembersDropDown> {

    public static final Parcelable.Creator<UIEventMessage_MembersDropDown$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_MembersDropDown$$Parcelable>() {

        @SuppressWarnings("unchecked")
        @Override
        public UIEventMessage_MembersDropDown$$Parcelable createFromParcel(Parcel in) {
            return new UIEventMessage_MembersDropDown$$Parcelable(in);
        }

        @Override
        public UIEventMessage_MembersDropDown$$Parcelable[] newArray(int size) {
            return new UIEventMessage_MembersDropDown$$Parcelable[size];
        }

    };

    private UIEventMessage_MembersDropDown object;

    private UIEventMessage_MembersDropDown$$Parcelable(Parcel parcel) {
        object = new UIEventMessage_MembersDropDown();
        // Reads must follow the write order exactly; reordering or adding a field on one side
        // would assign the values below to the wrong fields.
        object.dataObject = Parcels.readGeneric(parcel);
        object.eventType = (UIEventMessageType) parcel.readValue(null);
        // readValue returns boxed objects, so each flag is a Boolean that comes back null if null
        // was written.
        object.isPersistent = (Boolean) parcel.readValue(null);
        object.isTransient = (Boolean) parcel.readValue(null);
        object.isGeneric = (Boolean) parcel.readValue(null);
    }

    public UIEventMessage_MembersDropDown$$Parcelable(UIEventMessage_MembersDropDown object) {
        this.object = object;
    }

    @Override
    public UIEventMessage_MembersDropDown getTarget() {
        return object;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // determineDataType picks how Parcels encodes the generic data object, and readGeneric
        // reverses that encoding.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(object.dataObject), flags, object.dataObject);
        parcel.writeValue(object.eventType);
        parcel.writeValue(object.isPersistent);
        parcel.writeValue(object.isTransient);
        parcel.writeValue(object.isGeneric);
    }

}
