/*
 * Wraps a ChildSupportCheck so it can travel in an Android Parcel. Four values are carried: error
 * dictionary, version, check interval and display flag. They are written and read in that same
 * order. The wrapping constructor is used to send, and the private constructor, called by CREATOR,
 * builds a new ChildSupportCheck from the Parcel.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class ChildSupportCheck$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.feeds.ChildSupportCheck>
{

    /**
     * Required by the Android Parcelable contract; the system calls it to recreate wrappers and
     * arrays of them.
     */
    public static final Parcelable.Creator<ChildSupportCheck$$Parcelable> CREATOR = new Creator<ChildSupportCheck$$Parcelable>() {


        @Override
        public ChildSupportCheck$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new ChildSupportCheck$$Parcelable(parcel);
        }

        @Override
        public ChildSupportCheck$$Parcelable[] newArray(int size) {
            return new ChildSupportCheck$$Parcelable[size];
        }

    }
    ;
    private com.calbeza.orchestrator.feeds.ChildSupportCheck target;

    @SuppressWarnings("uncheck" +
        "ed")
    private ChildSupportCheck$$Parcelable(android.os.Parcel parcel) {
            // The four reads follow writeToParcel's order exactly; adding a field means adding it
            // at the same position on both sides.
            target = new com.calbeza.orchestrator.feeds.ChildSupportCheck();
            target.errorDictionary = ((com.calbeza.component.feeds.ErrorDictionary) Parcels.unwrap(parcel .readParcelable(com.calbeza.component.feeds.ErrorDictionary$$Parcelable.class.getClassLoader())))
            ;
            target.version = ((java.lang.Integer)parcel .readValue(null));
            // checkInterval and displayMessage are primitives in ChildSupportCheck. writeValue
            // boxes them, and the casts here read them back as Integer and Boolean, which are
            // unboxed on assignment.
            target.checkInterval = ((java.lang.Integer)parcel .readValue(null));
            target.displayMessage = ((java.lang.Boolean)parcel .readValue(null));
        }

    public ChildSupportCheck$$Parcelable(com.calbeza.orchestrator.feeds.ChildSupportCheck target) {
        this.target = target;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // The error dictionary goes through its wrapper first, and the three boxed values follow
        // in the order the constructor expects.
        parcel .writeParcelable(Parcels.wrap(target.errorDictionary), flags);
        parcel .writeValue(target.version);
        parcel .writeValue(target.checkInterval);
        parcel .writeValue(target.displayMessage);
    }

    @Override
    public ChildSupportCheck getTarget() {
        return target;
    }

}
