/*
 * Flattens an application-error event into a parcel and restores it, with the private constructor
 * mirroring writeToParcel step for step. The data object goes through Parcels' generic writer,
 * tagged with the type that Parcels.determineDataType picks for it. The event type and the three
 * flags go through Parcel.writeValue.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

@SuppressWarnings("unused")
public class UIEventMessage_ApplicationError$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_ApplicationError> {

  private UIEventMessage_ApplicationError target;

  private UIEventMessage_ApplicationError$$Parcelable(Parcel in) {
    // Starts from the event's no-argument constructor, then sets the fields directly rather than
    // going through the event's other constructors.
    target = new UIEventMessage_ApplicationError();
    target.dataObject = (Object)Parcels.readGeneric(in);
    target.eventType = (UIEventMessageType)in.readValue(null);
    target.isPersistent = (boolean)in.readValue(null);
    target.isTransient = (boolean)in.readValue(null);
    target.isGeneric = (boolean)in.readValue(null);
  }

  public static final Creator<UIEventMessage_ApplicationError$$Parcelable> CREATOR = new Creator<UIEventMessage_ApplicationError$$Parcelable>() {
    public UIEventMessage_ApplicationError$$Parcelable createFromParcel(Parcel in) {
      return new UIEventMessage_ApplicationError$$Parcelable(in);
    }

    public UIEventMessage_ApplicationError$$Parcelable[] newArray(int size) {
      return new UIEventMessage_ApplicationError$$Parcelable[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The data object is written first because the constructor reads it first.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, (Object)target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  /**
   * Wraps an existing event for writing; no copy is made.
   */
  public UIEventMessage_ApplicationError$$Parcelable(UIEventMessage_ApplicationError object) { target = object; }
  @Override public UIEventMessage_ApplicationError getTarget() { return target; }
}
