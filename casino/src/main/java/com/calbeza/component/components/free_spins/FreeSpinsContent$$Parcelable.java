/*
 * Parcels a FreeSpinsContent as its inherited errorDictionary and version, followed by the banner.
 * Each object field is nested through its own wrapper. The reading constructor must follow the
 * write order.
 */
package com.calbeza.component.components.free_spins;

public class FreeSpinsContent$$Parcelable implements android.os.Parcelable, com.calbeza.notabene.ParcelWrapper<FreeSpinsContent> {
  private FreeSpinsContent target;

  public static final android.os.Parcelable.Creator<FreeSpinsContent$$Parcelable> CREATOR = new Creator<FreeSpinsContent$$Parcelable>() {

    public FreeSpinsContent$$Parcelable[] newArray(int size) {
      return new FreeSpinsContent$$Parcelable[size];
    }

    public FreeSpinsContent$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new FreeSpinsContent$$Parcelable(parcel);
    }

  };

  private FreeSpinsContent$$Parcelable(android.os.Parcel parcel) {
    FreeSpinsContent target = new FreeSpinsContent();
    target.errorDictionary = (com.calbeza.component.feeds.ErrorDictionary) com.calbeza.notabene.Parcels.unwrap(parcel.readParcelable(com.calbeza.component.feeds.ErrorDictionary$$Parcelable.class.getClassLoader()));
    target.version = (java.lang.Integer) parcel.readValue(null);
    // The banner is rebuilt through FreeSpinsBanner$$Parcelable, so all its fields and reel lists
    // are carried along with it.
    target.banner = (FreeSpinsBanner) com.calbeza.notabene.Parcels.unwrap(parcel.readParcelable(FreeSpinsBanner$$Parcelable.class.getClassLoader()));
    this.target = target;
  }

  public FreeSpinsContent$$Parcelable(FreeSpinsContent target) {
    this.target = target;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    parcel.writeParcelable(com.calbeza.notabene.Parcels.wrap(target.errorDictionary), flags);
    parcel.writeValue(target.version);
    parcel.writeParcelable(com.calbeza.notabene.Parcels.wrap(target.banner), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public FreeSpinsContent getTarget() {
    return target;
  }

}
