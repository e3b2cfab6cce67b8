/*
 * Carries a GamesHomePage across an Android Parcel. Single dictionaries are wrapped, and boxed
 * values such as version and hash go through writeValue. Each list is written in two steps: first
 * its type data, then its items. The private constructor reads the same sequence back into a new
 * GamesHomePage, so the write order and the read order must match exactly.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.components.gamepod.GamesDictionary$$Parcelable;
import com.calbeza.component.feeds.CuratedCategoriesSliders$$Parcelable;
import com.calbeza.component.feeds.DualDropData$$Parcelable;
import com.calbeza.component.feeds.ErrorDictionary$$Parcelable;
import com.calbeza.component.feeds.HeaderPromotionsDictionary$$Parcelable;
import com.calbeza.component.feeds.JackpotSlider$$Parcelable;
import com.calbeza.component.feeds.OtherAppsDictionary$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class GamesHomePage$$Parcelable implements Parcelable, ParcelWrapper<GamesHomePage> {

  /**
   * Android calls this to rebuild the wrapper; createFromParcel delegates to the private reading
   * constructor.
   */
  public static final Parcelable.Creator<GamesHomePage$$Parcelable> CREATOR = new Parcelable.Creator<GamesHomePage$$Parcelable>() {
    @Override
    public GamesHomePage$$Parcelable createFromParcel(Parcel parcel) {
      return new GamesHomePage$$Parcelable(parcel);
    }

    @Override
    public GamesHomePage$$Parcelable[] newArray(int size) {
      return new GamesHomePage$$Parcelable[size];
    }
  };

  private GamesHomePage target;

  public GamesHomePage$$Parcelable(GamesHomePage target) {
    this.target = target;
  }

  private GamesHomePage$$Parcelable(Parcel parcel) {
    // Reads go in the order writeToParcel writes: error dictionary, version, header promotions,
    // three lists, hash, other-apps dictionary, then the dual-drop list.
    target = new GamesHomePage();
    target.errorDictionary = Parcels.unwrap(parcel.readParcelable(ErrorDictionary$$Parcelable.class.getClassLoader()));
    target.version = (Integer) parcel.readValue(null);
    target.headerPromotionsDictionary = Parcels.unwrap(parcel.readParcelable(HeaderPromotionsDictionary$$Parcelable.class.getClassLoader()));
    // The type-data read becomes the list field, and that list is then passed to readParceledList
    // along with the item wrapper's class loader. These two calls must stay together and in this
    // order, like the write pair.
    target.curatedCategoriesSlidersList = Parcels.readParceledListTypeData(parcel);
    Parcels.readParceledList(parcel, target.curatedCategoriesSlidersList, CuratedCategoriesSliders$$Parcelable.class.getClassLoader());
    target.jackpotSliderList = Parcels.readParceledListTypeData(parcel);
    Parcels.readParceledList(parcel, target.jackpotSliderList, JackpotSlider$$Parcelable.class.getClassLoader());
    target.gamesDictionaryList = Parcels.readParceledListTypeData(parcel);
    Parcels.readParceledList(parcel, target.gamesDictionaryList, GamesDictionary$$Parcelable.class.getClassLoader());
    // The hash goes through writeValue and readValue, so a null hash round-trips as null.
    target.hash = (String) parcel.readValue(null);
    target.otherAppsDictionary = Parcels.unwrap(parcel.readParcelable(OtherAppsDictionary$$Parcelable.class.getClassLoader()));
    target.dualDropViewList = Parcels.readParceledListTypeData(parcel);
    Parcels.readParceledList(parcel, target.dualDropViewList, DualDropData$$Parcelable.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Any field added here needs a matching read at the same position in the reading constructor.
    parcel.writeParcelable(Parcels.wrap(target.errorDictionary), flags);
    parcel.writeValue(target.version);
    parcel.writeParcelable(Parcels.wrap(target.headerPromotionsDictionary), flags);
    // Each list writes its type data before its items, which is the order the reading side
    // expects.
    Parcels.writeParceledListTypeData(parcel, target.curatedCategoriesSlidersList);
    Parcels.writeParceledList(parcel, flags, target.curatedCategoriesSlidersList);
    Parcels.writeParceledListTypeData(parcel, target.jackpotSliderList);
    Parcels.writeParceledList(parcel, flags, target.jackpotSliderList);
    Parcels.writeParceledListTypeData(parcel, target.gamesDictionaryList);
    Parcels.writeParceledList(parcel, flags, target.gamesDictionaryList);
    parcel.writeValue(target.hash);
    parcel.writeParcelable(Parcels.wrap(target.otherAppsDictionary), flags);
    Parcels.writeParceledListTypeData(parcel, target.dualDropViewList);
    Parcels.writeParceledList(parcel, flags, target.dualDropViewList);
  }

  @Override
  public GamesHomePage getTarget() {
    return target;
  }

}
