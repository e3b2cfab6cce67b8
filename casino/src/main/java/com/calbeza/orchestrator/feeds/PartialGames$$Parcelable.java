/*
 * Carries a PartialGames feed across an Android Parcel by writing and reading its fields in one
 * fixed order. writeToParcel emits the error dictionary, then the version, then the game
 * dictionary list. The private parcel constructor reads them back in that same order into a fresh
 * PartialGames, and CREATOR is how Android reaches that constructor. The public constructor only
 * holds an existing object, so getTarget can hand it back after a round trip.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.components.search.PartialGameDictionary$$Parcelable;
import com.calbeza.component.feeds.ErrorDictionary;
import com.calbeza.component.feeds.ErrorDictionary$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class PartialGames$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.feeds.PartialGames> {
private com.calbeza.orchestrator.feeds.PartialGames target;
/**
 * Android looks up this static field by name to rebuild instances from a parcel; newArray just
 * allocates the typed array.
 */
public static final Parcelable.Creator<PartialGames$$Parcelable> CREATOR = new Creator<PartialGames$$Parcelable>() {
@Override
public PartialGames$$Parcelable createFromParcel(Parcel parcel) {
return new PartialGames$$Parcelable(parcel);
}

@Override
public PartialGames$$Parcelable[] newArray(int size) {
return new PartialGames$$Parcelable[size];
}
};

private PartialGames$$Parcelable(Parcel parcel) {
com.calbeza.orchestrator.feeds.PartialGames partialGames;
partialGames = new com.calbeza.orchestrator.feeds.PartialGames();
ErrorDictionary errorDictionary = (ErrorDictionary) Parcels.unwrap(parcel.readParcelable(ErrorDictionary$$Parcelable.class.getClassLoader()));
partialGames.errorDictionary = errorDictionary;
// readValue with a null loader suits a boxed Integer and returns null when null was written, so
// version may stay null.
partialGames.version = (Integer) parcel.readValue(null);
// The list's type data is written ahead of its items
partialGames.partialGameDictionaryList = Parcels.readParceledListTypeData(parcel);
Parcels.readParceledList(parcel, partialGames.partialGameDictionaryList, PartialGameDictionary$$Parcelable.class.getClassLoader());
target = partialGames;
}

public PartialGames$$Parcelable(com.calbeza.orchestrator.feeds.PartialGames target) {
this.target = target;
}

@Override
public int describeContents() {
return 0;
}

@Override
public void writeToParcel(Parcel parcel, int flags) {
com.calbeza.orchestrator.feeds.PartialGames partialGames;
partialGames = target;
parcel.writeParcelable(Parcels.wrap(partialGames.errorDictionary), flags);
parcel.writeValue(partialGames.version);
Parcels.writeParceledListTypeData(parcel, partialGames.partialGameDictionaryList);
Parcels.writeParceledList(parcel, flags, partialGames.partialGameDictionaryList);
}

@Override
public PartialGames getTarget() {
return target;
}


}
