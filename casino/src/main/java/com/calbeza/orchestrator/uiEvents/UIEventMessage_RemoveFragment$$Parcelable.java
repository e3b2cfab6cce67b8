/*
 * Parcel bridge for UIEventMessage_RemoveFragment. writeToParcel serialises the wrapped message's
 * payload and then its event type and three flags. CREATOR rebuilds a wrapper from an incoming
 * Parcel, and getTarget returns the message it holds.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_RemoveFragment$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_RemoveFragment>
{

  private com.calbeza.orchestrator.uiEvents.UIEventMessage_RemoveFragment target;

  public static final Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_RemoveFragment$$Parcelable> CREATOR
      = new Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_RemoveFragment$$Parcelable>()
  {
    public com.calbeza.orchestrator.uiEvents.UIEventMessage_RemoveFragment$$Parcelable createFromParcel(
        Parcel parcel)
    {
      return new com.calbeza.orchestrator.uiEvents.UIEventMessage_RemoveFragment$$Parcelable(
          parcel);
    }

    public com.calbeza.orchestrator.uiEvents.UIEventMessage_RemoveFragment$$Parcelable[] newArray(
        int size)
    {
      return new com.calbeza.orchestrator.uiEvents.UIEventMessage_RemoveFragment$$Parcelable[size];
    }
  };

  /**
   * Creates an empty message and restores each field in the order writeToParcel wrote them. The
   * payload read here is what getFragmentTag later returns.
   */
  private UIEventMessage_RemoveFragment$$Parcelable(Parcel parcel)
  {
    target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_RemoveFragment();
    target.dataObject = (Object) Parcels.readGeneric(parcel);
    target.eventType = (UIEventMessageType) parcel.readValue((null));
    target.isPersistent = (Boolean) parcel.readValue((null));
    target.isTransient = (Boolean) parcel.readValue((null));
    target.isGeneric = (Boolean) parcel.readValue((null));
  }

  public UIEventMessage_RemoveFragment$$Parcelable(
      com.calbeza.orchestrator.uiEvents.UIEventMessage_RemoveFragment target)
  {
    this.target = target;
  }

  /**
   * The payload goes through writeGeneric with its detected type, and the remaining fields go
   * through writeValue, which accepts null. The Parcel constructor must read them back in this
   * same order.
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

  public com.calbeza.orchestrator.uiEvents.UIEventMessage_RemoveFragment getTarget() {
    return target;
  }
}
