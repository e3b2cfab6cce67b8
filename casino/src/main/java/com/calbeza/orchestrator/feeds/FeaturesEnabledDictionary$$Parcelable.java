/*
 * Copies a FeaturesEnabledDictionary into a Parcel and back in the same three-slot order as the
 * FeaturesEnabled wrapper: error dictionary, version, feature list. The constructor's reads must
 * follow writeToParcel's writes one for one.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.feeds.ErrorDictionary$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

import java.util.List;

public class FeaturesEnabledDictionary$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.feeds.FeaturesEnabledDictionary>
{

  /**
   * Android rebuilds the object through this static field, which must keep the name CREATOR.
   */
  public static final Parcelable.Creator<FeaturesEnabledDictionary$$Parcelable> CREATOR
      = new Parcelable.Creator<FeaturesEnabledDictionary$$Parcelable>() {
    @Override
    public FeaturesEnabledDictionary$$Parcelable createFromParcel(Parcel parcel) {
      return new FeaturesEnabledDictionary$$Parcelable(parcel);
    }

    @Override
    public FeaturesEnabledDictionary$$Parcelable[] newArray(int size) {
      return new FeaturesEnabledDictionary$$Parcelable[size];
    }
  };

  private com.calbeza.orchestrator.feeds.FeaturesEnabledDictionary target;

  private FeaturesEnabledDictionary$$Parcelable(Parcel parcel) {
    // This always builds the dictionary type itself, so a FeaturesEnabled written through this
    // wrapper comes back as a plain FeaturesEnabledDictionary.
    target = new com.calbeza.orchestrator.feeds.FeaturesEnabledDictionary();
    target.errorDictionary = ((com.calbeza.component.feeds.ErrorDictionary) Parcels.unwrap(parcel.readParcelable(ErrorDictionary$$Parcelable.class.getClassLoader())));
    target.version = ((Integer) parcel.readValue(null));
    // A null list written by writeValue reads back as null.
    target.featuresEnabled = ((List) parcel.readValue(null));
  }

  public FeaturesEnabledDictionary$$Parcelable(com.calbeza.orchestrator.feeds.FeaturesEnabledDictionary target) {
    this.target = target;
  }

  @Override
  public com.calbeza.orchestrator.feeds.FeaturesEnabledDictionary getTarget() {
    return target;
  }

  @Override
  public int describeContents() {
    // Zero means no file descriptors are written.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(Parcels.wrap(target.errorDictionary), flags);
    parcel.writeValue(target.version);
    parcel.writeValue(target.featuresEnabled);
  }
}
