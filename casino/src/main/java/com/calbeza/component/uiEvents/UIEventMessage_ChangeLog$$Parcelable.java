/*
 * Carries a UIEventMessage_ChangeLog across an Android Parcel by wrapping it. writeToParcel emits
 * the payload through Parcels.writeGeneric, then eventType, isPersistent, isTransient and
 * isGeneric with Parcel.writeValue. The private Parcel constructor reads those five values back in
 * the same order into a fresh message, and CREATOR is how Android reaches that constructor.
 * getTarget hands out the wrapped message.
 */
package com.calbeza.component.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_ChangeLog$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.component.uiEvents.UIEventMessage_ChangeLog>
{
  private com.calbeza.component.uiEvents.UIEventMessage_ChangeLog target;

  /**
   * Reads must follow the exact order of writeToParcel; swapping two lines would put values in the
   * wrong fields or fail the casts.
   */
  private UIEventMessage_ChangeLog$$Parcelable(Parcel in) {
    this.target = new com.calbeza.component.uiEvents.UIEventMessage_ChangeLog();
    target.dataObject = (java.lang.Object) Parcels.readGeneric(in);
    target.eventType = (com.calbeza.component.uiEvents.UIEventMessageType) in.readValue(null);
    // A flag written as null comes back as null, not false.
    target.isPersistent = (java.lang.Boolean) in.readValue(null);
    target.isTransient = (java.lang.Boolean) in.readValue(null);
    target.isGeneric = (java.lang.Boolean) in.readValue(null);
  }

  public UIEventMessage_ChangeLog$$Parcelable(com.calbeza.component.uiEvents.UIEventMessage_ChangeLog target) {
    this.target = target;
  }

  @Override
  public int describeContents() {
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

  @Override
  @SuppressWarnings("unchecked")
  public com.calbeza.component.uiEvents.UIEventMessage_ChangeLog getTarget() {
    return target;
  }

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<UIEventMessage_ChangeLog$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_ChangeLog$$Parcelable>() {
    @Override
    public UIEventMessage_ChangeLog$$Parcelable createFromParcel(Parcel parcel) {
      return new UIEventMessage_ChangeLog$$Parcelable(parcel);
    }

    @Override
    public UIEventMessage_ChangeLog$$Parcelable[] newArray(int size) {
      return new UIEventMessage_ChangeLog$$Parcelable[size];
    }
  };
}
