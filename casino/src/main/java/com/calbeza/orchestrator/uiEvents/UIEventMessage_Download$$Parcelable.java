/*
 * Wraps a UIEventMessage_Download so it can be written to a Parcel and rebuilt from one. The data
 * object goes through the generic writer in Parcels, and the event type and three flags go through
 * writeValue. Reads and writes follow one fixed order.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_Download$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_Download> {

	/**
	 * The wrapped message; the public constructor stores the caller's instance as is, so getTarget
	 * returns that same object.
	 */
	private com.calbeza.orchestrator.uiEvents.UIEventMessage_Download target;

	public static final Parcelable.Creator<UIEventMessage_Download$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_Download$$Parcelable>() {

		@Override
		public UIEventMessage_Download$$Parcelable createFromParcel(Parcel parcel) {
			return new UIEventMessage_Download$$Parcelable(parcel);
		}

		@Override
		public UIEventMessage_Download$$Parcelable[] newArray(int size) {
			return new UIEventMessage_Download$$Parcelable[size];
		}

	};

	private UIEventMessage_Download$$Parcelable(Parcel parcel) {
		this.target = new UIEventMessage_Download();
		// This read must come first because writeToParcel writes the data object first, and every
		// later read depends on that position.
		this.target.dataObject = (Object) Parcels.readGeneric(parcel);
		this.target.eventType = (UIEventMessageType) parcel.readValue(null);
		this.target.isPersistent = (Boolean) parcel.readValue(null);
		this.target.isTransient = (Boolean) parcel.readValue(null);
		this.target.isGeneric = (Boolean) parcel.readValue(null);
	}

	public UIEventMessage_Download$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_Download target0) {
		this.target = target0;
	}

	public com.calbeza.orchestrator.uiEvents.UIEventMessage_Download getTarget() {
		return this.target;
	}

	public int describeContents() {
		return 0; 
	}

	public void writeToParcel(Parcel parcel, int i) {
		// The data type is worked out from the current object each time the message is written.
		Parcels.writeGeneric(parcel, Parcels.determineDataType(this.target.dataObject), i, this.target.dataObject);
		parcel.writeValue(this.target.eventType);
		parcel.writeValue(this.target.isPersistent);
		parcel.writeValue(this.target.isTransient);
		parcel.writeValue(this.target.isGeneric);
	}

}
