/*
 * Packs a MyOffersTabAvailableCountFeed into an Android Parcel and rebuilds it. writeToParcel
 * writes the wrapped error dictionary, the version and the count. The private Parcel constructor,
 * invoked by CREATOR.createFromParcel, reads them in that same order into a new instance.
 * getTarget fulfils the ParcelWrapper contract used by the Parcels helpers to unwrap the object.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.feeds.ErrorDictionary;
import com.calbeza.component.feeds.ErrorDictionary$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class MyOffersTabAvailableCountFeed$$Parcelable implements Parcelable, ParcelWrapper<MyOffersTabAvailableCountFeed> {
    private MyOffersTabAvailableCountFeed target;

    public MyOffersTabAvailableCountFeed$$Parcelable(MyOffersTabAvailableCountFeed target) {
        this.target = target;
    }

    public int describeContents() {
        return 0;
    }

    public MyOffersTabAvailableCountFeed getTarget() {
        return this.target;
    }

    /**
     * The field order is the wire format. The constructor below reads the error dictionary,
     * version and count by position, so both sides must change together.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(Parcels.wrap(this.target.errorDictionary), flags);
        parcel.writeValue(this.target.version);
        parcel.writeValue(this.target.count);
    }

    private MyOffersTabAvailableCountFeed$$Parcelable(Parcel parcel) {
        this.target = new MyOffersTabAvailableCountFeed();
        // The error dictionary is rebuilt with the class loader of its own generated wrapper, then
        // unwrapped to the plain ErrorDictionary.
        this.target.errorDictionary = (ErrorDictionary)Parcels.unwrap(parcel.readParcelable(ErrorDictionary$$Parcelable.class.getClassLoader()));
        this.target.version = ((Integer)parcel.readValue(null));
        // count is read as a boxed Integer through readValue, matching the writeValue call that
        // stored it last.
        this.target.count = ((Integer)parcel.readValue(null));
    }

    public static final Parcelable.Creator<MyOffersTabAvailableCountFeed$$Parcelable> CREATOR = new Parcelable.Creator<MyOffersTabAvailableCountFeed$$Parcelable>()
    {
        public MyOffersTabAvailableCountFeed$$Parcelable createFromParcel(Parcel parcel) {
            return new MyOffersTabAvailableCountFeed$$Parcelable(parcel);
        }

        public MyOffersTabAvailableCountFeed$$Parcelable[] newArray(int size) {
            return new MyOffersTabAvailableCountFeed$$Parcelable[size];
        }
    };
}
