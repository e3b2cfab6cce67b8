/*
 * Carries a limit-reached modal message through an Android Parcel. writeToParcel writes the data
 * object with Parcels.writeGeneric, then the event type and the isPersistent, isTransient and
 * isGeneric flags. The private constructor, which CREATOR invokes, reads the values in the same
 * order into a new message. Reordering either side alone shifts every later value into the wrong
 * field.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_ShowLimitReachedModal$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowLimitReachedModal> {

  private com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowLimitReachedModal target;

  public static final Parcelable.Creator<UIEventMessage_ShowLimitReachedModal$$Parcelable>
      CREATOR
      = new Parcelable.Creator<UIEventMessage_ShowLimitReachedModal$$Parcelable>() {
    @Override
    public UIEventMessage_ShowLimitReachedModal$$Parcelable createFromParcel(Parcel in) {
      return new UIEventMessage_ShowLimitReachedModal$$Parcelable(in);
    }

    @Override
    public UIEventMessage_ShowLimitReachedModal$$Parcelable[] newArray(int size) {
      return new UIEventMessage_ShowLimitReachedModal$$Parcelable[size];
    }
  };

  private UIEventMessage_ShowLimitReachedModal$$Parcelable(Parcel in) {
    this.target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowLimitReachedModal();
    target.dataObject = Parcels.readGeneric(in);
    target.eventType = (com.calbeza.orchestrator.uiEvents.UIEventMessageType) in.readValue(null);
    target.isPersistent = (boolean) in.readValue(null);
    target.isTransient = (boolean) in.readValue(null);
    target.isGeneric = (boolean) in.readValue(null);
  }

  @Override
  public int describeContents() {
    // Zero means no file descriptors are in the content.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The type-only constructor passes null as its data, so the data object written here may be
    // null.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  public UIEventMessage_ShowLimitReachedModal$$Parcelable(
      com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowLimitReachedModal target) {
    this.target = target;
  }

  @Override
  public com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowLimitReachedModal getTarget() {
    return target;
  }
}
