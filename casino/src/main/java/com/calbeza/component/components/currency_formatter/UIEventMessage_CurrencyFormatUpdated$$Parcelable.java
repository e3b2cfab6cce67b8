/*
 * Carries a currency-format-updated UI event across an Android Parcel. The payload dataObject is
 * written first through Parcels.writeGeneric, using the type that Parcels.determineDataType finds
 * for it. The event type and the three boolean flags follow through writeValue. The private
 * constructor, reached through CREATOR, reads them back in the same order, so both methods must
 * change together.
 */
package com.calbeza.component.components.currency_formatter;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_CurrencyFormatUpdated$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_CurrencyFormatUpdated> {
  private UIEventMessage_CurrencyFormatUpdated target;

public static final Parcelable.Creator<UIEventMessage_CurrencyFormatUpdated$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_CurrencyFormatUpdated$$Parcelable>() {
    @Override
    public UIEventMessage_CurrencyFormatUpdated$$Parcelable createFromParcel(Parcel parcel) {
      return new UIEventMessage_CurrencyFormatUpdated$$Parcelable(parcel);
    }

    @Override
    public UIEventMessage_CurrencyFormatUpdated$$Parcelable[] newArray(int size) {
      return new UIEventMessage_CurrencyFormatUpdated$$Parcelable[size];
    }
  };

  private UIEventMessage_CurrencyFormatUpdated$$Parcelable(Parcel parcel) {
    // Starts from the no-argument constructor and then sets each field straight from the parcel.
    target = new UIEventMessage_CurrencyFormatUpdated();
    // The payload is read first because writeToParcel writes it first.
    target.dataObject = Parcels.readGeneric(parcel);
    target.eventType = (UIEventMessageType) parcel.readValue(null);
    target.isPersistent = (Boolean) parcel.readValue(null);
    target.isTransient = (Boolean) parcel.readValue(null);
    target.isGeneric = (Boolean) parcel.readValue(null);
  }

  /**
   * Wraps the given event without copying it.
   */
  public UIEventMessage_CurrencyFormatUpdated$$Parcelable(UIEventMessage_CurrencyFormatUpdated target) {
    this.target = target;
  }

  @Override
  public UIEventMessage_CurrencyFormatUpdated getTarget() {
    return target;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // determineDataType is called at write time, so the parcel holds the payload's current runtime
    // type.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }
}
