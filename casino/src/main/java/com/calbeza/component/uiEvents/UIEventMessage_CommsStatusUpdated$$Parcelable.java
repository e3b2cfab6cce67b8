/*
 * Lets a UIEventMessage_CommsStatusUpdated be sent through an Android Parcel. writeToParcel lays
 * down five values, the payload through Parcels.writeGeneric and then the event type and three
 * Boolean flags through Parcel.writeValue. CREATOR rebuilds the wrapper through the private
 * constructor, which reads the same five values in the same order into a new message, and
 * getTarget exposes it.
 */
package com.calbeza.component.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_CommsStatusUpdated$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.component.uiEvents.UIEventMessage_CommsStatusUpdated>
{
  private com.calbeza.component.uiEvents.UIEventMessage_CommsStatusUpdated target;

  private UIEventMessage_CommsStatusUpdated$$Parcelable(Parcel in) {
    this.target = new com.calbeza.component.uiEvents.UIEventMessage_CommsStatusUpdated();
    // The payload is read before the other fields because writeToParcel writes it first.
    target.dataObject = (java.lang.Object) Parcels.readGeneric(in);
    target.eventType = (com.calbeza.component.uiEvents.UIEventMessageType) in.readValue(null);
    target.isPersistent = (java.lang.Boolean) in.readValue(null);
    target.isTransient = (java.lang.Boolean) in.readValue(null);
    target.isGeneric = (java.lang.Boolean) in.readValue(null);
  }

  public UIEventMessage_CommsStatusUpdated$$Parcelable(com.calbeza.component.uiEvents.UIEventMessage_CommsStatusUpdated target) {
    this.target = target;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // This order defines the parcel layout and must match the reading constructor; a new field has
    // to go at the same position in both.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  @Override
  @SuppressWarnings("unchecked")
  public com.calbeza.component.uiEvents.UIEventMessage_CommsStatusUpdated getTarget() {
    return target;
  }

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<UIEventMessage_CommsStatusUpdated$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_CommsStatusUpdated$$Parcelable>() {
    @Override
    public UIEventMessage_CommsStatusUpdated$$Parcelable createFromParcel(Parcel parcel) {
      return new UIEventMessage_CommsStatusUpdated$$Parcelable(parcel);
    }

    @Override
    public UIEventMessage_CommsStatusUpdated$$Parcelable[] newArray(int size) {
      return new UIEventMessage_CommsStatusUpdated$$Parcelable[size];
    }
  };
}
