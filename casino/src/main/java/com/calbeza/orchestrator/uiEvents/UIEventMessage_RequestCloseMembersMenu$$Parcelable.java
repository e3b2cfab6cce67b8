/*
 * Wraps a UIEventMessage_RequestCloseMembersMenu so it can cross an Android Parcel. The public
 * constructor holds an existing message, and writeToParcel writes its payload, type and three flag
 * fields. CREATOR builds a new wrapper around a freshly restored message, and getTarget exposes
 * it.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_RequestCloseMembersMenu$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_RequestCloseMembersMenu>
{

  private com.calbeza.orchestrator.uiEvents.UIEventMessage_RequestCloseMembersMenu target;

  public static final Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_RequestCloseMembersMenu$$Parcelable> CREATOR
      = new Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_RequestCloseMembersMenu$$Parcelable>()
  {
    public com.calbeza.orchestrator.uiEvents.UIEventMessage_RequestCloseMembersMenu$$Parcelable createFromParcel(
        Parcel parcel)
    {
      return new com.calbeza.orchestrator.uiEvents.UIEventMessage_RequestCloseMembersMenu$$Parcelable(
          parcel);
    }

    public com.calbeza.orchestrator.uiEvents.UIEventMessage_RequestCloseMembersMenu$$Parcelable[] newArray(
        int size)
    {
      return new com.calbeza.orchestrator.uiEvents.UIEventMessage_RequestCloseMembersMenu$$Parcelable[size];
    }
  };

  /**
   * Restores each field in the order writeToParcel used: payload, eventType, isPersistent,
   * isTransient, isGeneric. If this order drifts from the write side, values shift into the wrong
   * fields or their casts fail.
   */
  private UIEventMessage_RequestCloseMembersMenu$$Parcelable(Parcel parcel)
  {
    target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_RequestCloseMembersMenu();
    target.dataObject = (Object) Parcels.readGeneric(parcel);
    target.eventType = (UIEventMessageType) parcel.readValue((null));
    target.isPersistent = (Boolean) parcel.readValue((null));
    target.isTransient = (Boolean) parcel.readValue((null));
    target.isGeneric = (Boolean) parcel.readValue((null));
  }

  public UIEventMessage_RequestCloseMembersMenu$$Parcelable(
      com.calbeza.orchestrator.uiEvents.UIEventMessage_RequestCloseMembersMenu target)
  {
    this.target = target;
  }

  /**
   * The field order written here is the only layout information the reader has.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags,
        (Object) target.dataObject);
    parcel.writeValue((java.lang.Object) target.eventType);
    parcel.writeValue((java.lang.Object) target.isPersistent);
    parcel.writeValue((java.lang.Object) target.isTransient);
    parcel.writeValue((java.lang.Object) target.isGeneric);
  }

  public int describeContents() {
    return 0;
  }

  public com.calbeza.orchestrator.uiEvents.UIEventMessage_RequestCloseMembersMenu getTarget() {
    return target;
  }
}
