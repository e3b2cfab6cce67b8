/*
 * Lets a UIEventMessage_FavouritesUiUpdate cross an Android Parcel. writeToParcel stores the
 * payload through Parcels.writeGeneric, which first picks a data type from the payload's runtime
 * value. It then writes the event type and the three flags with writeValue. The private parcel
 * constructor, reached through CREATOR, reads those five values back in the same order into a new
 * message built with the no-arg constructor.
 */
package com.calbeza.component.components.favourites;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_FavouritesUiUpdate$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_FavouritesUiUpdate> {
    public static final Creator<UIEventMessage_FavouritesUiUpdate$$Parcelable> CREATOR = new Creator<UIEventMessage_FavouritesUiUpdate$$Parcelable>() {
        public UIEventMessage_FavouritesUiUpdate$$Parcelable createFromParcel(Parcel parcel) {
            return new UIEventMessage_FavouritesUiUpdate$$Parcelable(parcel);
        }

        public UIEventMessage_FavouritesUiUpdate$$Parcelable[] newArray(int size) {
            return new UIEventMessage_FavouritesUiUpdate$$Parcelable[size];
        }
    };
    private UIEventMessage_FavouritesUiUpdate target;

    private UIEventMessage_FavouritesUiUpdate$$Parcelable(Parcel parcel) {
        this.target = new UIEventMessage_FavouritesUiUpdate();
        this.target.dataObject = Parcels.readGeneric(parcel);
        this.target.eventType = (UIEventMessageType)parcel.readValue((ClassLoader)null);
        // Each flag must be read in the position it was written: persistent, then transient, then
        // generic.
        this.target.isPersistent = (Boolean)parcel.readValue((ClassLoader)null);
        this.target.isTransient = (Boolean)parcel.readValue((ClassLoader)null);
        this.target.isGeneric = (Boolean)parcel.readValue((ClassLoader)null);
    }

    public UIEventMessage_FavouritesUiUpdate$$Parcelable(UIEventMessage_FavouritesUiUpdate target) {
        this.target = target;
    }

    public int describeContents() {
        return 0;
    }

    public UIEventMessage_FavouritesUiUpdate getTarget() {
        return this.target;
    }

    /**
     * The payload goes first here, unlike FavouritesUiUpdate$$Parcelable, which writes its event
     * before its data.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Parcels.writeGeneric(parcel, Parcels.determineDataType(this.target.dataObject), flags, this.target.dataObject);
        parcel.writeValue(this.target.eventType);
        parcel.writeValue(this.target.isPersistent);
        parcel.writeValue(this.target.isTransient);
        parcel.writeValue(this.target.isGeneric);
    }
}
