/*
 * Carries a UIEventMessage_GamesHomePageContentUpdate across an Android Parcel. writeToParcel
 * writes the payload with its detected type, then the event type and the persistent, transient and
 * generic flags, each through writeValue. The private Parcel constructor reads the five values in
 * that order into a new no-arg message and sets its fields directly.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_GamesHomePageContentUpdate$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_GamesHomePageContentUpdate> {
  private com.calbeza.orchestrator.uiEvents.UIEventMessage_GamesHomePageContentUpdate target;

  public UIEventMessage_GamesHomePageContentUpdate$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_GamesHomePageContentUpdate obj) {
    target = obj;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Throws NullPointerException if the wrapper was made with a null message.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  /**
   * Android reads this static CREATOR field by name; newArray returns an array whose slots are all
   * null.
   */
  public static final Parcelable.Creator<UIEventMessage_GamesHomePageContentUpdate$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_GamesHomePageContentUpdate$$Parcelable>() {
    public UIEventMessage_GamesHomePageContentUpdate$$Parcelable createFromParcel(Parcel parcel) {
      return new UIEventMessage_GamesHomePageContentUpdate$$Parcelable(parcel);
    }

    public UIEventMessage_GamesHomePageContentUpdate$$Parcelable[] newArray(int size) {
      return new UIEventMessage_GamesHomePageContentUpdate$$Parcelable[size];
    }
  };

  private UIEventMessage_GamesHomePageContentUpdate$$Parcelable(Parcel parcel) {
    target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_GamesHomePageContentUpdate();
  target.dataObject = Parcels.readGeneric(parcel);
    com.calbeza.orchestrator.uiEvents.UIEventMessageType eventType = null;
    // readValue returns values in write order, so each cast matches the type written at the same
    // step; reordering either method breaks the casts.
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
   * Hands back the held message itself.
   */
  @Override
  public UIEventMessage_GamesHomePageContentUpdate getTarget() {
    return target;
  }

}
