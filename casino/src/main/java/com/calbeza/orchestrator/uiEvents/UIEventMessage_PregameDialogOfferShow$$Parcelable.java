/*
 * Wraps a UIEventMessage_PregameDialogOfferShow so it can be written to and restored from an
 * Android Parcel. writeToParcel stores the payload through Parcels.writeGeneric, then the event
 * type and three flags through writeValue. CREATOR turns a Parcel back into a wrapper around a
 * newly built message, and getTarget returns that message.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_PregameDialogOfferShow$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_PregameDialogOfferShow>
{

  private com.calbeza.orchestrator.uiEvents.UIEventMessage_PregameDialogOfferShow target;

  public static final Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_PregameDialogOfferShow$$Parcelable> CREATOR
      = new Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_PregameDialogOfferShow$$Parcelable>()
  {
    public com.calbeza.orchestrator.uiEvents.UIEventMessage_PregameDialogOfferShow$$Parcelable createFromParcel(
        Parcel parcel)
    {
      return new com.calbeza.orchestrator.uiEvents.UIEventMessage_PregameDialogOfferShow$$Parcelable(
          parcel);
    }

    // Returns an array of the requested length with every slot null; for example, newArray(3)
    // gives three empty slots.
    public com.calbeza.orchestrator.uiEvents.UIEventMessage_PregameDialogOfferShow$$Parcelable[] newArray(
        int size)
    {
      return new com.calbeza.orchestrator.uiEvents.UIEventMessage_PregameDialogOfferShow$$Parcelable[size];
    }
  };

  /**
   * Builds a blank message and fills it field by field. The reads must follow writeToParcel's
   * order (payload, eventType, isPersistent, isTransient, isGeneric), or later values land in the
   * wrong field.
   */
  private UIEventMessage_PregameDialogOfferShow$$Parcelable(Parcel parcel)
  {
    target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_PregameDialogOfferShow();
    target.dataObject = (Object) Parcels.readGeneric(parcel);
    target.eventType = (UIEventMessageType) parcel.readValue((null));
    target.isPersistent = (Boolean) parcel.readValue((null));
    target.isTransient = (Boolean) parcel.readValue((null));
    target.isGeneric = (Boolean) parcel.readValue((null));
  }

  public UIEventMessage_PregameDialogOfferShow$$Parcelable(
      com.calbeza.orchestrator.uiEvents.UIEventMessage_PregameDialogOfferShow target)
  {
    this.target = target;
  }

  /**
   * Any change to this sequence must be repeated in the Parcel constructor, since both sides share
   * it as the only record of field positions.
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

  public com.calbeza.orchestrator.uiEvents.UIEventMessage_PregameDialogOfferShow getTarget() {
    return target;
  }
}
