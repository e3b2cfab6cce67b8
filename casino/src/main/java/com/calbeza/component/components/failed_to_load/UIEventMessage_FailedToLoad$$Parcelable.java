/*
 * Makes a UIEventMessage_FailedToLoad parcelable by wrapping it as target. writeToParcel stores
 * the Bundle or other data object through Parcels.writeGeneric and the header fields through
 * writeValue; CREATOR calls the private constructor, which rebuilds a new message by reading those
 * values in the identical order.
 */
package com.calbeza.component.components.failed_to_load;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_FailedToLoad$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_FailedToLoad> {
  private UIEventMessage_FailedToLoad target;

  public UIEventMessage_FailedToLoad$$Parcelable(UIEventMessage_FailedToLoad target) {
    this.target = target;
  }

  @Override
  public UIEventMessage_FailedToLoad getTarget() {
    return this.target;
  }

  /**
   * Android looks for this public static CREATOR field to recreate the wrapper from a parcel.
   */
  public static final Parcelable.Creator<UIEventMessage_FailedToLoad$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_FailedToLoad$$Parcelable>() {
    @Override
    public UIEventMessage_FailedToLoad$$Parcelable createFromParcel(Parcel in) {
      return new UIEventMessage_FailedToLoad$$Parcelable(in);
    }

    @Override
    public UIEventMessage_FailedToLoad$$Parcelable[] newArray(int size) {
      return new UIEventMessage_FailedToLoad$$Parcelable[size];
    }
  };

  @Override
  public int describeContents() {
    // No file descriptors or other special objects are declared.
    return 0;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void writeToParcel(Parcel parcel, int flags) {
    // The data object is written with a type chosen by Parcels.determineDataType so it can be
    // decoded later; eventType and the flags follow, and a null target would throw here.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(this.target.dataObject),flags, this.target.dataObject);
    parcel.writeValue(this.target.eventType);
    parcel.writeValue(this.target.isPersistent);
    parcel.writeValue(this.target.isTransient);
    parcel.writeValue(this.target.isGeneric);
  }

  @SuppressWarnings("unchecked")
  private UIEventMessage_FailedToLoad$$Parcelable(Parcel parcel) {
    this.target = new UIEventMessage_FailedToLoad();
    // Reads must mirror the writes above one for one, or every later field would be read from the
    // wrong position.
    this.target.dataObject = Parcels.readGeneric(parcel);
    this.target.eventType = (UIEventMessageType)parcel.readValue(null);
    this.target.isPersistent = (Boolean)parcel.readValue(null);
    this.target.isTransient = (Boolean)parcel.readValue(null);
    this.target.isGeneric = (Boolean)parcel.readValue(null);
  }

}
