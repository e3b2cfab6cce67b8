/*
 * Serialises a UIEventMessage_FailedToLoad into a Parcel and restores it later. The wrapper holds
 * the message, writes its data object and then its event type and flags, and rebuilds a new
 * message by reading the same values in the same order. The data object can be any type Parcels
 * can handle.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_FailedToLoad$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_FailedToLoad> {

	/**
	 * Required by the Parcelable contract; each call to createFromParcel produces a separate
	 * wrapper around a newly built message.
	 */
	public static final Parcelable.Creator<UIEventMessage_FailedToLoad$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_FailedToLoad$$Parcelable>() {

		@Override
		public UIEventMessage_FailedToLoad$$Parcelable createFromParcel(Parcel parcel) {
			return new UIEventMessage_FailedToLoad$$Parcelable(parcel);
		}

		@Override
		public UIEventMessage_FailedToLoad$$Parcelable[] newArray(int size) {
			return new UIEventMessage_FailedToLoad$$Parcelable[size];
		}
	};
	private com.calbeza.orchestrator.uiEvents.UIEventMessage_FailedToLoad target;


	private UIEventMessage_FailedToLoad$$Parcelable(Parcel parcel) {
		this.target = new UIEventMessage_FailedToLoad();
		// The data object is read through Parcels rather than readValue because writeToParcel
		// wrote it with writeGeneric.
		this.target.dataObject = (Object) Parcels.readGeneric(parcel);
		this.target.eventType = (UIEventMessageType) parcel.readValue(null);
		this.target.isPersistent = (Boolean) parcel.readValue(null);
		this.target.isTransient = (Boolean) parcel.readValue(null);
		this.target.isGeneric = (Boolean) parcel.readValue(null);
	}

	public UIEventMessage_FailedToLoad$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_FailedToLoad target0) {
		this.target = target0;
	}

	public com.calbeza.orchestrator.uiEvents.UIEventMessage_FailedToLoad getTarget() {
		return this.target;
	}

	public int describeContents() {
		return 0; 
	}

	public void writeToParcel(Parcel parcel, int i) {
		Parcels.writeGeneric(parcel, Parcels.determineDataType(this.target.dataObject), i, this.target.dataObject);
		parcel.writeValue(this.target.eventType);
		parcel.writeValue(this.target.isPersistent);
		parcel.writeValue(this.target.isTransient);
		// isGeneric is written last, so the constructor also reads it last.
		parcel.writeValue(this.target.isGeneric);
	}

}
