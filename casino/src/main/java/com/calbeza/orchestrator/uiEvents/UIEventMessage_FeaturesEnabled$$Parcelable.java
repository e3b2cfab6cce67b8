/*
 * Carries a UIEventMessage_FeaturesEnabled through a Parcel. The message's state is written as the
 * data object, the event type and the persistent, transient and generic flags. Reading takes them
 * back in the same order into a message made with the no-argument constructor, so field order is
 * the contract between the two sides.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_FeaturesEnabled$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_FeaturesEnabled> {

	/**
	 * Android finds this static field by name; without it the wrapper could not be read back from
	 * a parcel.
	 */
	public static final Parcelable.Creator<UIEventMessage_FeaturesEnabled$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_FeaturesEnabled$$Parcelable>() {

		@Override
		public UIEventMessage_FeaturesEnabled$$Parcelable createFromParcel(Parcel parcel) {
			return new UIEventMessage_FeaturesEnabled$$Parcelable(parcel);
		}

		@Override
		public UIEventMessage_FeaturesEnabled$$Parcelable[] newArray(int size) {
			return new UIEventMessage_FeaturesEnabled$$Parcelable[size];
		}
	};
	private com.calbeza.orchestrator.uiEvents.UIEventMessage_FeaturesEnabled target;


	private UIEventMessage_FeaturesEnabled$$Parcelable(Parcel parcel) {
		// The no-argument constructor leaves the fields to be filled in one by one from the parcel
		// below.
		this.target = new UIEventMessage_FeaturesEnabled();
		this.target.dataObject = (Object) Parcels.readGeneric(parcel);
		this.target.eventType = (UIEventMessageType) parcel.readValue(null);
		this.target.isPersistent = (Boolean) parcel.readValue(null);
		this.target.isTransient = (Boolean) parcel.readValue(null);
		this.target.isGeneric = (Boolean) parcel.readValue(null);
	}

	public UIEventMessage_FeaturesEnabled$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_FeaturesEnabled target0) {
		this.target = target0;
	}

	public com.calbeza.orchestrator.uiEvents.UIEventMessage_FeaturesEnabled getTarget() {
		return this.target;
	}

	public int describeContents() {
		return 0; 
	}

	public void writeToParcel(Parcel parcel, int i) {
		// The data object is the FeaturesEnabled payload, written with the type that
		// determineDataType picks for it.
		Parcels.writeGeneric(parcel, Parcels.determineDataType(this.target.dataObject), i, this.target.dataObject);
		parcel.writeValue(this.target.eventType);
		parcel.writeValue(this.target.isPersistent);
		parcel.writeValue(this.target.isTransient);
		parcel.writeValue(this.target.isGeneric);
	}

}
