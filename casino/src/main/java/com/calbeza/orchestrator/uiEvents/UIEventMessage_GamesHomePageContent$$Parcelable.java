/*
 * Lets a UIEventMessage_GamesHomePageContent be stored in and restored from an Android Parcel. The
 * data object is written first with a type tag from determineDataType, then the event type and the
 * persistent, transient and generic flags. The private Parcel constructor reads the same five
 * values in the same order, so adding a field means editing both sides.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_GamesHomePageContent$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_GamesHomePageContent> {
  private com.calbeza.orchestrator.uiEvents.UIEventMessage_GamesHomePageContent target;

  public UIEventMessage_GamesHomePageContent$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_GamesHomePageContent obj) {
    target = obj;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The payload is untyped here, so its encoding comes from determineDataType; getVersion on the
    // restored message still casts it to GamesHomePage.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  public static final Parcelable.Creator<UIEventMessage_GamesHomePageContent$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_GamesHomePageContent$$Parcelable>() {
    public UIEventMessage_GamesHomePageContent$$Parcelable createFromParcel(Parcel parcel) {
      // Builds a wrapper from the Parcel's current read position.
      return new UIEventMessage_GamesHomePageContent$$Parcelable(parcel);
    }

    public UIEventMessage_GamesHomePageContent$$Parcelable[] newArray(int size) {
      return new UIEventMessage_GamesHomePageContent$$Parcelable[size];
    }
  };

  private UIEventMessage_GamesHomePageContent$$Parcelable(Parcel parcel) {
    // Created with the no-arg constructor, which leaves every field for the reads below to fill.
    target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_GamesHomePageContent();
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
   * Returns the held message itself, not a copy.
   */
  @Override
  public UIEventMessage_GamesHomePageContent getTarget() {
    return target;
  }

}
