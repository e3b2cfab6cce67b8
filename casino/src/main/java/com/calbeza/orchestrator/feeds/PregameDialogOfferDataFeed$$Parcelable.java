/*
 * Moves a PregameDialogOfferDataFeed through an Android Parcel by writing its error dictionary and
 * then its version, and reading both back in that order into a new feed. CREATOR gives Android
 * access to the private reading constructor, and the public constructor wraps an existing feed for
 * writing. getTarget returns whichever feed the wrapper holds.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.feeds.ErrorDictionary;
import com.calbeza.component.feeds.ErrorDictionary$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class PregameDialogOfferDataFeed$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.feeds.PregameDialogOfferDataFeed> {
private com.calbeza.orchestrator.feeds.PregameDialogOfferDataFeed target;
public static final Parcelable.Creator<PregameDialogOfferDataFeed$$Parcelable> CREATOR = new Creator<PregameDialogOfferDataFeed$$Parcelable>() {
@Override
public PregameDialogOfferDataFeed$$Parcelable createFromParcel(Parcel parcel) {
return new PregameDialogOfferDataFeed$$Parcelable(parcel);
}

@Override
public PregameDialogOfferDataFeed$$Parcelable[] newArray(int size) {
return new PregameDialogOfferDataFeed$$Parcelable[size];
}
};

private PregameDialogOfferDataFeed$$Parcelable(Parcel parcel) {
com.calbeza.orchestrator.feeds.PregameDialogOfferDataFeed offerDataFeed;
offerDataFeed = new com.calbeza.orchestrator.feeds.PregameDialogOfferDataFeed();
ErrorDictionary errorDictionary = (ErrorDictionary) Parcels.unwrap(parcel.readParcelable(ErrorDictionary$$Parcelable.class.getClassLoader()));
offerDataFeed.errorDictionary = errorDictionary;
// The cast is needed because readValue returns Object; a null written for version comes back as
// null.
offerDataFeed.version = (Integer) parcel.readValue(null);
target = offerDataFeed;
}

public PregameDialogOfferDataFeed$$Parcelable(com.calbeza.orchestrator.feeds.PregameDialogOfferDataFeed target) {
this.target = target;
}

@Override
public int describeContents() {
return 0;
}

@Override
public void writeToParcel(Parcel parcel, int flags) {
com.calbeza.orchestrator.feeds.PregameDialogOfferDataFeed offerDataFeed;
offerDataFeed = target;
// This order, error dictionary then version, is the contract the reading constructor depends on.
parcel.writeParcelable(Parcels.wrap(offerDataFeed.errorDictionary), flags);
parcel.writeValue(offerDataFeed.version);
}

@Override
public PregameDialogOfferDataFeed getTarget() {
return target;
}


}
