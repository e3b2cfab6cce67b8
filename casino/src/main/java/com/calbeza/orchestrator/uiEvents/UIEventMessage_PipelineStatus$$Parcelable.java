/*
 * Packs a UIEventMessage_PipelineStatus into an Android Parcel and unpacks it again. writeToParcel
 * emits the payload followed by eventType, isPersistent, isTransient and isGeneric. The private
 * constructor, reached through CREATOR, creates an empty message and assigns those five values in
 * the same sequence, and getTarget returns that message.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

public class UIEventMessage_PipelineStatus$$Parcelable
    implements Parcelable, ParcelWrapper<UIEventMessage_PipelineStatus> {

  private UIEventMessage_PipelineStatus target;

  public static final Parcelable.Creator<UIEventMessage_PipelineStatus$$Parcelable> CREATOR
      = new Creator<UIEventMessage_PipelineStatus$$Parcelable>() {
    @Override
    public UIEventMessage_PipelineStatus$$Parcelable createFromParcel(Parcel in) {
      return new UIEventMessage_PipelineStatus$$Parcelable(in);
    }

    @Override
    public UIEventMessage_PipelineStatus$$Parcelable[] newArray(int size) {
      return new UIEventMessage_PipelineStatus$$Parcelable[size];
    }
  };

  private UIEventMessage_PipelineStatus$$Parcelable(Parcel in) {
    // Each read below consumes the next value in the Parcel, so adding a field means adding its
    // write and its read at the same position.
    target  = new UIEventMessage_PipelineStatus();
    target.dataObject = com.calbeza.notabene.Parcels.readGeneric(in);
    target.eventType = (UIEventMessageType)in.readValue(null);
    target.isPersistent = (java.lang.Boolean)in.readValue(null);
    target.isTransient = (java.lang.Boolean)in.readValue(null);
    target.isGeneric = (java.lang.Boolean)in.readValue(null);
  }

  /**
   * The message is wrapped by reference, so getTarget returns the very object passed in.
   */
  public UIEventMessage_PipelineStatus$$Parcelable(UIEventMessage_PipelineStatus target) {
    this.target = target;
  }

  @Override
  public int describeContents() {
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
  public UIEventMessage_PipelineStatus getTarget() {
    return target;
  }
}
