/*
 * Lets AuxiliaryData, which declares no fields, pass through a Parcel: writing adds nothing and
 * reading builds a fresh empty instance.
 */
package com.calbeza.component.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

/**
 * Parcel wrapper for AuxiliaryData: the class has no fields, so nothing is written.
 */
public class AuxiliaryData$$Parcelable implements Parcelable, ParcelWrapper<AuxiliaryData> {

    public static final Parcelable.Creator<AuxiliaryData$$Parcelable> CREATOR = new Parcelable.Creator<AuxiliaryData$$Parcelable>() {
        @Override
        public AuxiliaryData$$Parcelable createFromParcel(Parcel parcel) {
            return new AuxiliaryData$$Parcelable(parcel);
        }

        @Override
        public AuxiliaryData$$Parcelable[] newArray(int size) {
            return new AuxiliaryData$$Parcelable[size];
        }
    };

    private final AuxiliaryData target;

    private AuxiliaryData$$Parcelable(Parcel parcel) {
        // Consumes nothing from the parcel; a new default AuxiliaryData takes the written one's
        // place.
        target = new AuxiliaryData();

    }

    public AuxiliaryData$$Parcelable(AuxiliaryData target) {
        this.target = target;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Empty to match the parcel constructor; any field added later must be written here and read
     * there at the same position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {

    }

    @Override
    public AuxiliaryData getTarget() {
        return target;
    }
}
