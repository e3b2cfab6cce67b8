/*
 * Carries one JackpotsOfSliderDictionary across an Android Parcel. writeToParcel writes the
 * jackpot element list, first as type data and then as elements, followed by the slider id. The
 * private Parcel constructor, reached through CREATOR, reads them back in the same order into a
 * new object.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.Parcels;

import com.calbeza.notabene.ParcelWrapper;

/** Parcel form of one slider entry: its jackpot elements (J), then its id (ID). */
public class JackpotsOfSliderDictionary$$Parcelable implements Parcelable, ParcelWrapper<JackpotsOfSliderDictionary> {

  public static final Parcelable.Creator<JackpotsOfSliderDictionary$$Parcelable> CREATOR = new Parcelable.Creator<JackpotsOfSliderDictionary$$Parcelable>() {
    @Override
    public JackpotsOfSliderDictionary$$Parcelable createFromParcel(Parcel parcel) {
      return new JackpotsOfSliderDictionary$$Parcelable(parcel);
    }

    @Override
    public JackpotsOfSliderDictionary$$Parcelable[] newArray(int size) {
      return new JackpotsOfSliderDictionary$$Parcelable[size];
    }
  };

  private JackpotsOfSliderDictionary target;

  public JackpotsOfSliderDictionary$$Parcelable(JackpotsOfSliderDictionary target) {
    this.target = target;
  }

  /**
   * Reads must mirror writeToParcel step for step; changing the order or type of any field on one
   * side shifts every later read.
   */
  private JackpotsOfSliderDictionary$$Parcelable(Parcel parcel) {
    target = new JackpotsOfSliderDictionary();
    target.jackpotElementBaseDictionaryList = Parcels.readParceledListTypeData(parcel);
    // Fills the list just read from its type data, loading element classes with the element
    // wrapper's class loader.
    Parcels.readParceledList(parcel, target.jackpotElementBaseDictionaryList, JackpotElementBaseDictionary$$Parcelable.class.getClassLoader());
    target.sliderId = parcel.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Parcels.writeParceledListTypeData(parcel, target.jackpotElementBaseDictionaryList);
    Parcels.writeParceledList(parcel, flags, target.jackpotElementBaseDictionaryList);
    parcel.writeInt(target.sliderId);
  }

  @Override
  public JackpotsOfSliderDictionary getTarget() {
    return target;
  }
}
