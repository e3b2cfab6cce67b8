/*
 * Stores a UIEventMessage_GamePlay in an Android Parcel and restores it. The payload, a Bundle or
 * null, is written first with its detected type, followed by the event type and the persistent,
 * transient and generic flags. The private Parcel constructor reads them in that order into a new
 * no-arg message.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_GamePlay$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_GamePlay> {
  private com.calbeza.orchestrator.uiEvents.UIEventMessage_GamePlay target;

  public UIEventMessage_GamePlay$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_GamePlay obj) {
    target = obj;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The payload is null here when the message was built with only an event type.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  public static final Parcelable.Creator<UIEventMessage_GamePlay$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_GamePlay$$Parcelable>() {
    public UIEventMessage_GamePlay$$Parcelable createFromParcel(Parcel parcel) {
      return new UIEventMessage_GamePlay$$Parcelable(parcel);
    }

    public UIEventMessage_GamePlay$$Parcelable[] newArray(int size) {
      return new UIEventMessage_GamePlay$$Parcelable[size];
    }
  };

  private UIEventMessage_GamePlay$$Parcelable(Parcel parcel) {
    // Restores into a no-arg message whose header fields are then overwritten from the Parcel.
    target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_GamePlay();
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

  @Override
  public UIEventMessage_GamePlay getTarget() {
    return target;
  }

}
