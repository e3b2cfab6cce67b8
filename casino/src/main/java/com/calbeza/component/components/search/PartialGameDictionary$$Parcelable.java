/*
 * Moves a PartialGameDictionary through a Parcel field by field. writeToParcel writes the id,
 * token, name, image path and exclusive image path with Parcel.writeValue. The private constructor
 * behind CREATOR reads them back with readValue, in that same order, into a new instance.
 */
package com.calbeza.component.components.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

public class PartialGameDictionary$$Parcelable implements Parcelable, ParcelWrapper<PartialGameDictionary> {

    public static final Parcelable.Creator<PartialGameDictionary$$Parcelable> CREATOR
            = new Parcelable.Creator<PartialGameDictionary$$Parcelable>() {

        @Override
        public PartialGameDictionary$$Parcelable createFromParcel(Parcel parcel) {
            return new PartialGameDictionary$$Parcelable(parcel);
        }

        @Override
        public PartialGameDictionary$$Parcelable[] newArray(int size) {
            return new PartialGameDictionary$$Parcelable[size];
        }
    };
    private PartialGameDictionary target;

    public PartialGameDictionary$$Parcelable(PartialGameDictionary target) {
        this.target = target;
    }

    private PartialGameDictionary$$Parcelable(Parcel parcel) {
        target = new PartialGameDictionary();
        // The id is written as a boxed Integer, so this cast and unboxing into the int field get a
        // non-null value; a string field comes back null if it was null when written.
        target.gameId = (Integer) parcel.readValue(null);
        target.gameToken = (String) parcel.readValue(null);
        target.gameName = (String) parcel.readValue(null);
        target.imagePath = (String) parcel.readValue(null);
        target.exclusiveImagePath = (String) parcel.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PartialGameDictionary getTarget() {
        return target;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This field order is the contract with the reading constructor, so change both sides
        // together.
        parcel.writeValue(Integer.valueOf(target.gameId));
        parcel.writeValue(target.gameToken);
        parcel.writeValue(target.gameName);
        parcel.writeValue(target.imagePath);
        parcel.writeValue(target.exclusiveImagePath);
    }
}
