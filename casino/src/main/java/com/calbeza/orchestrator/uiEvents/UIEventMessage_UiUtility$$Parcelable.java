package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

/**
 * Parcelable wrapper for UIEventMessage_UiUtility; its Bundle travels as the generic
 * payload.
 */
public class UIEventMessage_UiUtility$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_UiUtility>
{

  private com.calbeza.orchestrator.uiEvents.UIEventMessage_UiUtility target;

  public static final Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_UiUtility$$Parcelable> CREATOR
      = new Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_UiUtility$$Parcelable>()
  {
    public com.calbeza.orchestrator.uiEvents.UIEventMessage_UiUtility$$Parcelable createFromParcel(
        Parcel parcel)
    {
      return new com.calbeza.orchestrator.uiEvents.UIEventMessage_UiUtility$$Parcelable(
          parcel);
    }

    public com.calbeza.orchestrator.uiEvents.UIEventMessage_UiUtility$$Parcelable[] newArray(
        int size)
    {
      return new com.calbeza.orchestrator.uiEvents.UIEventMessage_UiUtility$$Parcelable[size];
    }
  };

  /**
   * Reached only via CREATOR. The order must match writeToParcel exactly: Bundle payload, event type,
   * then the three flags.
   */
  private UIEventMessage_UiUtility$$Parcelable(Parcel parcel)
  {
    target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_UiUtility();
    target.dataObject = Parcels.readGeneric(parcel);
    target.eventType = (UIEventMessageType) parcel.readValue((null));
    target.isPersistent = (Boolean) parcel.readValue((null));
    target.isTransient = (Boolean) parcel.readValue((null));
    target.isGeneric = (Boolean) parcel.readValue((null));
  }

  public UIEventMessage_UiUtility$$Parcelable(
      com.calbeza.orchestrator.uiEvents.UIEventMessage_UiUtility target)
  {
    this.target = target;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    // The Bundle's data type is written with it, so readGeneric needs only the parcel; the getters
    // then read it back.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags,
        (Object) target.dataObject);
    parcel.writeValue((java.lang.Object) target.eventType);
    parcel.writeValue((java.lang.Object) target.isPersistent);
    parcel.writeValue((java.lang.Object) target.isTransient);
    parcel.writeValue((java.lang.Object) target.isGeneric);
  }

  /**
   * Returns 0 because no file descriptors are written.
   */
  public int describeContents() {
    return 0;
  }

  public com.calbeza.orchestrator.uiEvents.UIEventMessage_UiUtility getTarget() {
    return target;
  }
}
