/*
 * Wraps a UIEventMessage_SendEmailIntent so Android can pass it in a Parcel. writeToParcel writes
 * the Bundle payload through Parcels.writeGeneric, then eventType and three boolean flags. CREATOR
 * calls the private constructor, which builds an empty message and restores the same five values
 * in the same order. getTarget returns the message either way.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_SendEmailIntent$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_SendEmailIntent> {

  public static final Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_SendEmailIntent$$Parcelable> CREATOR =
      new Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_SendEmailIntent$$Parcelable>() {

        @Override
        public UIEventMessage_SendEmailIntent$$Parcelable createFromParcel(Parcel parcel) {
          return new UIEventMessage_SendEmailIntent$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_SendEmailIntent$$Parcelable[] newArray(int size) {
          return new UIEventMessage_SendEmailIntent$$Parcelable[size];
        }
      };

  /**
   * Holds either the caller's own message or one rebuilt from a parcel, and is assigned only in
   * the constructors.
   */
  private com.calbeza.orchestrator.uiEvents.UIEventMessage_SendEmailIntent target;

  private UIEventMessage_SendEmailIntent$$Parcelable(Parcel parcel) {
    // The no-arg constructor leaves eventType to the parcel read below rather than fixing it to
    // the email type.
    target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_SendEmailIntent<>();
    target.dataObject = Parcels.readGeneric(parcel);
    target.eventType = (UIEventMessageType) parcel.readValue(null);
    target.isPersistent = (boolean) parcel.readValue(null);
    target.isTransient = (boolean) parcel.readValue(null);
    target.isGeneric = (boolean) parcel.readValue(null);
  }

  public UIEventMessage_SendEmailIntent$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_SendEmailIntent target) {
    this.target = target;
  }

  @Override
  public com.calbeza.orchestrator.uiEvents.UIEventMessage_SendEmailIntent getTarget() {
    return target;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The payload goes first because the reader takes it first, and the rest follow in field
    // order.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }
}
