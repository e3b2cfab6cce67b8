/*
 * Parcels a UIEventMessage_ServerTimeUpdated and restores it. writeToParcel sends the payload, a
 * ServerTimeDictionary when built by the second constructor, through Parcels.writeGeneric with a
 * data type chosen from its runtime class, then writes eventType and the three flags with
 * writeValue. The private constructor behind CREATOR reads them back in that order into a message
 * made by the no-arg constructor.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_ServerTimeUpdated$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_ServerTimeUpdated> {

  public static final Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_ServerTimeUpdated$$Parcelable> CREATOR =
      new Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_ServerTimeUpdated$$Parcelable>() {

        @Override
        public UIEventMessage_ServerTimeUpdated$$Parcelable createFromParcel(Parcel parcel) {
          return new UIEventMessage_ServerTimeUpdated$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_ServerTimeUpdated$$Parcelable[] newArray(int size) {
          return new UIEventMessage_ServerTimeUpdated$$Parcelable[size];
        }
      };

  private com.calbeza.orchestrator.uiEvents.UIEventMessage_ServerTimeUpdated target;

  /**
   * Whether getDataObjectAsBundle works on the result depends on readGeneric giving back a
   * ServerTimeDictionary, since that method casts the payload.
   */
  private UIEventMessage_ServerTimeUpdated$$Parcelable(Parcel parcel) {
    target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_ServerTimeUpdated();
    target.dataObject = Parcels.readGeneric(parcel);
    // Each readValue(null) pairs with one writeValue below, so a missing or extra slot shifts
    // every later read.
    target.eventType = (UIEventMessageType) parcel.readValue(null);
    target.isPersistent = (boolean) parcel.readValue(null);
    target.isTransient = (boolean) parcel.readValue(null);
    target.isGeneric = (boolean) parcel.readValue(null);
  }

  public UIEventMessage_ServerTimeUpdated$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_ServerTimeUpdated target) {
    this.target = target;
  }

  @Override
  public com.calbeza.orchestrator.uiEvents.UIEventMessage_ServerTimeUpdated getTarget() {
    return target;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }
}
