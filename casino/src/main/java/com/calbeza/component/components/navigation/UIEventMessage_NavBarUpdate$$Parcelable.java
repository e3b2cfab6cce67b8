/*
 * Parcelable wrapper for UIEventMessage_NavBarUpdate. It writes the data object with a type tag,
 * then the event type and three flags. The private parcel constructor reads them back in the same
 * order into a new message built with the no-argument constructor. Reordering either side would
 * mismatch the fields.
 */
package com.calbeza.component.components.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_NavBarUpdate$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.component.components.navigation.UIEventMessage_NavBarUpdate> {

  /**
   * Android uses this creator to rebuild wrappers and arrays of them from a parcel.
   */
  public static final Parcelable.Creator<UIEventMessage_NavBarUpdate$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_NavBarUpdate$$Parcelable>() {
    @Override
    public UIEventMessage_NavBarUpdate$$Parcelable createFromParcel(Parcel parcel) {
      return new UIEventMessage_NavBarUpdate$$Parcelable(parcel);
    }

    @Override
    public UIEventMessage_NavBarUpdate$$Parcelable[] newArray(int size) {
      return new UIEventMessage_NavBarUpdate$$Parcelable[size];
    }
  };

  private com.calbeza.component.components.navigation.UIEventMessage_NavBarUpdate target;

  private UIEventMessage_NavBarUpdate$$Parcelable(Parcel parcel) {
    target = new com.calbeza.component.components.navigation.UIEventMessage_NavBarUpdate<>();
    // Reads in the exact order writeToParcel wrote.
    target.dataObject = Parcels.readGeneric(parcel);
    target.eventType = (UIEventMessageType) parcel.readValue(null);
    target.isPersistent = (Boolean) parcel.readValue(null);
    target.isTransient = (Boolean) parcel.readValue(null);
    target.isGeneric = (Boolean) parcel.readValue(null);
  }

  public UIEventMessage_NavBarUpdate$$Parcelable(com.calbeza.component.components.navigation.UIEventMessage_NavBarUpdate target) {
    this.target = target;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // determineDataType records the payload's type so that readGeneric can rebuild it.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    // The flags are boxed so they can be written with writeValue and read back as Boolean.
    parcel.writeValue(Boolean.valueOf(target.isPersistent));
    parcel.writeValue(Boolean.valueOf(target.isTransient));
    parcel.writeValue(Boolean.valueOf(target.isGeneric));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.calbeza.component.components.navigation.UIEventMessage_NavBarUpdate getTarget() {
    return target;
  }

}
