/*
 * Lets a UIEventMessage_ShowPage cross a Parcel boundary. writeToParcel writes the data object
 * followed by eventType and three Boolean flags, and CREATOR rebuilds the message from those
 * values.
 */
package com.calbeza.component.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_ShowPage$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_ShowPage> {
  private UIEventMessage_ShowPage target;

  public UIEventMessage_ShowPage$$Parcelable(UIEventMessage_ShowPage target) {
    this.target = target;
  }

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<UIEventMessage_ShowPage$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_ShowPage$$Parcelable>() {
		@Override
    public UIEventMessage_ShowPage$$Parcelable createFromParcel(Parcel parcel) {
			return new UIEventMessage_ShowPage$$Parcelable(parcel);
		}

		@Override
    public UIEventMessage_ShowPage$$Parcelable[] newArray(int size) {
			return new UIEventMessage_ShowPage$$Parcelable[size];
		}
	};

  /**
   * Builds the message with its empty constructor, which neither computes page arguments nor
   * dispatches, then fills the fields in write order. Any change to the field list must be made in
   * both methods.
   */
  private UIEventMessage_ShowPage$$Parcelable(Parcel parcel) {
		target = new UIEventMessage_ShowPage();
    target.dataObject = Parcels.readGeneric(parcel);
    target.eventType = (UIEventMessageType) parcel.readValue(null);
    target.isPersistent = (Boolean) parcel.readValue(null);
    target.isTransient = (Boolean) parcel.readValue(null);
    target.isGeneric = (Boolean) parcel.readValue(null);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The detected data type is written ahead of the object so the reading side can restore
		// it.
		Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
		parcel.writeValue(target.eventType);
		parcel.writeValue(target.isPersistent);
		parcel.writeValue(target.isTransient);
		parcel.writeValue(target.isGeneric);
	}

  @Override
  public UIEventMessage_ShowPage getTarget() {
    return target;
  }

}
