/*
 * Parcels a JackpotElement as three boxed values, in this order: initial jackpot value, step
 * value, regulated game id. The private constructor reads them back in the same order into a new
 * JackpotElement. The first two fields are inherited, so a change to the base class's fields must
 * be made here as well as in the base wrapper.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

public class JackpotElement$$Parcelable implements Parcelable, ParcelWrapper<JackpotElement> {

  public static final Parcelable.Creator<JackpotElement$$Parcelable> CREATOR = new Parcelable.Creator<JackpotElement$$Parcelable>() {
    @Override
    public JackpotElement$$Parcelable createFromParcel(Parcel parcel) {
      return new JackpotElement$$Parcelable(parcel);
    }

    @Override
    public JackpotElement$$Parcelable[] newArray(int size) {
      return new JackpotElement$$Parcelable[size];
    }
  };

  private JackpotElement target;

  public JackpotElement$$Parcelable(JackpotElement target) {
    this.target = target;
  }

  private JackpotElement$$Parcelable(Parcel parcel) {
    target = new JackpotElement();
    // writeValue boxes each primitive as Double or Integer, and readValue returns that boxed
    // value, which is cast and unboxed into the field.
    target.initialJackpotValue = (Double) parcel.readValue(null);
    target.stepValue = (Double) parcel.readValue(null);
    target.regulatedGameId = (Integer) parcel.readValue(null);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The write order must match the three reads in the private constructor.
    parcel.writeValue(target.initialJackpotValue);
    parcel.writeValue(target.stepValue);
    parcel.writeValue(target.regulatedGameId);
  }

  @Override
  public JackpotElement getTarget() {
    return target;
  }

}
