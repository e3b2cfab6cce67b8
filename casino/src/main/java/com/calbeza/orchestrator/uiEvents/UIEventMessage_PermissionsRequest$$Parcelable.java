/*
 * Serializes a UIEventMessage_PermissionsRequest to and from an Android Parcel as five values in a
 * fixed order. The payload goes through Parcels.writeGeneric and readGeneric, then eventType,
 * isPersistent, isTransient and isGeneric go through writeValue and readValue. CREATOR is the
 * entry point Android uses to rebuild a wrapper, and getTarget yields the message inside.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

public class UIEventMessage_PermissionsRequest$$Parcelable
    implements Parcelable, ParcelWrapper<UIEventMessage_PermissionsRequest> {

  private UIEventMessage_PermissionsRequest target;

  public static final Parcelable.Creator<UIEventMessage_PermissionsRequest$$Parcelable> CREATOR
      = new Creator<UIEventMessage_PermissionsRequest$$Parcelable>() {
    @Override
    public UIEventMessage_PermissionsRequest$$Parcelable createFromParcel(Parcel in) {
      return new UIEventMessage_PermissionsRequest$$Parcelable(in);
    }

    @Override
    public UIEventMessage_PermissionsRequest$$Parcelable[] newArray(int size) {
      // The array comes back filled with nulls for the caller to populate.
      return new UIEventMessage_PermissionsRequest$$Parcelable[size];
    }
  };

  private UIEventMessage_PermissionsRequest$$Parcelable(Parcel in) {
    target  = new UIEventMessage_PermissionsRequest();
    target.dataObject = com.calbeza.notabene.Parcels.readGeneric(in);
    target.eventType = (UIEventMessageType)in.readValue(null);
    target.isPersistent = (java.lang.Boolean)in.readValue(null);
    target.isTransient = (java.lang.Boolean)in.readValue(null);
    target.isGeneric = (java.lang.Boolean)in.readValue(null);
  }

  public UIEventMessage_PermissionsRequest$$Parcelable(UIEventMessage_PermissionsRequest target) {
    this.target = target;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // The payload goes first, with its data type taken from determineDataType on the object itself
    // and the flags argument passed on unchanged.
    com.calbeza.notabene.Parcels.writeGeneric(parcel, com.calbeza.notabene.Parcels.determineDataType(target.dataObject), i, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue((Boolean)target.isPersistent);
    parcel.writeValue((Boolean)target.isTransient);
    parcel.writeValue((Boolean)target.isGeneric);
  }

  @Override
  public UIEventMessage_PermissionsRequest getTarget() {
    return target;
  }
}
