/*
 * Wraps a UIEventMessage_Firebase for passing through an Android Parcel. writeToParcel writes the
 * data object, the event type and the persistent, transient and generic flags, in that order. The
 * private Parcel constructor restores them into a new no-arg message in the same order; reordering
 * one side alone misaligns every later value.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_Firebase$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_Firebase> {
  private com.calbeza.orchestrator.uiEvents.UIEventMessage_Firebase target;

  public UIEventMessage_Firebase$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_Firebase obj) {
    target = obj;
  }

  @Override
  public int describeContents() {
    // Returns 0, so no special contents such as file descriptors are flagged.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // determineDataType picks how the payload, here the screen name, is encoded; readGeneric reads
    // that choice back.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  public static final Parcelable.Creator<UIEventMessage_Firebase$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_Firebase$$Parcelable>() {
    // Wraps a freshly rebuilt message; newArray below only sizes an array and leaves its slots
    // null.
    public UIEventMessage_Firebase$$Parcelable createFromParcel(Parcel parcel) {
      return new UIEventMessage_Firebase$$Parcelable(parcel);
    }

    public UIEventMessage_Firebase$$Parcelable[] newArray(int size) {
      return new UIEventMessage_Firebase$$Parcelable[size];
    }
  };

  private UIEventMessage_Firebase$$Parcelable(Parcel parcel) {
    target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_Firebase();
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
  public UIEventMessage_Firebase getTarget() {
    // Returns the held message itself, not a copy.
    return target;
  }

}
