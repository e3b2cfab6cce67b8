/*
 * Lets a UIEventMessage_GameDetailDataObtained cross an Android Parcel. It writes the payload
 * followed by the event type and three flags, then reads them in the same order into a message
 * made with the no-arg constructor. That constructor skips saveGameDetailData, so restoring a
 * message does not save the games dictionary again.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_GameDetailDataObtained$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_GameDetailDataObtained> {
  private com.calbeza.orchestrator.uiEvents.UIEventMessage_GameDetailDataObtained target;

  public UIEventMessage_GameDetailDataObtained$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_GameDetailDataObtained obj) {
    target = obj;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The GameDetailData payload is written with a type tag from determineDataType so readGeneric
    // can rebuild it; it comes before the header values and must stay first on both sides.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  public static final Parcelable.Creator<UIEventMessage_GameDetailDataObtained$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_GameDetailDataObtained$$Parcelable>() {
    public UIEventMessage_GameDetailDataObtained$$Parcelable createFromParcel(Parcel parcel) {
      return new UIEventMessage_GameDetailDataObtained$$Parcelable(parcel);
    }

    public UIEventMessage_GameDetailDataObtained$$Parcelable[] newArray(int size) {
      return new UIEventMessage_GameDetailDataObtained$$Parcelable[size];
    }
  };

  private UIEventMessage_GameDetailDataObtained$$Parcelable(Parcel parcel) {
    target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_GameDetailDataObtained();
  // Fields are set directly after construction, so this package needs access to them on the
  // message class.
  target.dataObject = Parcels.readGeneric(parcel);
    com.calbeza.orchestrator.uiEvents.UIEventMessageType eventType = null;
    eventType = (com.calbeza.orchestrator.uiEvents.UIEventMessageType)parcel.readValue(null);
    target.eventType = eventType;
    java.lang.Boolean isPersistent = null;
    isPersistent = (java.lang.Boolean)parcel.readValue(null);
    target.isPersistent = isPersistent;
    java.lang.Boolean isTransient = null;
    isTransient = (java.lang.Boolean)parcel.readValue(null);
    target.isTransient = isTransient;
    java.lang.Boolean isGeneric = null;
    isGeneric = (java.lang.Boolean)parcel.readValue(null);
    target.isGeneric = isGeneric;
  }

  /**
   * Returns the wrapped message itself, not a copy.
   */
  @Override
  public UIEventMessage_GameDetailDataObtained getTarget() {
    return target;
  }

}
