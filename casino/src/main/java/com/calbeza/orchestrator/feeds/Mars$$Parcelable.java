/*
 * Lets a Mars object travel through an Android Parcel. writeToParcel writes the error dictionary,
 * version, app URL and web URL in that order. The private Parcel constructor, reached only through
 * CREATOR, reads them back in the same order into a fresh Mars. getTarget returns either the
 * wrapped object or the rebuilt one.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.feeds.ErrorDictionary;
import com.calbeza.component.feeds.ErrorDictionary$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class Mars$$Parcelable implements Parcelable, ParcelWrapper<Mars> {
    private Mars target;

    public Mars$$Parcelable(Mars target) {
        this.target = target;
    }

    public int describeContents() {
        return 0;
    }

    public Mars getTarget() {
        return this.target;
    }

    /**
     * Parcel values are positional, so this write order must match the read order in the Parcel
     * constructor exactly; a new field has to be added at the same position on both sides.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(Parcels.wrap(this.target.errorDictionary), flags);
        parcel.writeValue(this.target.version);
        parcel.writeValue(this.target.appUrl);
        parcel.writeValue(this.target.webUrl);
    }

    private Mars$$Parcelable(Parcel parcel) {
        this.target = new Mars();
        // The error dictionary goes through Parcels.wrap on write and Parcels.unwrap on read,
        // using its own wrapper's class loader to rebuild it.
        this.target.errorDictionary = (ErrorDictionary)Parcels.unwrap(parcel.readParcelable(ErrorDictionary$$Parcelable.class.getClassLoader()));
        // readValue is given no class loader, which matches the boxed Integer and String values
        // that writeValue stored.
        this.target.version = ((Integer)parcel.readValue(null));
        this.target.appUrl = ((String)parcel.readValue(null));
        this.target.webUrl = ((String)parcel.readValue(null));
    }

    /**
     * The platform uses CREATOR to rebuild the wrapper; newArray only allocates an empty array of
     * the requested size.
     */
    public static final Parcelable.Creator<Mars$$Parcelable> CREATOR = new Parcelable.Creator<Mars$$Parcelable>()
    {
        public Mars$$Parcelable createFromParcel(Parcel parcel) {
            return new Mars$$Parcelable(parcel);
        }

        public Mars$$Parcelable[] newArray(int size) {
            return new Mars$$Parcelable[size];
        }
    };
}
