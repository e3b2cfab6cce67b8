/*
 * Wraps a UIEventMessage_GameDetailDataObtained so it can travel in an Android Parcel.
 * writeToParcel stores the payload through Parcels.writeGeneric and then the event type and the
 * isPersistent, isTransient and isGeneric flags. The private constructor reached from CREATOR
 * reads those values back in that order onto a new message built with its no-argument constructor.
 * getTarget returns the wrapped message.
 */
package com.calbeza.component.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_GameDetailDataObtained$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.component.uiEvents.UIEventMessage_GameDetailDataObtained>
{
  /**
   * Set once by a constructor and handed out by getTarget.
   */
  private com.calbeza.component.uiEvents.UIEventMessage_GameDetailDataObtained target;

  private UIEventMessage_GameDetailDataObtained$$Parcelable(Parcel in) {
    this.target = new com.calbeza.component.uiEvents.UIEventMessage_GameDetailDataObtained();
    // Read first to mirror writeToParcel; whatever type Parcels wrote comes back as an Object.
    target.dataObject = (java.lang.Object) Parcels.readGeneric(in);
    target.eventType = (com.calbeza.component.uiEvents.UIEventMessageType) in.readValue(null);
    target.isPersistent = (java.lang.Boolean) in.readValue(null);
    target.isTransient = (java.lang.Boolean) in.readValue(null);
    target.isGeneric = (java.lang.Boolean) in.readValue(null);
  }

  public UIEventMessage_GameDetailDataObtained$$Parcelable(com.calbeza.component.uiEvents.UIEventMessage_GameDetailDataObtained target) {
    this.target = target;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // If the payload's type cannot be handled by Parcels, the write fails here before any other
    // field.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  @Override
  @SuppressWarnings("unchecked")
  public com.calbeza.component.uiEvents.UIEventMessage_GameDetailDataObtained getTarget() {
    return target;
  }

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<UIEventMessage_GameDetailDataObtained$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_GameDetailDataObtained$$Parcelable>() {
    @Override
    public UIEventMessage_GameDetailDataObtained$$Parcelable createFromParcel(Parcel parcel) {
      // Delegates to the reading constructor, which assumes this wrapper's own write order.
      return new UIEventMessage_GameDetailDataObtained$$Parcelable(parcel);
    }

    @Override
    public UIEventMessage_GameDetailDataObtained$$Parcelable[] newArray(int size) {
      return new UIEventMessage_GameDetailDataObtained$$Parcelable[size];
    }
  };
}
