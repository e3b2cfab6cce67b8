/*
 * Wraps a UIEventMessage_ChildSupport so it can be written to and rebuilt from an Android Parcel.
 * The payload goes first through Parcels.writeGeneric, with the type Parcels.determineDataType
 * finds for it, followed by the event type and three Boolean flags. The Parcel constructor
 * restores them in that order on a new instance made with the no-argument constructor.
 */
package com.calbeza.component.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_ChildSupport$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.component.uiEvents.UIEventMessage_ChildSupport>
{
  /**
   * The message being parcelled; set by either constructor and returned as-is by getTarget.
   */
  private com.calbeza.component.uiEvents.UIEventMessage_ChildSupport target;

  private UIEventMessage_ChildSupport$$Parcelable(Parcel in) {
    this.target = new com.calbeza.component.uiEvents.UIEventMessage_ChildSupport();
    target.dataObject = (java.lang.Object) Parcels.readGeneric(in);
    target.eventType = (com.calbeza.component.uiEvents.UIEventMessageType) in.readValue(null);
    target.isPersistent = (java.lang.Boolean) in.readValue(null);
    target.isTransient = (java.lang.Boolean) in.readValue(null);
    target.isGeneric = (java.lang.Boolean) in.readValue(null);
  }

  public UIEventMessage_ChildSupport$$Parcelable(com.calbeza.component.uiEvents.UIEventMessage_ChildSupport target) {
    // Keeps the caller's instance; its fields are read only when writeToParcel runs.
    this.target = target;
  }

  @Override
  public int describeContents() {
    // Zero marks the parcel contents as holding no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  @Override
  @SuppressWarnings("unchecked")
  public com.calbeza.component.uiEvents.UIEventMessage_ChildSupport getTarget() {
    return target;
  }

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<UIEventMessage_ChildSupport$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_ChildSupport$$Parcelable>() {
    @Override
    public UIEventMessage_ChildSupport$$Parcelable createFromParcel(Parcel parcel) {
      return new UIEventMessage_ChildSupport$$Parcelable(parcel);
    }

    @Override
    public UIEventMessage_ChildSupport$$Parcelable[] newArray(int size) {
      // Only allocates the array; every slot starts null.
      return new UIEventMessage_ChildSupport$$Parcelable[size];
    }
  };
}
