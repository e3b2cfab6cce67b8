/*
 * Moves a UIEventMessage_GameInfo through an Android Parcel. writeToParcel records the Bundle
 * payload and then the event type and the persistent, transient and generic flags. The private
 * Parcel constructor reads those five values back in the same order into a new no-arg message, so
 * any change to one order must be matched in the other.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_GameInfo$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_GameInfo> {
  private com.calbeza.orchestrator.uiEvents.UIEventMessage_GameInfo target;

  public UIEventMessage_GameInfo$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_GameInfo obj) {
    target = obj;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A null target fails here, since its payload is read first.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  public static final Parcelable.Creator<UIEventMessage_GameInfo$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_GameInfo$$Parcelable>() {
    // Android calls this when it unparcels; it builds the wrapper from the Parcel's current read
    // position.
    public UIEventMessage_GameInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new UIEventMessage_GameInfo$$Parcelable(parcel);
    }

    public UIEventMessage_GameInfo$$Parcelable[] newArray(int size) {
      return new UIEventMessage_GameInfo$$Parcelable[size];
    }
  };

  private UIEventMessage_GameInfo$$Parcelable(Parcel parcel) {
    target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_GameInfo();
  // readGeneric consumes the payload and its type tag; the next four readValue calls must then
  // meet the values in write order.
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
  public UIEventMessage_GameInfo getTarget() {
    return target;
  }

}
