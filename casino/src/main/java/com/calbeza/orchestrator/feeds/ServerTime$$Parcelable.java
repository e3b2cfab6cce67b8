/*
 * Moves a ServerTime through an Android Parcel. writeToParcel writes errorDictionary, version,
 * serverTime and timeZone in that order. The private constructor, called from CREATOR, reads the
 * same four values back into a new ServerTime.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class ServerTime$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.feeds.ServerTime> {
    private com.calbeza.orchestrator.feeds.ServerTime target;

    public static final Creator<com.calbeza.orchestrator.feeds.ServerTime$$Parcelable> CREATOR = new Creator<com.calbeza.orchestrator.feeds.ServerTime$$Parcelable>() {
        @Override
        public com.calbeza.orchestrator.feeds.ServerTime$$Parcelable createFromParcel(Parcel parcel) {
            return new com.calbeza.orchestrator.feeds.ServerTime$$Parcelable(parcel);
        }

        @Override
        public com.calbeza.orchestrator.feeds.ServerTime$$Parcelable[] newArray(int size) {
            return new com.calbeza.orchestrator.feeds.ServerTime$$Parcelable[size];
        }
    };

    public ServerTime$$Parcelable(com.calbeza.orchestrator.feeds.ServerTime target) {
        this.target = target;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(Parcels.wrap(target.errorDictionary), flags);
        parcel.writeValue(target.version);
        // serverTime and timeZone are written with writeValue, so each keeps its String type tag
        // and may be null.
        parcel.writeValue(target.serverTime);
        parcel.writeValue(target.timeZone);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public com.calbeza.orchestrator.feeds.ServerTime getTarget() {
        return target;
    }

    private ServerTime$$Parcelable(Parcel parcel) {
        target = new com.calbeza.orchestrator.feeds.ServerTime();
        target.errorDictionary = (com.calbeza.component.feeds.ErrorDictionary) Parcels.unwrap(parcel.readParcelable(com.calbeza.component.feeds.ErrorDictionary$$Parcelable.class.getClassLoader()));
        target.version = (Integer)parcel.readValue(null);
        // These reads must mirror writeToParcel. If serverTime and timeZone were swapped on only
        // one side, each String would silently land in the other field, since both casts accept a
        // String.
        target.serverTime = (String)parcel.readValue(null);
        target.timeZone = (String)parcel.readValue(null);
    }
}
