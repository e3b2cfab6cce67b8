/*
 * Lets a UIEventMessage_DismissLoadingDialog travel through an Android Parcel by wrapping it and
 * copying its five fields out and back in. writeToParcel writes the data object first, then the
 * event type, then the three flags. The private constructor reads them back in that same order
 * into a fresh instance, so the two methods must always change together.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_DismissLoadingDialog$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_DismissLoadingDialog> {

	/**
	 * Android looks up this public static field to rebuild the wrapper, and createFromParcel hands
	 * the parcel to the private constructor.
	 */
	public static final Parcelable.Creator<UIEventMessage_DismissLoadingDialog$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_DismissLoadingDialog$$Parcelable>() {

		@Override
		public UIEventMessage_DismissLoadingDialog$$Parcelable createFromParcel(Parcel parcel) {
			return new UIEventMessage_DismissLoadingDialog$$Parcelable(parcel);
		}

		@Override
		public UIEventMessage_DismissLoadingDialog$$Parcelable[] newArray(int size) {
			return new UIEventMessage_DismissLoadingDialog$$Parcelable[size];
		}
	};
	private com.calbeza.orchestrator.uiEvents.UIEventMessage_DismissLoadingDialog target;


	private UIEventMessage_DismissLoadingDialog$$Parcelable(Parcel parcel) {
		this.target = new UIEventMessage_DismissLoadingDialog();
		this.target.dataObject = (Object) Parcels.readGeneric(parcel);
		this.target.eventType = (UIEventMessageType) parcel.readValue(null);
		// The flags are boxed Booleans, so a null written out comes back as null rather than
		// false.
		this.target.isPersistent = (Boolean) parcel.readValue(null);
		this.target.isTransient = (Boolean) parcel.readValue(null);
		this.target.isGeneric = (Boolean) parcel.readValue(null);
	}

	public UIEventMessage_DismissLoadingDialog$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_DismissLoadingDialog target0) {
		this.target = target0;
	}

	public com.calbeza.orchestrator.uiEvents.UIEventMessage_DismissLoadingDialog getTarget() {
		return this.target;
	}

	public int describeContents() {
		// Zero means the written fields carry no file descriptors.
		return 0; 
	}

	public void writeToParcel(Parcel parcel, int i) {
		Parcels.writeGeneric(parcel, Parcels.determineDataType(this.target.dataObject), i, this.target.dataObject);
		parcel.writeValue(this.target.eventType);
		parcel.writeValue(this.target.isPersistent);
		parcel.writeValue(this.target.isTransient);
		parcel.writeValue(this.target.isGeneric);
	}

}
