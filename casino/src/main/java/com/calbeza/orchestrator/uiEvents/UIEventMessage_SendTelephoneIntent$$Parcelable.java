/*
 * Carries a UIEventMessage_SendTelephoneIntent across a Parcel. Writing emits the Bundle payload
 * via Parcels.writeGeneric, with a data type worked out from the payload itself, followed by
 * eventType, isPersistent, isTransient and isGeneric. Reading through CREATOR rebuilds a blank
 * message and assigns those five values in the order written.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_SendTelephoneIntent$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_SendTelephoneIntent> {

  public static final Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_SendTelephoneIntent$$Parcelable> CREATOR =
      new Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_SendTelephoneIntent$$Parcelable>() {

        @Override
        public UIEventMessage_SendTelephoneIntent$$Parcelable createFromParcel(Parcel parcel) {
          return new UIEventMessage_SendTelephoneIntent$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_SendTelephoneIntent$$Parcelable[] newArray(int size) {
          return new UIEventMessage_SendTelephoneIntent$$Parcelable[size];
        }
      };

  private com.calbeza.orchestrator.uiEvents.UIEventMessage_SendTelephoneIntent target;

  /**
   * The payload comes back as whatever Parcels.readGeneric returns. The event type is the
   * parcelled one, not the constant the Bundle constructor would set.
   */
  private UIEventMessage_SendTelephoneIntent$$Parcelable(Parcel parcel) {
    target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_SendTelephoneIntent<>();
    target.dataObject = Parcels.readGeneric(parcel);
    target.eventType = (UIEventMessageType) parcel.readValue(null);
    target.isPersistent = (boolean) parcel.readValue(null);
    target.isTransient = (boolean) parcel.readValue(null);
    target.isGeneric = (boolean) parcel.readValue(null);
  }

  /**
   * Keeps a reference to the caller's message without copying it, so the parcel gets its field
   * values at the time writeToParcel runs.
   */
  public UIEventMessage_SendTelephoneIntent$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_SendTelephoneIntent target) {
    this.target = target;
  }

  @Override
  public com.calbeza.orchestrator.uiEvents.UIEventMessage_SendTelephoneIntent getTarget() {
    return target;
  }

  @Override
  public int describeContents() {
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
}
