/*
 * Wraps a UIEventMessage_FinishWebView so it can travel in an Android Parcel and be rebuilt on the
 * other side. writeToParcel writes the payload and then four header values in a fixed order. The
 * private Parcel constructor reads them back in exactly that order into a fresh no-arg message, so
 * the two orders must change together.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_FinishWebView$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_FinishWebView> {
  private com.calbeza.orchestrator.uiEvents.UIEventMessage_FinishWebView target;

  /**
   * Keeps the given message by reference, not a copy; writeToParcel dereferences it later, so it
   * must not be null.
   */
  public UIEventMessage_FinishWebView$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_FinishWebView obj) {
    target = obj;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The payload goes first, tagged with its detected data type, so that readGeneric, which takes
    // no type argument, can restore it.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  /**
   * Android looks up this static field by the name CREATOR to unparcel the wrapper.
   */
  public static final Parcelable.Creator<UIEventMessage_FinishWebView$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_FinishWebView$$Parcelable>() {
    public UIEventMessage_FinishWebView$$Parcelable createFromParcel(Parcel parcel) {
      return new UIEventMessage_FinishWebView$$Parcelable(parcel);
    }

    public UIEventMessage_FinishWebView$$Parcelable[] newArray(int size) {
      return new UIEventMessage_FinishWebView$$Parcelable[size];
    }
  };

  private UIEventMessage_FinishWebView$$Parcelable(Parcel parcel) {
    // The no-arg constructor is used here, so restoring a message does not repeat the dispatch
    // done by the WebViewResult constructor.
    target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_FinishWebView();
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
  public UIEventMessage_FinishWebView getTarget() {
    return target;
  }

}
