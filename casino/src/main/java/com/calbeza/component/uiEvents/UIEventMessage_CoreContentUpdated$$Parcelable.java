/*
 * Parcels a UIEventMessage_CoreContentUpdated for transport in an Android Parcel. The payload is
 * written first through Parcels.writeGeneric using the type Parcels.determineDataType reports,
 * then eventType and the isPersistent, isTransient and isGeneric flags. Reading runs the same
 * sequence in the private constructor, which fills a freshly built message that getTarget later
 * returns.
 */
package com.calbeza.component.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_CoreContentUpdated$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.component.uiEvents.UIEventMessage_CoreContentUpdated>
{
  private com.calbeza.component.uiEvents.UIEventMessage_CoreContentUpdated target;

  /**
   * Starts from the no-argument constructor, then assigns each field directly in parcel order.
   */
  private UIEventMessage_CoreContentUpdated$$Parcelable(Parcel in) {
    this.target = new com.calbeza.component.uiEvents.UIEventMessage_CoreContentUpdated();
    target.dataObject = (java.lang.Object) Parcels.readGeneric(in);
    target.eventType = (com.calbeza.component.uiEvents.UIEventMessageType) in.readValue(null);
    // The cast works because writeValue recorded a Boolean or null for this slot.
    target.isPersistent = (java.lang.Boolean) in.readValue(null);
    target.isTransient = (java.lang.Boolean) in.readValue(null);
    target.isGeneric = (java.lang.Boolean) in.readValue(null);
  }

  public UIEventMessage_CoreContentUpdated$$Parcelable(com.calbeza.component.uiEvents.UIEventMessage_CoreContentUpdated target) {
    this.target = target;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The payload's data type is computed here at write time and must be something Parcels can
    // write.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  @Override
  @SuppressWarnings("unchecked")
  public com.calbeza.component.uiEvents.UIEventMessage_CoreContentUpdated getTarget() {
    return target;
  }

  /**
   * Required by Android to turn a Parcel back into this wrapper; without it unparcelling fails.
   */
  @SuppressWarnings("unused")
  public static final Parcelable.Creator<UIEventMessage_CoreContentUpdated$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_CoreContentUpdated$$Parcelable>() {
    @Override
    public UIEventMessage_CoreContentUpdated$$Parcelable createFromParcel(Parcel parcel) {
      return new UIEventMessage_CoreContentUpdated$$Parcelable(parcel);
    }

    @Override
    public UIEventMessage_CoreContentUpdated$$Parcelable[] newArray(int size) {
      return new UIEventMessage_CoreContentUpdated$$Parcelable[size];
    }
  };
}
