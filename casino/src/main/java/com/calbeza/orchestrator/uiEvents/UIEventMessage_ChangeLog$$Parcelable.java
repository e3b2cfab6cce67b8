/*
 * Parcel wrapper for the change-log event. writeToParcel writes the data object, then the event
 * type and the persistent, transient and generic flags, and the private constructor reads them
 * back in that order into a fresh event. CREATOR lets Android rebuild the wrapper from a parcel.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

@SuppressWarnings("unused")
public class UIEventMessage_ChangeLog$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_ChangeLog> {

  private UIEventMessage_ChangeLog target;

  private UIEventMessage_ChangeLog$$Parcelable(Parcel in) {
    target = new UIEventMessage_ChangeLog();
    // The read order must match writeToParcel, or every later field is read from the wrong slot.
    target.dataObject = (Object)Parcels.readGeneric(in);
    target.eventType = (UIEventMessageType)in.readValue(null);
    target.isPersistent = (boolean)in.readValue(null);
    target.isTransient = (boolean)in.readValue(null);
    target.isGeneric = (boolean)in.readValue(null);
  }

  public static final Creator<UIEventMessage_ChangeLog$$Parcelable> CREATOR = new Creator<UIEventMessage_ChangeLog$$Parcelable>() {
    public UIEventMessage_ChangeLog$$Parcelable createFromParcel(Parcel in) {
      return new UIEventMessage_ChangeLog$$Parcelable(in);
    }

    public UIEventMessage_ChangeLog$$Parcelable[] newArray(int size) {
      return new UIEventMessage_ChangeLog$$Parcelable[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The data object is tagged with the type Parcels.determineDataType picks, and readGeneric
    // uses that tag to restore it.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, (Object)target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  /**
   * Keeps a reference to the given event, so writing reflects its state at write time.
   */
  public UIEventMessage_ChangeLog$$Parcelable(UIEventMessage_ChangeLog object) { target = object; }
  @Override public UIEventMessage_ChangeLog getTarget() { return target; }
}
