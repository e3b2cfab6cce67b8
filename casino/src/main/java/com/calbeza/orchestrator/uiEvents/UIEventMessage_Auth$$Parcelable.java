/*
 * Writes an auth event to a parcel and restores it. writeToParcel records the data object, event
 * type and three boolean flags, and the private constructor reads them back in that same order
 * into a fresh event.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

@SuppressWarnings("unused")
public class UIEventMessage_Auth$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_Auth> {

  private UIEventMessage_Auth target;

  private UIEventMessage_Auth$$Parcelable(Parcel in) {
    target = new UIEventMessage_Auth();
    // Auth events built from a message type carry a null data object, so this slot has to
    // round-trip null as well.
    target.dataObject = (Object)Parcels.readGeneric(in);
    target.eventType = (UIEventMessageType)in.readValue(null);
    target.isPersistent = (boolean)in.readValue(null);
    target.isTransient = (boolean)in.readValue(null);
    target.isGeneric = (boolean)in.readValue(null);
  }

  /**
   * Android finds this public static field by name to rebuild wrappers; newArray only sizes an
   * empty array.
   */
  public static final Creator<UIEventMessage_Auth$$Parcelable> CREATOR = new Creator<UIEventMessage_Auth$$Parcelable>() {
    public UIEventMessage_Auth$$Parcelable createFromParcel(Parcel in) {
      return new UIEventMessage_Auth$$Parcelable(in);
    }

    public UIEventMessage_Auth$$Parcelable[] newArray(int size) {
      return new UIEventMessage_Auth$$Parcelable[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, (Object)target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  public UIEventMessage_Auth$$Parcelable(UIEventMessage_Auth object) { target = object; }
  @Override public UIEventMessage_Auth getTarget() { return target; }
}
