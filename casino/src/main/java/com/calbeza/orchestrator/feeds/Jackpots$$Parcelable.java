/*
 * Carries a Jackpots feed across an Android Parcel. The error dictionary is wrapped, the version
 * is boxed, and the jackpot-element and slider lists are each written as type data followed by
 * items. The private constructor reads the same sequence back into a new Jackpots, so both sides
 * must keep this order. Element items come back through JackpotElement's wrapper, so fields added
 * to JackpotElement or its base must also appear in that wrapper.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.feeds.ErrorDictionary$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class Jackpots$$Parcelable implements Parcelable, ParcelWrapper<Jackpots> {

  /**
   * Android calls this to rebuild the wrapper, through the private reading constructor.
   */
  public static final Parcelable.Creator<Jackpots$$Parcelable> CREATOR = new Parcelable.Creator<Jackpots$$Parcelable>() {
    @Override
    public Jackpots$$Parcelable createFromParcel(Parcel parcel) {
      return new Jackpots$$Parcelable(parcel);
    }

    @Override
    public Jackpots$$Parcelable[] newArray(int size) {
      return new Jackpots$$Parcelable[size];
    }
  };

  private Jackpots target;

  public Jackpots$$Parcelable(Jackpots target) {
    this.target = target;
  }

  private Jackpots$$Parcelable(Parcel parcel) {
    target = new Jackpots();
    target.errorDictionary = Parcels.unwrap(parcel.readParcelable(ErrorDictionary$$Parcelable.class.getClassLoader()));
    target.version = (Integer) parcel.readValue(null);
    // The type-data read becomes the list field, which readParceledList then receives with the
    // item wrapper's class loader; the pair must stay in this order.
    target.jackpotElements = Parcels.readParceledListTypeData(parcel);
    Parcels.readParceledList(parcel, target.jackpotElements, JackpotElement$$Parcelable.class.getClassLoader());
    target.jackpotsOfSlidersDictionaryList = Parcels.readParceledListTypeData(parcel);
    Parcels.readParceledList(parcel, target.jackpotsOfSlidersDictionaryList, JackpotsOfSliderDictionary$$Parcelable.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The write order is error dictionary, version, elements list, then sliders list, matching the
    // reads above.
    parcel.writeParcelable(Parcels.wrap(target.errorDictionary), flags);
    parcel.writeValue(target.version);
    Parcels.writeParceledListTypeData(parcel, target.jackpotElements);
    Parcels.writeParceledList(parcel, flags, target.jackpotElements);
    Parcels.writeParceledListTypeData(parcel, target.jackpotsOfSlidersDictionaryList);
    Parcels.writeParceledList(parcel, flags, target.jackpotsOfSlidersDictionaryList);
  }

  @Override
  public Jackpots getTarget() {
    return target;
  }

}
