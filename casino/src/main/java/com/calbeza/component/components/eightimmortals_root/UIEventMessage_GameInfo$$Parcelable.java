/*
 * Wraps a UIEventMessage_GameInfo as target so it can be written to and rebuilt from an Android
 * Parcel. writeToParcel emits the data object, then eventType and the three flags; the private
 * Parcel constructor reads them in that same sequence into a new instance, so adding or reordering
 * a field means changing both methods together.
 */
package com.calbeza.component.components.eightimmortals_root;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_GameInfo$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_GameInfo> {
  private UIEventMessage_GameInfo target;

  public UIEventMessage_GameInfo$$Parcelable(UIEventMessage_GameInfo target) {
    this.target = target;
  }

  @Override
  public UIEventMessage_GameInfo getTarget() {
    return this.target;
  }

  /**
   * Required by Android to turn a parcel back into this wrapper; newArray only allocates a typed
   * array of the requested size.
   */
  public static final Parcelable.Creator<UIEventMessage_GameInfo$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_GameInfo$$Parcelable>() {
    @Override
    public UIEventMessage_GameInfo$$Parcelable createFromParcel(Parcel in) {
      return new UIEventMessage_GameInfo$$Parcelable(in);
    }

    @Override
    public UIEventMessage_GameInfo$$Parcelable[] newArray(int size) {
      return new UIEventMessage_GameInfo$$Parcelable[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void writeToParcel(Parcel parcel, int flags) {
    // Parcels.determineDataType picks how the untyped data object is encoded so readGeneric can
    // decode it later; a null target makes this line throw.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(this.target.dataObject),flags, this.target.dataObject);
    parcel.writeValue(this.target.eventType);
    parcel.writeValue(this.target.isPersistent);
    parcel.writeValue(this.target.isTransient);
    parcel.writeValue(this.target.isGeneric);
  }

  @SuppressWarnings("unchecked")
  private UIEventMessage_GameInfo$$Parcelable(Parcel parcel) {
    // Starts from the no-argument constructor, then overwrites each field straight from the
    // parcel.
    this.target = new UIEventMessage_GameInfo();
    this.target.dataObject = Parcels.readGeneric(parcel);
    this.target.eventType = (UIEventMessageType)parcel.readValue(null);
    this.target.isPersistent = (Boolean)parcel.readValue(null);
    this.target.isTransient = (Boolean)parcel.readValue(null);
    this.target.isGeneric = (Boolean)parcel.readValue(null);
  }

}
