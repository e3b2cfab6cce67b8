/*
 * Serialises a UIEventMessage_FreeSpinsUpdated into an Android Parcel and back. writeToParcel
 * emits the payload via Parcels.writeGeneric, with the type Parcels.determineDataType gives,
 * followed by eventType and three Boolean flags. The private Parcel constructor, used by CREATOR,
 * reads them back in the same order onto a new message. getTarget exposes the result.
 */
package com.calbeza.component.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_FreeSpinsUpdated$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.component.uiEvents.UIEventMessage_FreeSpinsUpdated>
{
  private com.calbeza.component.uiEvents.UIEventMessage_FreeSpinsUpdated target;

  private UIEventMessage_FreeSpinsUpdated$$Parcelable(Parcel in) {
    // Relies on the message class's public no-argument constructor, then fills fields directly.
    this.target = new com.calbeza.component.uiEvents.UIEventMessage_FreeSpinsUpdated();
    target.dataObject = (java.lang.Object) Parcels.readGeneric(in);
    target.eventType = (com.calbeza.component.uiEvents.UIEventMessageType) in.readValue(null);
    target.isPersistent = (java.lang.Boolean) in.readValue(null);
    target.isTransient = (java.lang.Boolean) in.readValue(null);
    target.isGeneric = (java.lang.Boolean) in.readValue(null);
  }

  public UIEventMessage_FreeSpinsUpdated$$Parcelable(com.calbeza.component.uiEvents.UIEventMessage_FreeSpinsUpdated target) {
    this.target = target;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The payload must precede the other fields, as the reading constructor expects it first.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  @Override
  @SuppressWarnings("unchecked")
  public com.calbeza.component.uiEvents.UIEventMessage_FreeSpinsUpdated getTarget() {
    // Returns the held message itself, so callers see any later changes made to it.
    return target;
  }

  /**
   * Android needs this field to rebuild the wrapper from a Parcel.
   */
  @SuppressWarnings("unused")
  public static final Parcelable.Creator<UIEventMessage_FreeSpinsUpdated$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_FreeSpinsUpdated$$Parcelable>() {
    @Override
    public UIEventMessage_FreeSpinsUpdated$$Parcelable createFromParcel(Parcel parcel) {
      return new UIEventMessage_FreeSpinsUpdated$$Parcelable(parcel);
    }

    @Override
    public UIEventMessage_FreeSpinsUpdated$$Parcelable[] newArray(int size) {
      return new UIEventMessage_FreeSpinsUpdated$$Parcelable[size];
    }
  };
}
