/*
 * Wraps a FavouritesUiUpdate so it can travel through an Android Parcel, acting both as a
 * Parcelable and as a notabene ParcelWrapper. writeToParcel stores the event enum with writeValue
 * and then the data through Parcels.writeGeneric. The private parcel constructor, reached through
 * CREATOR, rebuilds a fresh target by reading the same two values in the same order.
 */
package com.calbeza.component.components.favourites;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class FavouritesUiUpdate$$Parcelable implements Parcelable, ParcelWrapper<FavouritesUiUpdate> {
    public static final Creator<FavouritesUiUpdate$$Parcelable> CREATOR = new Creator<FavouritesUiUpdate$$Parcelable>() {
        public FavouritesUiUpdate$$Parcelable createFromParcel(Parcel parcel) {
            return new FavouritesUiUpdate$$Parcelable(parcel);
        }

        public FavouritesUiUpdate$$Parcelable[] newArray(int size) {
            return new FavouritesUiUpdate$$Parcelable[size];
        }
    };
    private FavouritesUiUpdate target;

    private FavouritesUiUpdate$$Parcelable(Parcel parcel) {
        this.target = new FavouritesUiUpdate();
        // Reads must mirror writeToParcel's order exactly: event first, then data, or the stream
        // is misread.
        this.target.event = (FavouritesUiUpdate.Event)parcel.readValue((ClassLoader)null);
        this.target.data = Parcels.readGeneric(parcel);
    }

    public FavouritesUiUpdate$$Parcelable(FavouritesUiUpdate target) {
        this.target = target;
    }

    public int describeContents() {
        return 0;
    }

    public FavouritesUiUpdate getTarget() {
        return this.target;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.target.event);
        Parcels.writeGeneric(parcel, Parcels.determineDataType(this.target.data), flags, this.target.data);
    }
}
