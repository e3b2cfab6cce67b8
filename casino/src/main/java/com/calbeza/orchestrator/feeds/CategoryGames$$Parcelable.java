/*
 * Wraps a CategoryGames object so it can travel in an Android Parcel. The wrapping constructor is
 * used for writing. The private constructor, reached through CREATOR, builds a fresh CategoryGames
 * and reads the fields back. Error dictionary, version and the games-dictionary list go across in
 * one fixed order on both sides, because Parcel entries carry no names.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class CategoryGames$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.feeds.CategoryGames>
{

    /**
     * The Android Parcelable contract requires this static CREATOR field; the system calls it to
     * rebuild single instances and arrays of this wrapper.
     */
    public static final Parcelable.Creator<CategoryGames$$Parcelable> CREATOR = new Creator<CategoryGames$$Parcelable>() {


        @Override
        public CategoryGames$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new CategoryGames$$Parcelable(parcel);
        }

        @Override
        public CategoryGames$$Parcelable[] newArray(int size) {
            return new CategoryGames$$Parcelable[size];
        }

    }
    ;
    private com.calbeza.orchestrator.feeds.CategoryGames target;

    @SuppressWarnings("uncheck" +
        "ed")
    private CategoryGames$$Parcelable(android.os.Parcel parcel) {
            // Fields are read in exactly the order writeToParcel writes them; changing one side
            // alone would misalign every field after it.
            target = new com.calbeza.orchestrator.feeds.CategoryGames();
            target.errorDictionary = ((com.calbeza.component.feeds.ErrorDictionary) Parcels.unwrap(parcel .readParcelable(com.calbeza.component.feeds.ErrorDictionary$$Parcelable.class.getClassLoader())))
            ;
            // A version written as null by writeValue comes back as null, so the boxed Integer
            // keeps its null case across the round trip.
            target.version = ((java.lang.Integer)parcel .readValue(null));
            // The list takes two reads: the first returns the list assigned here, and the second
            // fills that same list, using the GamesDictionary wrapper's class loader for the
            // elements.
            target.gamesDictionaryList = Parcels.readParceledListTypeData(parcel);
            Parcels.readParceledList(parcel, target.gamesDictionaryList, com.calbeza.component.components.gamepod.GamesDictionary$$Parcelable.class.getClassLoader());
        }

    public CategoryGames$$Parcelable(com.calbeza.orchestrator.feeds.CategoryGames target) {
        this.target = target;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // The error dictionary is written through its own parcelable wrapper, which is why the
        // reading side unwraps it with Parcels.unwrap.
        parcel .writeParcelable(Parcels.wrap(target.errorDictionary), flags);
        parcel .writeValue(target.version);
        Parcels.writeParceledListTypeData(parcel, target.gamesDictionaryList);
        Parcels.writeParceledList(parcel, flags, target.gamesDictionaryList);
    }

    @Override
    public CategoryGames getTarget() {
        return target;
    }

}
