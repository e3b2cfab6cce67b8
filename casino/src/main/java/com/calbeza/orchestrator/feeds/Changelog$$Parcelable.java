/*
 * Wraps a Changelog so it can travel in an Android Parcel. Only the error dictionary and the
 * version are written and read, in the same order on both sides; the wrapping constructor serves
 * writing and the private one, reached through CREATOR, serves reading.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class Changelog$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.feeds.Changelog>
{

    /**
     * The Android Parcelable contract requires this static field; the system calls it to recreate
     * single wrappers and arrays of them.
     */
    public static final Parcelable.Creator<Changelog$$Parcelable> CREATOR = new Creator<Changelog$$Parcelable>() {


        @Override
        public Changelog$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new Changelog$$Parcelable(parcel);
        }

        @Override
        public Changelog$$Parcelable[] newArray(int size) {
            return new Changelog$$Parcelable[size];
        }

    }
    ;
    private com.calbeza.orchestrator.feeds.Changelog target;

    @SuppressWarnings("uncheck" +
        "ed")
    private Changelog$$Parcelable(android.os.Parcel parcel) {
            // The reads must follow writeToParcel's order, error dictionary first and version
            // second, since the Parcel holds the values by position only.
            target = new com.calbeza.orchestrator.feeds.Changelog();
            target.errorDictionary = ((com.calbeza.component.feeds.ErrorDictionary) Parcels.unwrap(parcel .readParcelable(com.calbeza.component.feeds.ErrorDictionary$$Parcelable.class.getClassLoader())))
            ;
            // A null version survives the trip, because writeValue records the null and readValue
            // returns it.
            target.version = ((java.lang.Integer)parcel .readValue(null));
        }

    public Changelog$$Parcelable(com.calbeza.orchestrator.feeds.Changelog target) {
        this.target = target;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // The dictionary is wrapped before writing so it can be unwrapped with Parcels.unwrap when
        // read.
        parcel .writeParcelable(Parcels.wrap(target.errorDictionary), flags);
        parcel .writeValue(target.version);
    }

    @Override
    public Changelog getTarget() {
        return target;
    }

}
