/*
 * Copies a CountryAllowed object into a Parcel and back, using the same fixed order of six slots
 * in both methods. The third slot holds the shared in-flight flag rather than an instance field,
 * so the reader must consume it to stay aligned with the fields that follow.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.feeds.ErrorDictionary$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class CountryAllowed$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.feeds.CountryAllowed>
{

  /**
   * Android finds the rebuilding factory through this exact static field name.
   */
  public static final Parcelable.Creator<CountryAllowed$$Parcelable> CREATOR
      = new Parcelable.Creator<CountryAllowed$$Parcelable>() {
    @Override
    public CountryAllowed$$Parcelable createFromParcel(Parcel parcel) {
      return new CountryAllowed$$Parcelable(parcel);
    }

    @Override
    public CountryAllowed$$Parcelable[] newArray(int size) {
      return new CountryAllowed$$Parcelable[size];
    }
  };

  /**
   * Either given for writing or created by the private constructor when reading.
   */
  private com.calbeza.orchestrator.feeds.CountryAllowed target;

  private CountryAllowed$$Parcelable(Parcel parcel) {
    target = new com.calbeza.orchestrator.feeds.CountryAllowed();
    target.errorDictionary = ((com.calbeza.component.feeds.ErrorDictionary) Parcels.unwrap(parcel.readParcelable(ErrorDictionary$$Parcelable.class.getClassLoader())));
    target.version = ((Integer) parcel.readValue(null));
    // The static in-flight flag travels with each object. It is read past, not restored: it is
    // shared by every instance and describes the requests running now, not the saved object.
    parcel.readValue(null);
    target.countryAllowed = ((Boolean) parcel.readValue(null));
    target.performantDomain = ((String) parcel.readValue(null));
    target.timeout = ((Boolean) parcel.readValue(null));
  }

  public CountryAllowed$$Parcelable(com.calbeza.orchestrator.feeds.CountryAllowed target) {
    this.target = target;
  }

  @Override
  public com.calbeza.orchestrator.feeds.CountryAllowed getTarget() {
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
    // This slot must stay as long as the constructor skips one value here; dropping it on one side
    // alone would shift countryAllowed, performantDomain and timeout by one.
    parcel.writeValue(CountryAllowed.inFlightRequest);
    parcel.writeValue(target.countryAllowed);
    parcel.writeValue(target.performantDomain);
    parcel.writeValue(target.timeout);
  }
}
