/*
 * Moves a PreGameDialogUnclaimedOffersFeed through an Android Parcel, carrying only its error
 * dictionary and version. The private constructor reads those two values into a new feed in the
 * same order writeToParcel writes them, and CREATOR exposes that constructor to Android. Any other
 * state of the feed is not written, so it comes back at its defaults after a round trip.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.feeds.ErrorDictionary;
import com.calbeza.component.feeds.ErrorDictionary$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class PreGameDialogUnclaimedOffersFeed$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.feeds.PreGameDialogUnclaimedOffersFeed> {
private com.calbeza.orchestrator.feeds.PreGameDialogUnclaimedOffersFeed target;
public static final Parcelable.Creator<PreGameDialogUnclaimedOffersFeed$$Parcelable> CREATOR = new Creator<PreGameDialogUnclaimedOffersFeed$$Parcelable>() {
@Override
public PreGameDialogUnclaimedOffersFeed$$Parcelable createFromParcel(Parcel parcel) {
return new PreGameDialogUnclaimedOffersFeed$$Parcelable(parcel);
}

@Override
public PreGameDialogUnclaimedOffersFeed$$Parcelable[] newArray(int size) {
return new PreGameDialogUnclaimedOffersFeed$$Parcelable[size];
}
};

private PreGameDialogUnclaimedOffersFeed$$Parcelable(Parcel parcel) {
com.calbeza.orchestrator.feeds.PreGameDialogUnclaimedOffersFeed unclaimedOffersFeed;
unclaimedOffersFeed = new com.calbeza.orchestrator.feeds.PreGameDialogUnclaimedOffersFeed();
// The error dictionary travels in its own parcelable wrapper, and unwrap turns it back into the
// plain ErrorDictionary. The wrapper's class loader is passed so readParcelable can instantiate
// the nested parcelable.
ErrorDictionary errorDictionary = (ErrorDictionary) Parcels.unwrap(parcel.readParcelable(ErrorDictionary$$Parcelable.class.getClassLoader()));
unclaimedOffersFeed.errorDictionary = errorDictionary;
unclaimedOffersFeed.version = (Integer) parcel.readValue(null);
target = unclaimedOffersFeed;
}

public PreGameDialogUnclaimedOffersFeed$$Parcelable(com.calbeza.orchestrator.feeds.PreGameDialogUnclaimedOffersFeed target) {
this.target = target;
}

@Override
public int describeContents() {
// Zero declares that the parcel contents hold no file descriptors or other special objects.
return 0;
}

@Override
public void writeToParcel(Parcel parcel, int flags) {
com.calbeza.orchestrator.feeds.PreGameDialogUnclaimedOffersFeed unclaimedOffersFeed;
unclaimedOffersFeed = target;
parcel.writeParcelable(Parcels.wrap(unclaimedOffersFeed.errorDictionary), flags);
parcel.writeValue(unclaimedOffersFeed.version);
}

@Override
public PreGameDialogUnclaimedOffersFeed getTarget() {
return target;
}


}
