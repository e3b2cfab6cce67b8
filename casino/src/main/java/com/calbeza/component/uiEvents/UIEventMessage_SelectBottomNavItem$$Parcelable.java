/*
 * Wraps a UIEventMessage_SelectBottomNavItem so it can travel in an Android Parcel. writeToParcel
 * writes the message's data object and four fields, and CREATOR rebuilds a fresh message by
 * reading them back in the same order.
 */
package com.calbeza.component.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_SelectBottomNavItem$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_SelectBottomNavItem> {
  private UIEventMessage_SelectBottomNavItem target;

  public UIEventMessage_SelectBottomNavItem$$Parcelable(UIEventMessage_SelectBottomNavItem target) {
    this.target = target;
  }

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<UIEventMessage_SelectBottomNavItem$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_SelectBottomNavItem$$Parcelable>() {
		@Override
    public UIEventMessage_SelectBottomNavItem$$Parcelable createFromParcel(Parcel parcel) {
			return new UIEventMessage_SelectBottomNavItem$$Parcelable(parcel);
		}

		@Override
    public UIEventMessage_SelectBottomNavItem$$Parcelable[] newArray(int size) {
			return new UIEventMessage_SelectBottomNavItem$$Parcelable[size];
		}
	};

  /**
   * Reads in exactly the order writeToParcel writes: the data object through Parcels.readGeneric,
   * then eventType, isPersistent, isTransient and isGeneric through readValue. Swapping or adding
   * a field on one side only misaligns every later read.
   */
  private UIEventMessage_SelectBottomNavItem$$Parcelable(Parcel parcel) {
		target = new UIEventMessage_SelectBottomNavItem();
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
		// The data type is worked out from the object at write time and written with it, so
		// readGeneric can rebuild the object.
		Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
		parcel.writeValue(target.eventType);
		parcel.writeValue(target.isPersistent);
		parcel.writeValue(target.isTransient);
		parcel.writeValue(target.isGeneric);
	}

  @Override
  public UIEventMessage_SelectBottomNavItem getTarget() {
    return target;
  }

}
