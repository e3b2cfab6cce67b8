/*
 * Makes a game detail message parcelable. writeToParcel writes the data object through
 * Parcels.writeGeneric, followed by the event type and the three flags. The private constructor,
 * called by CREATOR, reads them back in that exact order into a message made with the no-argument
 * constructor. getTarget returns the wrapped message, whichever way it was built.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_ShowGameDetail$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowGameDetail> {

  private com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowGameDetail target;

  public static final Parcelable.Creator<UIEventMessage_ShowGameDetail$$Parcelable>
      CREATOR
      = new Parcelable.Creator<UIEventMessage_ShowGameDetail$$Parcelable>() {
    @Override
    public UIEventMessage_ShowGameDetail$$Parcelable createFromParcel(Parcel in) {
      return new UIEventMessage_ShowGameDetail$$Parcelable(in);
    }

    @Override
    public UIEventMessage_ShowGameDetail$$Parcelable[] newArray(int size) {
      return new UIEventMessage_ShowGameDetail$$Parcelable[size];
    }
  };

  private UIEventMessage_ShowGameDetail$$Parcelable(Parcel in) {
    this.target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowGameDetail();
    target.dataObject = Parcels.readGeneric(in);
    target.eventType = (com.calbeza.orchestrator.uiEvents.UIEventMessageType) in.readValue(null);
    target.isPersistent = (boolean) in.readValue(null);
    target.isTransient = (boolean) in.readValue(null);
    target.isGeneric = (boolean) in.readValue(null);
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Reads the field directly rather than through getDataObject, which this message type
    // overrides to deserialize, so the stored Bundle itself is what gets parcelled.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  public UIEventMessage_ShowGameDetail$$Parcelable(
      com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowGameDetail target) {
    this.target = target;
  }

  @Override
  public com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowGameDetail getTarget() {
    return target;
  }
}
