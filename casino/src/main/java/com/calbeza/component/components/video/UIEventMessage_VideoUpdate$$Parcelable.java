/*
 * Parcel wrapper for video-update messages, pairing writeToParcel with a private reading
 * constructor that CREATOR invokes. dataObject goes first through the Parcels helpers, then the
 * event type and three boolean flags through writeValue. Reading restores them into a new
 * UIEventMessage_VideoUpdate in that exact order, and getTarget returns it. Changing the order on
 * one side alone shifts every later read.
 */
package com.calbeza.component.components.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_VideoUpdate$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_VideoUpdate>
{
  private UIEventMessage_VideoUpdate videoUpdate;
  public static final Parcelable.Creator<UIEventMessage_VideoUpdate$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_VideoUpdate$$Parcelable>() {
    @Override
    public UIEventMessage_VideoUpdate$$Parcelable createFromParcel(Parcel parcel1) {
      return new UIEventMessage_VideoUpdate$$Parcelable(parcel1);
    }
    
    @Override
    public UIEventMessage_VideoUpdate$$Parcelable[] newArray(int size) {
      return new UIEventMessage_VideoUpdate$$Parcelable[size];
    }
  };
  
  // Reads the fields in the same order writeToParcel writes them.
  private UIEventMessage_VideoUpdate$$Parcelable(Parcel parcel) {
    videoUpdate = new UIEventMessage_VideoUpdate();
    videoUpdate.dataObject = Parcels.readGeneric(parcel);
    videoUpdate.eventType = (UIEventMessageType)parcel.readValue(null);
    // writeToParcel always writes these flags as non-null Boolean objects, so each cast here gets
    // a Boolean from the matching slot.
    videoUpdate.isPersistent = (Boolean)parcel.readValue(null);
    videoUpdate.isTransient = (Boolean)parcel.readValue(null);
    videoUpdate.isGeneric = (Boolean)parcel.readValue(null);
  }
  
  public UIEventMessage_VideoUpdate$$Parcelable(UIEventMessage_VideoUpdate videoUpdate_) {
    // Shares the caller's message rather than copying it.
    videoUpdate = videoUpdate_;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Parcels.writeGeneric(parcel, Parcels.determineDataType(videoUpdate.dataObject), flags, videoUpdate.dataObject);
    parcel.writeValue(videoUpdate.eventType);
    parcel.writeValue(Boolean.valueOf(videoUpdate.isPersistent));
    parcel.writeValue(Boolean.valueOf(videoUpdate.isTransient));
    parcel.writeValue(Boolean.valueOf(videoUpdate.isGeneric));
  }
  
  @Override
  public int describeContents() {
    return 0;
  }
  
  @Override
  public UIEventMessage_VideoUpdate getTarget() {
    return videoUpdate;
  }
}
