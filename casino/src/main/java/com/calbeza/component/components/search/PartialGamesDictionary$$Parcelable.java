/*
 * Moves a PartialGamesDictionary through a Parcel by its list alone. writeToParcel writes the
 * list's type data and then its elements through the Parcels helpers. The private constructor
 * reads the type data first, which yields the list instance, and then fills that list with the
 * elements.
 */
package com.calbeza.component.components.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class PartialGamesDictionary$$Parcelable implements Parcelable, ParcelWrapper<PartialGamesDictionary> {

    public static final Parcelable.Creator<PartialGamesDictionary$$Parcelable> CREATOR
            = new Parcelable.Creator<PartialGamesDictionary$$Parcelable>() {

        @Override
        public PartialGamesDictionary$$Parcelable createFromParcel(Parcel parcel) {
            return new PartialGamesDictionary$$Parcelable(parcel);
        }

        @Override
        public PartialGamesDictionary$$Parcelable[] newArray(int size) {
            return new PartialGamesDictionary$$Parcelable[size];
        }
    };
    private PartialGamesDictionary target;

    public PartialGamesDictionary$$Parcelable(PartialGamesDictionary target) {
        this.target = target;
    }
    private PartialGamesDictionary$$Parcelable(Parcel parcel) {
        target = new PartialGamesDictionary();
        // The list field takes whatever this read returns, and readParceledList below adds into
        // that instance; both reads must keep the order used in writeToParcel.
        target.partialGameDictionaryList = Parcels.readParceledListTypeData(parcel);
        Parcels.readParceledList(parcel, target.partialGameDictionaryList,
                PartialGameDictionary$$Parcelable.class.getClassLoader());
    }
    @Override public int describeContents() {
        return 0;
    }
    @Override public PartialGamesDictionary getTarget() {
        return target;
    }
    @Override public void writeToParcel(Parcel parcel, int flags) {
        Parcels.writeParceledListTypeData(parcel, target.partialGameDictionaryList);
        Parcels.writeParceledList(parcel, flags, target.partialGameDictionaryList);
    }
}
