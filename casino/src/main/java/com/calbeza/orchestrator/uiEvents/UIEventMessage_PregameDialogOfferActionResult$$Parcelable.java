/*
 * Lets a UIEventMessage_PregameDialogOfferActionResult travel inside an Android Parcel. The public
 * constructor wraps an existing message, and writeToParcel writes its generic payload followed by
 * its type and flag fields. CREATOR hands each incoming Parcel to the private constructor, which
 * creates an empty message and fills those same fields back in. getTarget exposes whichever
 * message the wrapper holds.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_PregameDialogOfferActionResult$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_PregameDialogOfferActionResult>
{

  private com.calbeza.orchestrator.uiEvents.UIEventMessage_PregameDialogOfferActionResult target;

  public static final Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_PregameDialogOfferActionResult$$Parcelable> CREATOR
      = new Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_PregameDialogOfferActionResult$$Parcelable>()
  {
    public com.calbeza.orchestrator.uiEvents.UIEventMessage_PregameDialogOfferActionResult$$Parcelable createFromParcel(
        Parcel parcel)
    {
      return new com.calbeza.orchestrator.uiEvents.UIEventMessage_PregameDialogOfferActionResult$$Parcelable(
          parcel);
    }

    public com.calbeza.orchestrator.uiEvents.UIEventMessage_PregameDialogOfferActionResult$$Parcelable[] newArray(
        int size)
    {
      return new com.calbeza.orchestrator.uiEvents.UIEventMessage_PregameDialogOfferActionResult$$Parcelable[size];
    }
  };

  /**
   * Starts from the empty constructor and then assigns each field straight from the Parcel. The
   * read sequence must mirror writeToParcel step for step, because Parcel values carry no field
   * names to match them by.
   */
  private UIEventMessage_PregameDialogOfferActionResult$$Parcelable(Parcel parcel)
  {
    target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_PregameDialogOfferActionResult();
    target.dataObject = (Object) Parcels.readGeneric(parcel);
    target.eventType = (UIEventMessageType) parcel.readValue((null));
    target.isPersistent = (Boolean) parcel.readValue((null));
    target.isTransient = (Boolean) parcel.readValue((null));
    target.isGeneric = (Boolean) parcel.readValue((null));
  }

  public UIEventMessage_PregameDialogOfferActionResult$$Parcelable(
      com.calbeza.orchestrator.uiEvents.UIEventMessage_PregameDialogOfferActionResult target)
  {
    this.target = target;
  }

  /**
   * This write order is the format that the Parcel constructor relies on. The payload goes through
   * writeGeneric, and eventType and the three flags go through writeValue, which also accepts null
   * values.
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

  public com.calbeza.orchestrator.uiEvents.UIEventMessage_PregameDialogOfferActionResult getTarget() {
    return target;
  }
}
