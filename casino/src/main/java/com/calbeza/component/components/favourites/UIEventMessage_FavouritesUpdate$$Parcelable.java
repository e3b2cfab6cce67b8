/*
 * Parcels a UIEventMessage_FavouritesUpdate using the same layout as the other UIEventMessage
 * wrappers: the generic payload, the event type, then the persistent, transient and generic flags.
 * writeToParcel and the private reading constructor must stay in lockstep, because Parcel values
 * carry no field names and are recovered only by position. CREATOR is the entry point Android uses
 * to rebuild instances, and getTarget hands the restored message back.
 */
package com.calbeza.component.components.favourites;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_FavouritesUpdate$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_FavouritesUpdate> {
    public static final Creator<UIEventMessage_FavouritesUpdate$$Parcelable> CREATOR = new Creator<UIEventMessage_FavouritesUpdate$$Parcelable>() {
        public UIEventMessage_FavouritesUpdate$$Parcelable createFromParcel(Parcel parcel) {
            return new UIEventMessage_FavouritesUpdate$$Parcelable(parcel);
        }

        public UIEventMessage_FavouritesUpdate$$Parcelable[] newArray(int size) {
            return new UIEventMessage_FavouritesUpdate$$Parcelable[size];
        }
    };
    private UIEventMessage_FavouritesUpdate target;

    /**
     * Starts from the no-arg message and overwrites every field that the writer stored.
     */
    private UIEventMessage_FavouritesUpdate$$Parcelable(Parcel parcel) {
        this.target = new UIEventMessage_FavouritesUpdate();
        this.target.dataObject = Parcels.readGeneric(parcel);
        this.target.eventType = (UIEventMessageType)parcel.readValue((ClassLoader)null);
        this.target.isPersistent = (Boolean)parcel.readValue((ClassLoader)null);
        this.target.isTransient = (Boolean)parcel.readValue((ClassLoader)null);
        this.target.isGeneric = (Boolean)parcel.readValue((ClassLoader)null);
    }

    public UIEventMessage_FavouritesUpdate$$Parcelable(UIEventMessage_FavouritesUpdate target) {
        this.target = target;
    }

    public int describeContents() {
        return 0;
    }

    public UIEventMessage_FavouritesUpdate getTarget() {
        return this.target;
    }

    /**
     * determineDataType is evaluated on each write from the payload's runtime value, so the stored
     * type follows whatever object dataObject holds at that moment.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Parcels.writeGeneric(parcel, Parcels.determineDataType(this.target.dataObject), flags, this.target.dataObject);
        parcel.writeValue(this.target.eventType);
        parcel.writeValue(this.target.isPersistent);
        parcel.writeValue(this.target.isTransient);
        parcel.writeValue(this.target.isGeneric);
    }
}
