/*
 * Writes a FreeSpinsClaim into a Parcel and reads it back in the same order, including the
 * errorDictionary and version fields it inherits from BaseFeedData.
 */
package com.calbeza.component.components.free_spins;

public class FreeSpinsClaim$$Parcelable implements android.os.Parcelable, com.calbeza.notabene.ParcelWrapper<FreeSpinsClaim> {
  private FreeSpinsClaim target;

  public static final android.os.Parcelable.Creator<FreeSpinsClaim$$Parcelable> CREATOR = new Creator<FreeSpinsClaim$$Parcelable>() {

    public FreeSpinsClaim$$Parcelable[] newArray(int size) {
      return new FreeSpinsClaim$$Parcelable[size];
    }

    public FreeSpinsClaim$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new FreeSpinsClaim$$Parcelable(parcel);
    }

  };

  private FreeSpinsClaim$$Parcelable(android.os.Parcel parcel) {
    FreeSpinsClaim target = new FreeSpinsClaim();
    // errorDictionary is nested as its own wrapper, read with that wrapper's class loader and then
    // unwrapped back to the plain object.
    target.errorDictionary = (com.calbeza.component.feeds.ErrorDictionary) com.calbeza.notabene.Parcels.unwrap(parcel.readParcelable(com.calbeza.component.feeds.ErrorDictionary$$Parcelable.class.getClassLoader()));
    target.version = (java.lang.Integer) parcel.readValue(null);
    // The boxed Boolean from readValue is unboxed by the cast, and spinsRemaining below is unboxed
    // from an Integer the same way.
    target.success = (boolean) parcel.readValue(null);
    target.nextClaimDate = (java.lang.String) parcel.readValue(null);
    target.endDate = (java.lang.String) parcel.readValue(null);
    target.spinsWon = (java.lang.String) parcel.readValue(null);
    target.spinsRemaining = (int) parcel.readValue(null);
    this.target = target;
  }

  public FreeSpinsClaim$$Parcelable(FreeSpinsClaim target) {
    this.target = target;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    parcel.writeParcelable(com.calbeza.notabene.Parcels.wrap(target.errorDictionary), flags);
    parcel.writeValue(target.version);
    parcel.writeValue(target.success);
    parcel.writeValue(target.nextClaimDate);
    parcel.writeValue(target.endDate);
    parcel.writeValue(target.spinsWon);
    parcel.writeValue(target.spinsRemaining);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public FreeSpinsClaim getTarget() {
    return target;
  }

}
