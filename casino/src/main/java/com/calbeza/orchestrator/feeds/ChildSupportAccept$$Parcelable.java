/*
 * Wraps a ChildSupportAccept so it can travel in an Android Parcel, carrying its error dictionary
 * and version. The public constructor wraps an existing object for writeToParcel. The private one,
 * reached through CREATOR, creates a new object and fills it by reading the values back in the
 * same order.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class ChildSupportAccept$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.feeds.ChildSupportAccept>
{

    /**
     * Required by the Android Parcelable contract; the system uses it to build single wrappers and
     * arrays when unparcelling.
     */
    public static final Parcelable.Creator<ChildSupportAccept$$Parcelable> CREATOR = new Creator<ChildSupportAccept$$Parcelable>() {


        @Override
        public ChildSupportAccept$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new ChildSupportAccept$$Parcelable(parcel);
        }

        @Override
        public ChildSupportAccept$$Parcelable[] newArray(int size) {
            return new ChildSupportAccept$$Parcelable[size];
        }

    }
    ;
    private com.calbeza.orchestrator.feeds.ChildSupportAccept target;

    @SuppressWarnings("uncheck" +
        "ed")
    private ChildSupportAccept$$Parcelable(android.os.Parcel parcel) {
            // The reads must mirror writeToParcel exactly, error dictionary and then version,
            // because the Parcel stores values by position, not by name.
            target = new com.calbeza.orchestrator.feeds.ChildSupportAccept();
            target.errorDictionary = ((com.calbeza.component.feeds.ErrorDictionary) Parcels.unwrap(parcel .readParcelable(com.calbeza.component.feeds.ErrorDictionary$$Parcelable.class.getClassLoader())))
            ;
            // readValue with a null loader is enough for a boxed Integer, and a null written by
            // writeValue reads back as null.
            target.version = ((java.lang.Integer)parcel .readValue(null));
        }

    public ChildSupportAccept$$Parcelable(com.calbeza.orchestrator.feeds.ChildSupportAccept target) {
        this.target = target;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // The dictionary is written through its own wrapper, so the reading side must unwrap it
        // with Parcels.unwrap.
        parcel .writeParcelable(Parcels.wrap(target.errorDictionary), flags);
        parcel .writeValue(target.version);
    }

    @Override
    public ChildSupportAccept getTarget() {
        return target;
    }

}
