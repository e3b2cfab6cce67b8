/*
 * Packs a loading dialog message into an Android Parcel and rebuilds it again. The data object
 * goes out first through Parcels.writeGeneric, then the event type and the three boolean flags.
 * CREATOR calls the private constructor, which reads them back in the identical order into a fresh
 * message. getTarget exposes the wrapped message to the Parcels helpers.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_ShowLoadingDialog$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowLoadingDialog> {

  private com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowLoadingDialog target;

  public static final Parcelable.Creator<UIEventMessage_ShowLoadingDialog$$Parcelable>
      CREATOR
      = new Parcelable.Creator<UIEventMessage_ShowLoadingDialog$$Parcelable>() {
    @Override
    public UIEventMessage_ShowLoadingDialog$$Parcelable createFromParcel(Parcel in) {
      return new UIEventMessage_ShowLoadingDialog$$Parcelable(in);
    }

    @Override
    public UIEventMessage_ShowLoadingDialog$$Parcelable[] newArray(int size) {
      return new UIEventMessage_ShowLoadingDialog$$Parcelable[size];
    }
  };

  private UIEventMessage_ShowLoadingDialog$$Parcelable(Parcel in) {
    this.target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowLoadingDialog();
    target.dataObject = Parcels.readGeneric(in);
    target.eventType = (com.calbeza.orchestrator.uiEvents.UIEventMessageType) in.readValue(null);
    target.isPersistent = (boolean) in.readValue(null);
    target.isTransient = (boolean) in.readValue(null);
    target.isGeneric = (boolean) in.readValue(null);
  }

  @Override
  public int describeContents() {
    // Zero means the content holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The data object is the message string passed to the one-argument constructor.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  public UIEventMessage_ShowLoadingDialog$$Parcelable(
      com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowLoadingDialog target) {
    this.target = target;
  }

  @Override
  public com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowLoadingDialog getTarget() {
    return target;
  }
}
