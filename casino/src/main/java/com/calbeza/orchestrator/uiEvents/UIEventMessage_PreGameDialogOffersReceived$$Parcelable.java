/*
 * Carries a UIEventMessage_PreGameDialogOffersReceived across an Android Parcel. writeToParcel
 * flattens the wrapped message's payload and its four header fields, and CREATOR rebuilds a fresh
 * message from them through the private Parcel constructor. Callers wrap a message with the public
 * constructor and pass the wrapper wherever a Parcelable is accepted. On the receiving side,
 * getTarget returns the rebuilt message.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_PreGameDialogOffersReceived$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_PreGameDialogOffersReceived>
{

  private com.calbeza.orchestrator.uiEvents.UIEventMessage_PreGameDialogOffersReceived target;

  public static final Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_PreGameDialogOffersReceived$$Parcelable> CREATOR
      = new Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_PreGameDialogOffersReceived$$Parcelable>()
  {
    public com.calbeza.orchestrator.uiEvents.UIEventMessage_PreGameDialogOffersReceived$$Parcelable createFromParcel(
        Parcel parcel)
    {
      return new com.calbeza.orchestrator.uiEvents.UIEventMessage_PreGameDialogOffersReceived$$Parcelable(
          parcel);
    }

    public com.calbeza.orchestrator.uiEvents.UIEventMessage_PreGameDialogOffersReceived$$Parcelable[] newArray(
        int size)
    {
      return new com.calbeza.orchestrator.uiEvents.UIEventMessage_PreGameDialogOffersReceived$$Parcelable[size];
    }
  };

  /**
   * Fields are read in exactly the order writeToParcel wrote them: payload first, then event type,
   * then the persistent, transient and generic flags. Swapping any two steps would give a value to
   * the wrong field or make its cast throw.
   */
  private UIEventMessage_PreGameDialogOffersReceived$$Parcelable(Parcel parcel)
  {
    target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_PreGameDialogOffersReceived();
    target.dataObject = (Object) Parcels.readGeneric(parcel);
    target.eventType = (UIEventMessageType) parcel.readValue((null));
    target.isPersistent = (Boolean) parcel.readValue((null));
    target.isTransient = (Boolean) parcel.readValue((null));
    target.isGeneric = (Boolean) parcel.readValue((null));
  }

  public UIEventMessage_PreGameDialogOffersReceived$$Parcelable(
      com.calbeza.orchestrator.uiEvents.UIEventMessage_PreGameDialogOffersReceived target)
  {
    this.target = target;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    // The payload goes first and is passed together with the type that determineDataType reports
    // for it. readGeneric is the matching read in the Parcel constructor.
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

  public com.calbeza.orchestrator.uiEvents.UIEventMessage_PreGameDialogOffersReceived getTarget() {
    return target;
  }
}
