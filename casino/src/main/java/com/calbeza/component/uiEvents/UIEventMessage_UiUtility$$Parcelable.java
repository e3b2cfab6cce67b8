/*
 * Parcel adapter for UIEventMessage_UiUtility: it writes the data object and four message fields,
 * and restores them into a new message built with the empty constructor.
 */
package com.calbeza.component.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_UiUtility$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_UiUtility> {
  private UIEventMessage_UiUtility target;

  public UIEventMessage_UiUtility$$Parcelable(UIEventMessage_UiUtility target) {
    this.target = target;
  }

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<UIEventMessage_UiUtility$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_UiUtility$$Parcelable>() {
		@Override
    public UIEventMessage_UiUtility$$Parcelable createFromParcel(Parcel parcel) {
			return new UIEventMessage_UiUtility$$Parcelable(parcel);
		}

		@Override
    public UIEventMessage_UiUtility$$Parcelable[] newArray(int size) {
			return new UIEventMessage_UiUtility$$Parcelable[size];
		}
	};

  /**
   * Read order must mirror writeToParcel. The empty constructor used here skips the Bundle setup
   * and both dispatch calls, so restoring a message does not send it again.
   */
  private UIEventMessage_UiUtility$$Parcelable(Parcel parcel) {
		target = new UIEventMessage_UiUtility();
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
		// For messages from this class the data object is a Bundle holding either the UI
		// visibility value or the result receiver. It is written through the generic path together
		// with its detected type.
		Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
		parcel.writeValue(target.eventType);
		parcel.writeValue(target.isPersistent);
		parcel.writeValue(target.isTransient);
		parcel.writeValue(target.isGeneric);
	}

  @Override
  public UIEventMessage_UiUtility getTarget() {
    return target;
  }

}
