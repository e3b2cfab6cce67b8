/*
 * Moves a GamesHomePageData through an Android Parcel. writeToParcel first writes the inherited
 * errorDictionary and version. It then writes the header promotions, three lists (curated sliders,
 * jackpot sliders, game dictionaries), the hash, the other-apps object and the dual-drop list.
 * Single nested objects go through Parcels.wrap, and each list is written as a type header
 * followed by its elements. The private constructor replays the same sequence, unwrapping objects
 * and refilling lists, so both methods must change together.
 */
package com.calbeza.component.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.components.gamepod.GamesDictionary$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class GamesHomePageData$$Parcelable
        implements Parcelable, ParcelWrapper<com.calbeza.component.feeds.GamesHomePageData>
{

    public static final Parcelable.Creator<GamesHomePageData$$Parcelable> CREATOR = new Parcelable.Creator<GamesHomePageData$$Parcelable>() {

        @Override
        public GamesHomePageData$$Parcelable createFromParcel(Parcel parcel) {
            return new GamesHomePageData$$Parcelable(parcel);
        }

        @Override
        public GamesHomePageData$$Parcelable[] newArray(int size) {
            return new GamesHomePageData$$Parcelable[size];
        }
    };
    private com.calbeza.component.feeds.GamesHomePageData gamesHomePageData;

    /**
     * Each read here pairs with the write at the same position in writeToParcel. Adding a field
     * means adding it at the same point in both places.
     */
    private GamesHomePageData$$Parcelable(Parcel parcel)
    {
        gamesHomePageData = new com.calbeza.component.feeds.GamesHomePageData();
        // The BaseFeedData fields come first, ahead of the class's own fields, matching the write
        // order.
        gamesHomePageData.errorDictionary = (ErrorDictionary) Parcels.unwrap(parcel.readParcelable(ErrorDictionary$$Parcelable.class.getClassLoader()));
        gamesHomePageData.version = (Integer) parcel.readValue(null);
        gamesHomePageData.headerPromotionsDictionary = (HeaderPromotionsDictionary) Parcels.unwrap(parcel.readParcelable(HeaderPromotionsDictionary$$Parcelable.class.getClassLoader()));
        // readParceledListTypeData yields the list that readParceledList then receives along with
        // the element wrapper's class loader. The same two-call pattern repeats for every list
        // below.
        gamesHomePageData.curatedCategoriesSlidersList = Parcels.readParceledListTypeData(parcel);
        Parcels.readParceledList(parcel, gamesHomePageData.curatedCategoriesSlidersList, CuratedCategoriesSliders$$Parcelable.class.getClassLoader());
        gamesHomePageData.jackpotSliderList = Parcels.readParceledListTypeData(parcel);
        Parcels.readParceledList(parcel, gamesHomePageData.jackpotSliderList, JackpotSlider$$Parcelable.class.getClassLoader());
        gamesHomePageData.gamesDictionaryList = Parcels.readParceledListTypeData(parcel);
        Parcels.readParceledList(parcel, gamesHomePageData.gamesDictionaryList, GamesDictionary$$Parcelable.class.getClassLoader());
        gamesHomePageData.hash = (String) parcel.readValue(null);
        // otherAppsDictionary sits between hash and the dual-drop list in both methods. Moving it
        // on one side only would misread the last list.
        gamesHomePageData.otherAppsDictionary = (OtherAppsDictionary) Parcels.unwrap(parcel.readParcelable(OtherAppsDictionary$$Parcelable.class.getClassLoader()));
        gamesHomePageData.dualDropViewList = Parcels.readParceledListTypeData(parcel);
        Parcels.readParceledList(parcel, gamesHomePageData.dualDropViewList, DualDropData$$Parcelable.class.getClassLoader());
    }

    public GamesHomePageData$$Parcelable(com.calbeza.component.feeds.GamesHomePageData gamesHomePageData) {
        this.gamesHomePageData = gamesHomePageData;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Nested objects are wrapped before writing, so the reader must unwrap them with the
        // matching wrapper class loader.
        parcel.writeParcelable(Parcels.wrap(gamesHomePageData.errorDictionary), flags);
        parcel.writeValue(gamesHomePageData.version);
        parcel.writeParcelable(Parcels.wrap(gamesHomePageData.headerPromotionsDictionary), flags);
        Parcels.writeParceledListTypeData(parcel, gamesHomePageData.curatedCategoriesSlidersList);
        Parcels.writeParceledList(parcel, flags, gamesHomePageData.curatedCategoriesSlidersList);
        Parcels.writeParceledListTypeData(parcel, gamesHomePageData.jackpotSliderList);
        Parcels.writeParceledList(parcel, flags, gamesHomePageData.jackpotSliderList);
        Parcels.writeParceledListTypeData(parcel, gamesHomePageData.gamesDictionaryList);
        Parcels.writeParceledList(parcel, flags, gamesHomePageData.gamesDictionaryList);
        // hash is a plain String and goes through writeValue, unlike the wrapped objects around
        // it.
        parcel.writeValue(gamesHomePageData.hash);
        parcel.writeParcelable(Parcels.wrap(gamesHomePageData.otherAppsDictionary), flags);
        Parcels.writeParceledListTypeData(parcel, gamesHomePageData.dualDropViewList);
        Parcels.writeParceledList(parcel, flags, gamesHomePageData.dualDropViewList);
    }

    @Override
    public com.calbeza.component.feeds.GamesHomePageData getTarget() {
        return gamesHomePageData;
    }

}
