/*
 * Lets a PregameDialogOfferNotInterestedActionFeed travel through an Android Parcel by holding it
 * as target. writeToParcel flattens its two fields, errorDictionary and then version. The private
 * constructor, reached through CREATOR, builds a fresh feed and reads those fields back in the
 * same order, so the writer and the reader must change together.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class PregameDialogOfferNotInterestedActionFeed$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.feeds.PregameDialogOfferNotInterestedActionFeed> {
    private com.calbeza.orchestrator.feeds.PregameDialogOfferNotInterestedActionFeed target;

    public static final Creator<com.calbeza.orchestrator.feeds.PregameDialogOfferNotInterestedActionFeed$$Parcelable> CREATOR = new Creator<com.calbeza.orchestrator.feeds.PregameDialogOfferNotInterestedActionFeed$$Parcelable>() {
        @Override
        public com.calbeza.orchestrator.feeds.PregameDialogOfferNotInterestedActionFeed$$Parcelable createFromParcel(Parcel parcel) {
            return new com.calbeza.orchestrator.feeds.PregameDialogOfferNotInterestedActionFeed$$Parcelable(parcel);
        }

        @Override
        public com.calbeza.orchestrator.feeds.PregameDialogOfferNotInterestedActionFeed$$Parcelable[] newArray(int size) {
            return new com.calbeza.orchestrator.feeds.PregameDialogOfferNotInterestedActionFeed$$Parcelable[size];
        }
    };

    public PregameDialogOfferNotInterestedActionFeed$$Parcelable(com.calbeza.orchestrator.feeds.PregameDialogOfferNotInterestedActionFeed target) {
        this.target = target;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // errorDictionary is not written field by field: Parcels.wrap turns it into a Parcelable,
        // and the reader needs a class loader that can find ErrorDictionary$$Parcelable.
        parcel.writeParcelable(Parcels.wrap(target.errorDictionary), flags);
        // writeValue tags the boxed Integer with its type, so a null version also survives the
        // round trip.
        parcel.writeValue(target.version);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public com.calbeza.orchestrator.feeds.PregameDialogOfferNotInterestedActionFeed getTarget() {
        return target;
    }

    private PregameDialogOfferNotInterestedActionFeed$$Parcelable(Parcel parcel) {
        target = new com.calbeza.orchestrator.feeds.PregameDialogOfferNotInterestedActionFeed();
        target.errorDictionary = (com.calbeza.component.feeds.ErrorDictionary) Parcels.unwrap(parcel.readParcelable(com.calbeza.component.feeds.ErrorDictionary$$Parcelable.class.getClassLoader()));
        // A null class loader is enough for a boxed Integer. Reading in any order other than
        // writeToParcel's would hand the wrong value to this cast.
        target.version = (Integer)parcel.readValue(null);
    }
}
