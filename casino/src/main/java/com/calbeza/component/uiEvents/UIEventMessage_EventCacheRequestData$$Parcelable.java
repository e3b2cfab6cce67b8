/*
 * Moves a UIEventMessage_EventCacheRequestData through an Android Parcel. writeToParcel records
 * the payload through Parcels.writeGeneric, then the event type and three Boolean flags with
 * Parcel.writeValue. The private constructor, reached from CREATOR, reads the five values back in
 * the same sequence into a new message. Writer and reader share one fixed field order; getTarget
 * returns whichever message the wrapper holds.
 */
package com.calbeza.component.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_EventCacheRequestData$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.component.uiEvents.UIEventMessage_EventCacheRequestData>
{
  /**
   * Either the message passed in for writing or the one rebuilt from a parcel.
   */
  private com.calbeza.component.uiEvents.UIEventMessage_EventCacheRequestData target;

  /**
   * Assumes the parcel was produced by writeToParcel below; any other layout misassigns the
   * fields.
   */
  private UIEventMessage_EventCacheRequestData$$Parcelable(Parcel in) {
    this.target = new com.calbeza.component.uiEvents.UIEventMessage_EventCacheRequestData();
    target.dataObject = (java.lang.Object) Parcels.readGeneric(in);
    target.eventType = (com.calbeza.component.uiEvents.UIEventMessageType) in.readValue(null);
    target.isPersistent = (java.lang.Boolean) in.readValue(null);
    // Null stays null here; a missing flag is not turned into false.
    target.isTransient = (java.lang.Boolean) in.readValue(null);
    target.isGeneric = (java.lang.Boolean) in.readValue(null);
  }

  public UIEventMessage_EventCacheRequestData$$Parcelable(com.calbeza.component.uiEvents.UIEventMessage_EventCacheRequestData target) {
    this.target = target;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The payload's data type is chosen by Parcels.determineDataType at write time.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  @Override
  @SuppressWarnings("unchecked")
  public com.calbeza.component.uiEvents.UIEventMessage_EventCacheRequestData getTarget() {
    return target;
  }

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<UIEventMessage_EventCacheRequestData$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_EventCacheRequestData$$Parcelable>() {
    // Each unparcel builds a brand-new wrapper and message.
    @Override
    public UIEventMessage_EventCacheRequestData$$Parcelable createFromParcel(Parcel parcel) {
      return new UIEventMessage_EventCacheRequestData$$Parcelable(parcel);
    }

    @Override
    public UIEventMessage_EventCacheRequestData$$Parcelable[] newArray(int size) {
      return new UIEventMessage_EventCacheRequestData$$Parcelable[size];
    }
  };
}
