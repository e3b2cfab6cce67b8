/*
 * Holds a UIEventMessage_SelectAGameUpdate as target and moves it through an Android Parcel.
 * Writing puts the generic data object first and then eventType, isPersistent, isTransient and
 * isGeneric; reading creates an empty message and fills those fields in the same order, since a
 * parcel carries values by position, not by name.
 */
package com.calbeza.component.components.eightimmortals_root;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_SelectAGameUpdate$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_SelectAGameUpdate> {
  private UIEventMessage_SelectAGameUpdate target;

  public UIEventMessage_SelectAGameUpdate$$Parcelable(UIEventMessage_SelectAGameUpdate target) {
    this.target = target;
  }

  @Override
  public UIEventMessage_SelectAGameUpdate getTarget() {
    return this.target;
  }

  /**
   * Android reads this public static CREATOR to unparcel the class; createFromParcel goes through
   * the private Parcel constructor.
   */
  public static final Parcelable.Creator<UIEventMessage_SelectAGameUpdate$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_SelectAGameUpdate$$Parcelable>() {
    @Override
    public UIEventMessage_SelectAGameUpdate$$Parcelable createFromParcel(Parcel in) {
      return new UIEventMessage_SelectAGameUpdate$$Parcelable(in);
    }

    @Override
    public UIEventMessage_SelectAGameUpdate$$Parcelable[] newArray(int size) {
      return new UIEventMessage_SelectAGameUpdate$$Parcelable[size];
    }
  };

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors or other special objects.
    return 0;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void writeToParcel(Parcel parcel, int flags) {
    // Write order must stay in step with the reads in the private constructor; target must not be
    // null.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(this.target.dataObject),flags, this.target.dataObject);
    parcel.writeValue(this.target.eventType);
    parcel.writeValue(this.target.isPersistent);
    parcel.writeValue(this.target.isTransient);
    parcel.writeValue(this.target.isGeneric);
  }

  @SuppressWarnings("unchecked")
  private UIEventMessage_SelectAGameUpdate$$Parcelable(Parcel parcel) {
    this.target = new UIEventMessage_SelectAGameUpdate();
    // readGeneric decodes the data object using the type tag written by writeGeneric.
    this.target.dataObject = Parcels.readGeneric(parcel);
    this.target.eventType = (UIEventMessageType)parcel.readValue(null);
    this.target.isPersistent = (Boolean)parcel.readValue(null);
    this.target.isTransient = (Boolean)parcel.readValue(null);
    this.target.isGeneric = (Boolean)parcel.readValue(null);
  }

}
