/*
 * Copies a FeaturesEnabled object into a Parcel and back as three slots in fixed order: error
 * dictionary, version and the enabled-feature list. The reader and the writer must keep the same
 * order.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.feeds.ErrorDictionary$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

import java.util.List;

public class FeaturesEnabled$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.feeds.FeaturesEnabled>
{

  public static final Parcelable.Creator<FeaturesEnabled$$Parcelable> CREATOR
      = new Parcelable.Creator<FeaturesEnabled$$Parcelable>() {
    @Override
    public FeaturesEnabled$$Parcelable createFromParcel(Parcel parcel) {
      return new FeaturesEnabled$$Parcelable(parcel);
    }

    @Override
    public FeaturesEnabled$$Parcelable[] newArray(int size) {
      return new FeaturesEnabled$$Parcelable[size];
    }
  };

  /**
   * Given for writing, or built by the private constructor when reading.
   */
  private com.calbeza.orchestrator.feeds.FeaturesEnabled target;

  private FeaturesEnabled$$Parcelable(Parcel parcel) {
    target = new com.calbeza.orchestrator.feeds.FeaturesEnabled();
    target.errorDictionary = ((com.calbeza.component.feeds.ErrorDictionary) Parcels.unwrap(parcel.readParcelable(ErrorDictionary$$Parcelable.class.getClassLoader())));
    target.version = ((Integer) parcel.readValue(null));
    // readValue returns the written list as an ArrayList, or null when a null list was written;
    // the raw cast matches the String elements stored.
    target.featuresEnabled = ((List) parcel.readValue(null));
  }

  public FeaturesEnabled$$Parcelable(com.calbeza.orchestrator.feeds.FeaturesEnabled target) {
    this.target = target;
  }

  @Override
  public com.calbeza.orchestrator.feeds.FeaturesEnabled getTarget() {
    return target;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(Parcels.wrap(target.errorDictionary), flags);
    parcel.writeValue(target.version);
    // Written with writeValue, so its null-or-list tag travels along with the String elements.
    parcel.writeValue(target.featuresEnabled);
  }
}
