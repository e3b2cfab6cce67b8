/*
 * Moves a UIEventMessage_PipelineManager through an Android Parcel by pairing writeToParcel with
 * the private Parcel constructor. That constructor must read the payload, eventType and the three
 * flags in exactly the order they are written. CREATOR invokes it when Android unparcels the
 * wrapper, and getTarget returns the rebuilt message.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

public class UIEventMessage_PipelineManager$$Parcelable
    implements Parcelable, ParcelWrapper<UIEventMessage_PipelineManager> {

  private UIEventMessage_PipelineManager target;

  public static final Parcelable.Creator<UIEventMessage_PipelineManager$$Parcelable> CREATOR
      = new Creator<UIEventMessage_PipelineManager$$Parcelable>() {
    @Override
    public UIEventMessage_PipelineManager$$Parcelable createFromParcel(Parcel in) {
      return new UIEventMessage_PipelineManager$$Parcelable(in);
    }

    @Override
    public UIEventMessage_PipelineManager$$Parcelable[] newArray(int size) {
      return new UIEventMessage_PipelineManager$$Parcelable[size];
    }
  };

  private UIEventMessage_PipelineManager$$Parcelable(Parcel in) {
    target  = new UIEventMessage_PipelineManager();
    // The target starts from the no-argument constructor, so any field not assigned below keeps
    // whatever that construction gave it.
    target.dataObject = com.calbeza.notabene.Parcels.readGeneric(in);
    target.eventType = (UIEventMessageType)in.readValue(null);
    target.isPersistent = (java.lang.Boolean)in.readValue(null);
    target.isTransient = (java.lang.Boolean)in.readValue(null);
    target.isGeneric = (java.lang.Boolean)in.readValue(null);
  }

  public UIEventMessage_PipelineManager$$Parcelable(UIEventMessage_PipelineManager target) {
    this.target = target;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // Whatever is in dataObject, including null, goes to determineDataType and writeGeneric as is.
    com.calbeza.notabene.Parcels.writeGeneric(parcel, com.calbeza.notabene.Parcels.determineDataType(target.dataObject), i, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue((Boolean)target.isPersistent);
    parcel.writeValue((Boolean)target.isTransient);
    parcel.writeValue((Boolean)target.isGeneric);
  }

  @Override
  public UIEventMessage_PipelineManager getTarget() {
    return target;
  }
}
