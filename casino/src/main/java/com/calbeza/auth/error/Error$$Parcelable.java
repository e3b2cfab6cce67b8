/*
 * Wraps an Error so it can be passed through an Android Parcel. It writes the domain, code,
 * description and aux map in a fixed order, and reads them back in that same order. CREATOR
 * rebuilds the wrapper from a parcel, and getTarget returns the restored Error.
 */
package com.calbeza.auth.error;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

import java.util.HashMap;

public class Error$$Parcelable implements Parcelable, ParcelWrapper<Error> {

    private Error target;

    public Error$$Parcelable(Error target) {
        this.target = target;
    }

    //Constructor

    @SuppressWarnings("unchecked")
    private Error$$Parcelable(Parcel in) {
        // Reads in the order writeToParcel writes: domain, code, description, then the aux map.
        String domain = in.readString();
        int code = in.readInt();
        String description = in.readString();
        // A null map here means the source Error had no aux data. The three-argument constructor
        // is then used, so the restored error keeps a null map instead of an empty one.
        HashMap<String, String> auxData = (HashMap<String, String>) in.readValue(null);
        target = auxData == null ? new Error(domain, code, description) : new Error(domain, code, description, auxData);
    }

    //implementation of Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(target.getErrorDomain());
        parcel.writeInt(target.getErrorCode());
        parcel.writeString(target.getErrorDescription());
        // writeValue accepts a null map as well as a filled one, which is why the reading side has
        // to check for null.
        parcel.writeValue(target.getAuxDataMap());
    }

    public static final Creator<Error$$Parcelable> CREATOR = new Creator<Error$$Parcelable>() {
        @Override
        public Error$$Parcelable createFromParcel(Parcel in) {
            return new Error$$Parcelable(in);
        }

        @Override
        public Error$$Parcelable[] newArray(int size) {
            return new Error$$Parcelable[size];
        }
    };

    //implementation of ParcelWrapper

    @Override
    public Error getTarget() {
        return target;
    }
}
