/*
 * Packs a PregameDialogOfferClaimActionFeed into an Android Parcel as its error dictionary
 * followed by its version, and unpacks it in that same order. The claim outcome is judged from the
 * error code, so the error dictionary is the part that must survive the trip. CREATOR lets Android
 * call the private reading constructor, and getTarget returns the rebuilt or wrapped feed.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.feeds.ErrorDictionary;
import com.calbeza.component.feeds.ErrorDictionary$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class PregameDialogOfferClaimActionFeed$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.feeds.PregameDialogOfferClaimActionFeed> {
private com.calbeza.orchestrator.feeds.PregameDialogOfferClaimActionFeed target;
public static final Parcelable.Creator<PregameDialogOfferClaimActionFeed$$Parcelable> CREATOR = new Creator<PregameDialogOfferClaimActionFeed$$Parcelable>() {
@Override
public PregameDialogOfferClaimActionFeed$$Parcelable createFromParcel(Parcel parcel) {
return new PregameDialogOfferClaimActionFeed$$Parcelable(parcel);
}

@Override
public PregameDialogOfferClaimActionFeed$$Parcelable[] newArray(int size) {
return new PregameDialogOfferClaimActionFeed$$Parcelable[size];
}
};

/**
 * Builds a fresh feed and fills it field by field; reordering these reads without changing
 * writeToParcel would misread the parcel.
 */
private PregameDialogOfferClaimActionFeed$$Parcelable(Parcel parcel) {
com.calbeza.orchestrator.feeds.PregameDialogOfferClaimActionFeed claimActionFeed;
claimActionFeed = new com.calbeza.orchestrator.feeds.PregameDialogOfferClaimActionFeed();
ErrorDictionary errorDictionary = (ErrorDictionary) Parcels.unwrap(parcel.readParcelable(ErrorDictionary$$Parcelable.class.getClassLoader()));
claimActionFeed.errorDictionary = errorDictionary;
claimActionFeed.version = (Integer) parcel.readValue(null);
target = claimActionFeed;
}

public PregameDialogOfferClaimActionFeed$$Parcelable(com.calbeza.orchestrator.feeds.PregameDialogOfferClaimActionFeed target) {
this.target = target;
}

@Override
public int describeContents() {
return 0;
}

@Override
public void writeToParcel(Parcel parcel, int flags) {
com.calbeza.orchestrator.feeds.PregameDialogOfferClaimActionFeed claimActionFeed;
claimActionFeed = target;
// Wrapping lets the plain ErrorDictionary be written as a parcelable; flags are passed through
// unchanged.
parcel.writeParcelable(Parcels.wrap(claimActionFeed.errorDictionary), flags);
parcel.writeValue(claimActionFeed.version);
}

@Override
public PregameDialogOfferClaimActionFeed getTarget() {
return target;
}


}
