/*
 * Lets a two-button confirm dialog message be written to and restored from an Android Parcel. The
 * data object is written first with Parcels.writeGeneric, then the event type and the three
 * boolean flags. The private Parcel constructor, which CREATOR calls, fills a newly built message
 * from the same values in the same order. A new field must be added at the same position on both
 * sides, or every later read picks up the wrong value.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_ShowConfirmDialogTwoButton$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowConfirmDialogTwoButton> {

  private com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowConfirmDialogTwoButton target;

  public static final Parcelable.Creator<UIEventMessage_ShowConfirmDialogTwoButton$$Parcelable>
      CREATOR
      = new Parcelable.Creator<UIEventMessage_ShowConfirmDialogTwoButton$$Parcelable>() {
    @Override
    public UIEventMessage_ShowConfirmDialogTwoButton$$Parcelable createFromParcel(Parcel in) {
      return new UIEventMessage_ShowConfirmDialogTwoButton$$Parcelable(in);
    }

    @Override
    public UIEventMessage_ShowConfirmDialogTwoButton$$Parcelable[] newArray(int size) {
      // Only sizes an empty array; createFromParcel does the reading.
      return new UIEventMessage_ShowConfirmDialogTwoButton$$Parcelable[size];
    }
  };

  private UIEventMessage_ShowConfirmDialogTwoButton$$Parcelable(Parcel in) {
    this.target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowConfirmDialogTwoButton();
    // Read first because writeToParcel writes it first.
    target.dataObject = Parcels.readGeneric(in);
    target.eventType = (com.calbeza.orchestrator.uiEvents.UIEventMessageType) in.readValue(null);
    target.isPersistent = (boolean) in.readValue(null);
    target.isTransient = (boolean) in.readValue(null);
    target.isGeneric = (boolean) in.readValue(null);
  }

  @Override
  public int describeContents() {
    // Zero means no file descriptors are in the written content.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  public UIEventMessage_ShowConfirmDialogTwoButton$$Parcelable(
      com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowConfirmDialogTwoButton target) {
    this.target = target;
  }

  @Override
  public com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowConfirmDialogTwoButton getTarget() {
    return target;
  }
}
