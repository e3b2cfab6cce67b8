/*
 * Parcels a JackpotElementBaseDictionary as two boxed doubles, initial jackpot value then step
 * value, and rebuilds a new instance by reading them back in that order. writeToParcel and the
 * private constructor must keep the same sequence. This wrapper handles only these two fields;
 * subclass fields travel through their own wrappers.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

public class JackpotElementBaseDictionary$$Parcelable implements Parcelable, ParcelWrapper<JackpotElementBaseDictionary> {

  public static final Parcelable.Creator<JackpotElementBaseDictionary$$Parcelable> CREATOR = new Parcelable.Creator<JackpotElementBaseDictionary$$Parcelable>() {
    @Override
    public JackpotElementBaseDictionary$$Parcelable createFromParcel(Parcel parcel) {
      return new JackpotElementBaseDictionary$$Parcelable(parcel);
    }

    @Override
    public JackpotElementBaseDictionary$$Parcelable[] newArray(int size) {
      return new JackpotElementBaseDictionary$$Parcelable[size];
    }
  };

  private JackpotElementBaseDictionary target;

  public JackpotElementBaseDictionary$$Parcelable(JackpotElementBaseDictionary target) {
    this.target = target;
  }

  private JackpotElementBaseDictionary$$Parcelable(Parcel parcel) {
    target = new JackpotElementBaseDictionary();
    // readValue returns the Double that writeValue boxed, and it is unboxed into the primitive
    // field.
    target.initialJackpotValue = (Double) parcel.readValue(null);
    target.stepValue = (Double) parcel.readValue(null);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The write order must match the reads above, initial value first.
    parcel.writeValue(target.initialJackpotValue);
    parcel.writeValue(target.stepValue);
  }

  @Override
  public JackpotElementBaseDictionary getTarget() {
    return target;
  }

}
