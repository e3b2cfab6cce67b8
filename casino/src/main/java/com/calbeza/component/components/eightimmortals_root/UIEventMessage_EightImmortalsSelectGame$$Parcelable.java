/*
 * Lets a UIEventMessage_EightImmortalsSelectGame travel inside an Android Parcel by holding it as
 * target. writeToParcel flattens the data object and four header fields, and CREATOR rebuilds a
 * fresh message through the private Parcel constructor, which must read the values back in exactly
 * the order they were written.
 */
package com.calbeza.component.components.eightimmortals_root;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_EightImmortalsSelectGame$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_EightImmortalsSelectGame> {
  private UIEventMessage_EightImmortalsSelectGame target;

  public UIEventMessage_EightImmortalsSelectGame$$Parcelable(UIEventMessage_EightImmortalsSelectGame target) {
    this.target = target;
  }

  @Override
  public UIEventMessage_EightImmortalsSelectGame getTarget() {
    return this.target;
  }

  /**
   * Android finds this public static CREATOR field by name when it unparcels this class;
   * createFromParcel hands the parcel to the private constructor.
   */
  public static final Parcelable.Creator<UIEventMessage_EightImmortalsSelectGame$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_EightImmortalsSelectGame$$Parcelable>() {
    @Override
    public UIEventMessage_EightImmortalsSelectGame$$Parcelable createFromParcel(Parcel in) {
      return new UIEventMessage_EightImmortalsSelectGame$$Parcelable(in);
    }

    @Override
    public UIEventMessage_EightImmortalsSelectGame$$Parcelable[] newArray(int size) {
      return new UIEventMessage_EightImmortalsSelectGame$$Parcelable[size];
    }
  };

  @Override
  public int describeContents() {
    // Zero declares no special contents such as file descriptors.
    return 0;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void writeToParcel(Parcel parcel, int flags) {
    // The data object goes first, tagged with the type Parcels.determineDataType picks so
    // readGeneric can restore it; target must be non-null here or the field access throws.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(this.target.dataObject),flags, this.target.dataObject);
    parcel.writeValue(this.target.eventType);
    parcel.writeValue(this.target.isPersistent);
    parcel.writeValue(this.target.isTransient);
    parcel.writeValue(this.target.isGeneric);
  }

  @SuppressWarnings("unchecked")
  private UIEventMessage_EightImmortalsSelectGame$$Parcelable(Parcel parcel) {
    this.target = new UIEventMessage_EightImmortalsSelectGame();
    this.target.dataObject = Parcels.readGeneric(parcel);
    // Each readValue result is cast back to the type written at the same position; a null written
    // by writeValue comes back as null.
    this.target.eventType = (UIEventMessageType)parcel.readValue(null);
    this.target.isPersistent = (Boolean)parcel.readValue(null);
    this.target.isTransient = (Boolean)parcel.readValue(null);
    this.target.isGeneric = (Boolean)parcel.readValue(null);
  }

}
