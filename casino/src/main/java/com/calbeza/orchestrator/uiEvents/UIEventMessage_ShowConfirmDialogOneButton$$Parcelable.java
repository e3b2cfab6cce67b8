/*
 * Wraps a one-button confirm dialog message so it can cross an Android Parcel. writeToParcel
 * writes the data object through Parcels.writeGeneric, then the event type and the isPersistent,
 * isTransient and isGeneric flags. The private constructor, reached through CREATOR, reads the
 * same five values in the same order into a fresh message. The two sequences must stay in step,
 * because a Parcel stores values by position and not by name.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_ShowConfirmDialogOneButton$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowConfirmDialogOneButton> {

  private com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowConfirmDialogOneButton target;

  /**
   * Android looks up this static CREATOR field by name to rebuild the wrapper when it reads the
   * parcel.
   */
  public static final Parcelable.Creator<UIEventMessage_ShowConfirmDialogOneButton$$Parcelable>
      CREATOR
      = new Parcelable.Creator<UIEventMessage_ShowConfirmDialogOneButton$$Parcelable>() {
    @Override
    public UIEventMessage_ShowConfirmDialogOneButton$$Parcelable createFromParcel(Parcel in) {
      return new UIEventMessage_ShowConfirmDialogOneButton$$Parcelable(in);
    }

    @Override
    public UIEventMessage_ShowConfirmDialogOneButton$$Parcelable[] newArray(int size) {
      return new UIEventMessage_ShowConfirmDialogOneButton$$Parcelable[size];
    }
  };

  private UIEventMessage_ShowConfirmDialogOneButton$$Parcelable(Parcel in) {
    this.target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowConfirmDialogOneButton();
    target.dataObject = Parcels.readGeneric(in);
    target.eventType = (com.calbeza.orchestrator.uiEvents.UIEventMessageType) in.readValue(null);
    target.isPersistent = (boolean) in.readValue(null);
    target.isTransient = (boolean) in.readValue(null);
    target.isGeneric = (boolean) in.readValue(null);
  }

  @Override
  public int describeContents() {
    // Zero reports that the written content holds no file descriptors.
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

  public UIEventMessage_ShowConfirmDialogOneButton$$Parcelable(
      com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowConfirmDialogOneButton target) {
    // Wraps an existing message for writing; the reference is only stored here.
    this.target = target;
  }

  @Override
  public com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowConfirmDialogOneButton getTarget() {
    return target;
  }
}
