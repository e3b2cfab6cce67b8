/*
 * Wraps a CategoryUpdate so it can travel in a Parcel: writeToParcel writes the event, then the
 * untyped data with its detected type. CREATOR rebuilds it through the private constructor, which
 * reads back in the same order. Changing the order on one side breaks the other.
 */
package com.calbeza.component.components.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

public class CategoryUpdate$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.component.components.categories.CategoryUpdate> {

  private com.calbeza.component.components.categories.CategoryUpdate target;

  public static final Creator<CategoryUpdate$$Parcelable> CREATOR = new Creator<CategoryUpdate$$Parcelable>() {
    @Override
    public CategoryUpdate$$Parcelable createFromParcel(Parcel parcel) {
      return new CategoryUpdate$$Parcelable(parcel);
    }

    @Override
    public CategoryUpdate$$Parcelable[] newArray(int size) {
      return new CategoryUpdate$$Parcelable[size];
    }
  };

  private CategoryUpdate$$Parcelable(Parcel parcel) {
    target = new com.calbeza.component.components.categories.CategoryUpdate();
    target.event = (com.calbeza.component.components.categories.CategoryUpdate.Event)parcel.readValue(null);
    target.data = (java.lang.Object)com.calbeza.notabene.Parcels.readGeneric(parcel);
  }

  public CategoryUpdate$$Parcelable(com.calbeza.component.components.categories.CategoryUpdate target) {
    this.target = target;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public com.calbeza.component.components.categories.CategoryUpdate getTarget() {
    return target;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeValue(target.event);
    // The field is untyped, so the data's type is worked out from the value at write time and
    // written with it.
    com.calbeza.notabene.Parcels.writeGeneric(parcel, com.calbeza.notabene.Parcels.determineDataType(target.data), flags, target.data);
  }

}
