/*
 * Carries a GameCategoryDictionary through a Parcel, as CategoryPageFragment's arguments do.
 * writeToParcel writes id, description, URL-friendly name, image path and active image path in
 * that order. The private constructor behind CREATOR reads them back in the same order into a new
 * instance, so both sides must change together.
 */
package com.calbeza.component.components.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

public class GameCategoryDictionary$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.component.components.categories.GameCategoryDictionary> {

  private com.calbeza.component.components.categories.GameCategoryDictionary target;

  public static final Creator<GameCategoryDictionary$$Parcelable> CREATOR = new Creator<GameCategoryDictionary$$Parcelable>() {
    @Override
    public GameCategoryDictionary$$Parcelable createFromParcel(Parcel parcel) {
      return new GameCategoryDictionary$$Parcelable(parcel);
    }

    @Override
    public GameCategoryDictionary$$Parcelable[] newArray(int size) {
      return new GameCategoryDictionary$$Parcelable[size];
    }
  };

  private GameCategoryDictionary$$Parcelable(Parcel parcel) {
    target = new com.calbeza.component.components.categories.GameCategoryDictionary();
    // writeValue boxes the id, so it is unboxed on read; a null here would throw
    // NullPointerException.
    target.id = (int)parcel.readValue(null);
    // Strings may be null, and writeValue and readValue keep a null as null.
    target.description = (java.lang.String)parcel.readValue(null);
    target.urlFriendlyName = (java.lang.String)parcel.readValue(null);
    target.imagePath = (java.lang.String)parcel.readValue(null);
    target.activeImagePath = (java.lang.String)parcel.readValue(null);
  }

  public GameCategoryDictionary$$Parcelable(com.calbeza.component.components.categories.GameCategoryDictionary target) {
    this.target = target;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.calbeza.component.components.categories.GameCategoryDictionary getTarget() {
    return target;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeValue(target.id);
    parcel.writeValue(target.description);
    parcel.writeValue(target.urlFriendlyName);
    parcel.writeValue(target.imagePath);
    parcel.writeValue(target.activeImagePath);
  }

}
