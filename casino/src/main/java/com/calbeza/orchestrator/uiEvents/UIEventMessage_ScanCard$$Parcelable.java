/*
 * Lets a UIEventMessage_ScanCard cross a Parcel, for example inside an Intent or Bundle. Writing
 * goes through writeToParcel, which emits the payload and then four header fields. Reading goes
 * through CREATOR, whose private constructor rebuilds a fresh message and fills the same fields in
 * the same order. getTarget hands back either the wrapped message or the rebuilt one.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_ScanCard$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_ScanCard> {

  /**
   * Android finds this field by the name CREATOR when unparceling, and without it the wrapper
   * cannot be read back.
   */
  public static final Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_ScanCard$$Parcelable> CREATOR =
      new Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_ScanCard$$Parcelable>() {

        @Override
        public UIEventMessage_ScanCard$$Parcelable createFromParcel(Parcel parcel) {
          return new UIEventMessage_ScanCard$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_ScanCard$$Parcelable[] newArray(int size) {
          return new UIEventMessage_ScanCard$$Parcelable[size];
        }
      };

  private com.calbeza.orchestrator.uiEvents.UIEventMessage_ScanCard target;

  /**
   * Builds the message with the no-arg constructor and sets fields directly, so the other
   * constructor's dispatch call does not run on unparceling.
   */
  private UIEventMessage_ScanCard$$Parcelable(Parcel parcel) {
    target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_ScanCard<>();
    target.dataObject = Parcels.readGeneric(parcel);
    target.eventType = (UIEventMessageType) parcel.readValue(null);
    target.isPersistent = (boolean) parcel.readValue(null);
    target.isTransient = (boolean) parcel.readValue(null);
    target.isGeneric = (boolean) parcel.readValue(null);
  }

  public UIEventMessage_ScanCard$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_ScanCard target) {
    this.target = target;
  }

  @Override
  public com.calbeza.orchestrator.uiEvents.UIEventMessage_ScanCard getTarget() {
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
