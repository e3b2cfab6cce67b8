/*
 * Serialises a UIEventMessage_ShowGameDetail for a Parcel and rebuilds it afterwards. The data
 * object goes first through the Parcels generic helpers, then the event type and the persistent,
 * transient and generic flags as plain values. The private constructor reads them back in the same
 * order. CREATOR wraps each unpacked message, and getTarget exposes it.
 */
package com.calbeza.component.components.pregame_dialog_offer;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_ShowGameDetail$$Parcelable
        implements Parcelable, ParcelWrapper<com.calbeza.component.components.pregame_dialog_offer.UIEventMessage_ShowGameDetail> {
  public static final Parcelable.Creator<UIEventMessage_ShowGameDetail$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_ShowGameDetail$$Parcelable>() {
    @Override
    public UIEventMessage_ShowGameDetail$$Parcelable createFromParcel(Parcel parcel) {
      return new UIEventMessage_ShowGameDetail$$Parcelable(parcel);
    }

    @Override
    public UIEventMessage_ShowGameDetail$$Parcelable[] newArray(int size) {
      return new UIEventMessage_ShowGameDetail$$Parcelable[size];
    }
  };

  private com.calbeza.component.components.pregame_dialog_offer.UIEventMessage_ShowGameDetail target;

  private UIEventMessage_ShowGameDetail$$Parcelable(android.os.Parcel parcel) {
    // The empty constructor is used because the GameDetailData the other constructor needs is not
    // available when reading back; the payload comes from the parcel instead.
    com.calbeza.component.components.pregame_dialog_offer.UIEventMessage_ShowGameDetail newTarget = new com.calbeza.component.components.pregame_dialog_offer.UIEventMessage_ShowGameDetail();
    newTarget.dataObject = Parcels.readGeneric(parcel);
    // readValue(null) passes no class loader, and the result is cast straight to the enum type
    // expected in this slot.
    newTarget.eventType = (UIEventMessageType) parcel.readValue(null);
    newTarget.isPersistent = (Boolean) parcel.readValue(null);
    newTarget.isTransient = (Boolean) parcel.readValue(null);
    newTarget.isGeneric = (Boolean) parcel.readValue(null);
    target = newTarget;
  }

  public UIEventMessage_ShowGameDetail$$Parcelable(com.calbeza.component.components.pregame_dialog_offer.UIEventMessage_ShowGameDetail target) {
    this.target = target;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // Keep these five writes in step with the five reads above; any mismatch in order or count
    // corrupts the rebuilt message.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.calbeza.component.components.pregame_dialog_offer.UIEventMessage_ShowGameDetail getTarget() {
    return target;
  }

}
