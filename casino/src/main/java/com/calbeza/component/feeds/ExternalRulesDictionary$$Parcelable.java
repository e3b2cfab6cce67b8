/*
 * Lets an ExternalRulesDictionary cross an Android Parcel. writeToParcel writes host, id and path
 * as plain values. The private parcel constructor reads them in that same order into a new
 * instance, and CREATOR is the hook Android calls to rebuild the wrapper. getTarget hands back the
 * wrapped object, whether it was passed to the public constructor or rebuilt from a parcel.
 */
package com.calbeza.component.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

public class ExternalRulesDictionary$$Parcelable
        implements Parcelable, ParcelWrapper<com.calbeza.component.feeds.ExternalRulesDictionary>
{

    public static final Parcelable.Creator<ExternalRulesDictionary$$Parcelable> CREATOR = new Parcelable.Creator<ExternalRulesDictionary$$Parcelable>() {

        @Override
        public ExternalRulesDictionary$$Parcelable createFromParcel(Parcel parcel) {
            return new ExternalRulesDictionary$$Parcelable(parcel);
        }

        @Override
        public ExternalRulesDictionary$$Parcelable[] newArray(int size) {
            return new ExternalRulesDictionary$$Parcelable[size];
        }
    };
    private com.calbeza.component.feeds.ExternalRulesDictionary externalRulesDictionary;

    /**
     * The read order host, id, path must match writeToParcel exactly. Otherwise each String lands
     * in the wrong field.
     */
    private ExternalRulesDictionary$$Parcelable(Parcel parcel)
    {
        externalRulesDictionary = new com.calbeza.component.feeds.ExternalRulesDictionary();
        externalRulesDictionary.host = (String) parcel.readValue(null);
        externalRulesDictionary.id = (String) parcel.readValue(null);
        externalRulesDictionary.path = (String) parcel.readValue(null);
    }

    public ExternalRulesDictionary$$Parcelable(com.calbeza.component.feeds.ExternalRulesDictionary externalRulesDictionary) {
        this.externalRulesDictionary = externalRulesDictionary;
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(externalRulesDictionary.host);
        parcel.writeValue(externalRulesDictionary.id);
        parcel.writeValue(externalRulesDictionary.path);
    }

    @Override
    public com.calbeza.component.feeds.ExternalRulesDictionary getTarget() {
        return externalRulesDictionary;
    }

}
