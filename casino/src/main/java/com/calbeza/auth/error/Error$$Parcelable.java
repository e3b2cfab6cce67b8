package com.calbeza.auth.error;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Lets an Error be passed through a Parcel and unwrapped with getParcel.
 */
public class Error$$Parcelable implements Parcelable, ParcelWrapper<Error> {

    private Error target;

    public Error$$Parcelable(Error target) {
        this.target = target;
    }

    //Constructor

    private Error$$Parcelable(Parcel in) {
        // Reads nothing from the parcel, matching writeToParcel, so the unwrapped Error has a null
        // domain, a null description and code 0.
        target = new Error();
    }

    //implementation of Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }

    /**
     * Android requires this static field to recreate the wrapper from a Parcel.
     */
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
    public Error getParcel() {
        return target;
    }
}
