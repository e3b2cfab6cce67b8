/*
 * Serializes a holding-page event into a parcel and back. The data object is written with the type
 * tag from Parcels.determineDataType, and the remaining four values follow through writeValue. The
 * private constructor reads the five values back in the same order into a new event.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

@SuppressWarnings("unused")
public class UIEventMessage_CSPShowHoldingPage$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_CSPShowHoldingPage> {

  private UIEventMessage_CSPShowHoldingPage target;

  private UIEventMessage_CSPShowHoldingPage$$Parcelable(Parcel in) {
    target = new UIEventMessage_CSPShowHoldingPage();
    // The data object is read back as a plain Object, so its generic type is not recovered, and
    // callers must cast it to whatever T the sender used.
    target.dataObject = (Object)Parcels.readGeneric(in);
    target.eventType = (UIEventMessageType)in.readValue(null);
    target.isPersistent = (boolean)in.readValue(null);
    target.isTransient = (boolean)in.readValue(null);
    target.isGeneric = (boolean)in.readValue(null);
  }

  public static final Creator<UIEventMessage_CSPShowHoldingPage$$Parcelable> CREATOR = new Creator<UIEventMessage_CSPShowHoldingPage$$Parcelable>() {
    public UIEventMessage_CSPShowHoldingPage$$Parcelable createFromParcel(Parcel in) {
      return new UIEventMessage_CSPShowHoldingPage$$Parcelable(in);
    }

    public UIEventMessage_CSPShowHoldingPage$$Parcelable[] newArray(int size) {
      return new UIEventMessage_CSPShowHoldingPage$$Parcelable[size];
    }
  };

  /**
   * No file descriptors are written, so this returns zero.
   */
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

  /**
   * Wraps the given event as is for writing.
   */
  public UIEventMessage_CSPShowHoldingPage$$Parcelable(UIEventMessage_CSPShowHoldingPage object) { target = object; }
  @Override public UIEventMessage_CSPShowHoldingPage getTarget() { return target; }
}
