/*
 * Moves an age-verification event through an Android Parcel by wrapping the event and writing or
 * reading its five fields in one fixed order: data object, event type, then the persistent,
 * transient and generic flags. CREATOR rebuilds a wrapper from a parcel, and getTarget hands the
 * event back.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

@SuppressWarnings("unused")
public class UIEventMessage_AgeVerificationUpdate$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_AgeVerificationUpdate> {

  private UIEventMessage_AgeVerificationUpdate target;

  /**
   * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
   * shifts every later value. The boolean casts unbox, so a null in one of those slots would
   * throw.
   */
  private UIEventMessage_AgeVerificationUpdate$$Parcelable(Parcel in) {
    target = new UIEventMessage_AgeVerificationUpdate();
    target.dataObject = (Object)Parcels.readGeneric(in);
    target.eventType = (UIEventMessageType)in.readValue(null);
    target.isPersistent = (boolean)in.readValue(null);
    target.isTransient = (boolean)in.readValue(null);
    target.isGeneric = (boolean)in.readValue(null);
  }

  public static final Creator<UIEventMessage_AgeVerificationUpdate$$Parcelable> CREATOR = new Creator<UIEventMessage_AgeVerificationUpdate$$Parcelable>() {
    public UIEventMessage_AgeVerificationUpdate$$Parcelable createFromParcel(Parcel in) {
      return new UIEventMessage_AgeVerificationUpdate$$Parcelable(in);
    }

    public UIEventMessage_AgeVerificationUpdate$$Parcelable[] newArray(int size) {
      return new UIEventMessage_AgeVerificationUpdate$$Parcelable[size];
    }
  };

  @Override
  public int describeContents() {
    // Zero declares that the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, (Object)target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  /**
   * Keeps the given event itself, so later changes to it appear in what gets written.
   */
  public UIEventMessage_AgeVerificationUpdate$$Parcelable(UIEventMessage_AgeVerificationUpdate object) { target = object; }
  @Override public UIEventMessage_AgeVerificationUpdate getTarget() { return target; }
}
