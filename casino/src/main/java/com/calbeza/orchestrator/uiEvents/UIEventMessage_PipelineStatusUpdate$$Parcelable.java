/*
 * Converts a UIEventMessage_PipelineStatusUpdate to and from an Android Parcel. The write side
 * records the payload with Parcels.writeGeneric, then the event type and three flags with
 * writeValue. The read side, started by CREATOR, mirrors those calls one for one on a new message,
 * which getTarget then returns.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

public class UIEventMessage_PipelineStatusUpdate$$Parcelable
    implements Parcelable, ParcelWrapper<UIEventMessage_PipelineStatusUpdate> {

  private UIEventMessage_PipelineStatusUpdate target;

  public static final Parcelable.Creator<UIEventMessage_PipelineStatusUpdate$$Parcelable> CREATOR
      = new Creator<UIEventMessage_PipelineStatusUpdate$$Parcelable>() {
    @Override
    public UIEventMessage_PipelineStatusUpdate$$Parcelable createFromParcel(Parcel in) {
      return new UIEventMessage_PipelineStatusUpdate$$Parcelable(in);
    }

    @Override
    public UIEventMessage_PipelineStatusUpdate$$Parcelable[] newArray(int size) {
      return new UIEventMessage_PipelineStatusUpdate$$Parcelable[size];
    }
  };

  private UIEventMessage_PipelineStatusUpdate$$Parcelable(Parcel in) {
    target  = new UIEventMessage_PipelineStatusUpdate();
    target.dataObject = com.calbeza.notabene.Parcels.readGeneric(in);
    // The casts catch a value of the wrong type with ClassCastException, but the three Boolean
    // flags share a type, so swapping any two of them would pass unnoticed.
    target.eventType = (UIEventMessageType)in.readValue(null);
    target.isPersistent = (java.lang.Boolean)in.readValue(null);
    target.isTransient = (java.lang.Boolean)in.readValue(null);
    target.isGeneric = (java.lang.Boolean)in.readValue(null);
  }

  public UIEventMessage_PipelineStatusUpdate$$Parcelable(UIEventMessage_PipelineStatusUpdate target) {
    this.target = target;
  }

  @Override
  public int describeContents() {
    // Returns zero, so no CONTENTS_FILE_DESCRIPTOR bit is reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    com.calbeza.notabene.Parcels.writeGeneric(parcel, com.calbeza.notabene.Parcels.determineDataType(target.dataObject), i, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue((Boolean)target.isPersistent);
    parcel.writeValue((Boolean)target.isTransient);
    parcel.writeValue((Boolean)target.isGeneric);
  }

  @Override
  public UIEventMessage_PipelineStatusUpdate getTarget() {
    return target;
  }
}
