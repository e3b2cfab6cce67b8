/*
 * Wraps a CategoriesNavBarUpdate so it can be written to and read from an Android Parcel. Its only
 * state, the event enum, is written with writeValue and read back with readValue. Writing and
 * reading therefore have to stay in this single-field order.
 */
package com.calbeza.component.components.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

public class CategoriesNavBarUpdate$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.component.components.categories.CategoriesNavBarUpdate> {

  /**
   * CREATOR is the static factory Android uses to rebuild wrapper instances from a parcel,
   * including typed arrays of them.
   */
  public static final Parcelable.Creator<CategoriesNavBarUpdate$$Parcelable> CREATOR = new Creator<CategoriesNavBarUpdate$$Parcelable>() {
    @Override
    public CategoriesNavBarUpdate$$Parcelable createFromParcel(Parcel parcel) {
      return new CategoriesNavBarUpdate$$Parcelable(parcel);
    }

    @Override
    public CategoriesNavBarUpdate$$Parcelable[] newArray(int size) {
      return new CategoriesNavBarUpdate$$Parcelable[size];
    }
  };
  private com.calbeza.component.components.categories.CategoriesNavBarUpdate target;

  public CategoriesNavBarUpdate$$Parcelable(com.calbeza.component.components.categories.CategoriesNavBarUpdate input) {
    target = input;
  }

  /**
   * Rebuilds through the no-argument constructor and then sets event; a null event written by
   * writeValue comes back as null.
   */
  private CategoriesNavBarUpdate$$Parcelable(Parcel parcel) {
    com.calbeza.component.components.categories.CategoriesNavBarUpdate target = new com.calbeza.component.components.categories.CategoriesNavBarUpdate();
    target.event = (com.calbeza.component.components.categories.CategoriesNavBarUpdate.Event) parcel.readValue(null);
    this.target = target;
  }

  @Override
  public com.calbeza.component.components.categories.CategoriesNavBarUpdate getTarget() {
    return target;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeValue(target.event);
  }
}
