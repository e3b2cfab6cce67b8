/*
 * Moves a UIEventMessage_EventCacheRequestData across a Parcel. The message is flattened as its
 * data object followed by its event type and three boolean flags. The private constructor restores
 * them in the same order onto a new instance, and the public constructor wraps an existing one for
 * writing.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_EventCacheRequestData$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_EventCacheRequestData> {

	public static final Parcelable.Creator<UIEventMessage_EventCacheRequestData$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_EventCacheRequestData$$Parcelable>() {

		@Override
		public UIEventMessage_EventCacheRequestData$$Parcelable createFromParcel(Parcel parcel) {
			return new UIEventMessage_EventCacheRequestData$$Parcelable(parcel);
		}

		@Override
		public UIEventMessage_EventCacheRequestData$$Parcelable[] newArray(int size) {
			return new UIEventMessage_EventCacheRequestData$$Parcelable[size];
		}
	};
	/**
	 * Either the instance handed in for writing or the one built while reading.
	 */
	private com.calbeza.orchestrator.uiEvents.UIEventMessage_EventCacheRequestData target;


	/**
	 * The read order mirrors writeToParcel exactly; swapping any two reads would put values into
	 * the wrong fields or fail the casts.
	 */
	private UIEventMessage_EventCacheRequestData$$Parcelable(Parcel parcel) {
		this.target = new UIEventMessage_EventCacheRequestData();
		this.target.dataObject = (Object) Parcels.readGeneric(parcel);
		this.target.eventType = (UIEventMessageType) parcel.readValue(null);
		this.target.isPersistent = (Boolean) parcel.readValue(null);
		this.target.isTransient = (Boolean) parcel.readValue(null);
		this.target.isGeneric = (Boolean) parcel.readValue(null);
	}

	public UIEventMessage_EventCacheRequestData$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_EventCacheRequestData target0) {
		this.target = target0;
	}

	public com.calbeza.orchestrator.uiEvents.UIEventMessage_EventCacheRequestData getTarget() {
		return this.target;
	}

	public int describeContents() {
		// No file descriptors are written, so no content flags are set.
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
