/*
 * Wraps an ErrorDictionary so it can travel inside an Android Parcel. writeToParcel writes
 * errorCode, errorDescription, the auxilaryData list and errorDomain. The private parcel
 * constructor reads the same fields back in the same order into a fresh ErrorDictionary. Android
 * rebuilds the wrapper through CREATOR, and getTarget returns the wrapped object.
 */
package com.calbeza.component.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class ErrorDictionary$$Parcelable
        implements Parcelable, ParcelWrapper<com.calbeza.component.feeds.ErrorDictionary>
{

    public static final Parcelable.Creator<ErrorDictionary$$Parcelable> CREATOR = new Parcelable.Creator<ErrorDictionary$$Parcelable>() {

        @Override
        public ErrorDictionary$$Parcelable createFromParcel(Parcel parcel) {
            return new ErrorDictionary$$Parcelable(parcel);
        }

        @Override
        public ErrorDictionary$$Parcelable[] newArray(int size) {
            return new ErrorDictionary$$Parcelable[size];
        }
    };
    private com.calbeza.component.feeds.ErrorDictionary errorDictionary;

    /**
     * The reads must mirror writeToParcel field for field. Any reordering shifts every later read
     * onto the wrong bytes.
     */
    private ErrorDictionary$$Parcelable(Parcel parcel)
    {
        errorDictionary = new com.calbeza.component.feeds.ErrorDictionary();
        errorDictionary.errorCode = (Integer) parcel.readValue(null);
        errorDictionary.errorDescription = (String) parcel.readValue(null);
        // A list takes two steps. First its type header is read, then that list is passed to
        // readParceledList together with the class loader of the AuxiliaryData wrapper. This
        // pairing matches the two write calls.
        errorDictionary.auxilaryData = Parcels.readParceledListTypeData(parcel);
        Parcels.readParceledList(parcel, errorDictionary.auxilaryData, AuxiliaryData$$Parcelable.class.getClassLoader());
        errorDictionary.errorDomain = (String) parcel.readValue(null);
    }

    public ErrorDictionary$$Parcelable(com.calbeza.component.feeds.ErrorDictionary errorDictionary) {
        this.errorDictionary = errorDictionary;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // errorCode is a primitive int, so it is boxed here, and the reader casts it back to
        // Integer.
        parcel.writeValue(Integer.valueOf(errorDictionary.errorCode));
        parcel.writeValue(errorDictionary.errorDescription);
        Parcels.writeParceledListTypeData(parcel, errorDictionary.auxilaryData);
        Parcels.writeParceledList(parcel, flags, errorDictionary.auxilaryData);
        parcel.writeValue(errorDictionary.errorDomain);
    }

    @Override
    public com.calbeza.component.feeds.ErrorDictionary getTarget() {
        return errorDictionary;
    }

}
