/*
 * Turns a UIEventMessage_FeaturesUpdated into parcel data and back. writeToParcel records the data
 * object through Parcels and then the event type and three flags with writeValue. The private
 * constructor reads those five values in the same order onto a new instance, so both sides must
 * list the fields identically.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_FeaturesUpdated$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_FeaturesUpdated> {

	/**
	 * Android uses this field to recreate the wrapper from a parcel; createFromParcel simply calls
	 * the private constructor.
	 */
	public static final Parcelable.Creator<UIEventMessage_FeaturesUpdated$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_FeaturesUpdated$$Parcelable>() {

		@Override
		public UIEventMessage_FeaturesUpdated$$Parcelable createFromParcel(Parcel parcel) {
			return new UIEventMessage_FeaturesUpdated$$Parcelable(parcel);
		}

		@Override
		public UIEventMessage_FeaturesUpdated$$Parcelable[] newArray(int size) {
			return new UIEventMessage_FeaturesUpdated$$Parcelable[size];
		}
	};
	/**
	 * The public constructor stores the caller's message here without copying it.
	 */
	private com.calbeza.orchestrator.uiEvents.UIEventMessage_FeaturesUpdated target;


	private UIEventMessage_FeaturesUpdated$$Parcelable(Parcel parcel) {
		this.target = new UIEventMessage_FeaturesUpdated();
		this.target.dataObject = (Object) Parcels.readGeneric(parcel);
		// The cast assumes the value written here was a UIEventMessageType or null.
		this.target.eventType = (UIEventMessageType) parcel.readValue(null);
		this.target.isPersistent = (Boolean) parcel.readValue(null);
		this.target.isTransient = (Boolean) parcel.readValue(null);
		this.target.isGeneric = (Boolean) parcel.readValue(null);
	}

	public UIEventMessage_FeaturesUpdated$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_FeaturesUpdated target0) {
		this.target = target0;
	}

	public com.calbeza.orchestrator.uiEvents.UIEventMessage_FeaturesUpdated getTarget() {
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
		parcel.writeValue(this.target.isGeneric);
	}

}
