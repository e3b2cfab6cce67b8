/*
 * Packs a UIEventMessage_EightImmortalsSelectGame into a Parcel and unpacks it again.
 * writeToParcel emits the data object through Parcels, then the event type, isPersistent,
 * isTransient and isGeneric. The private constructor consumes the values in exactly that sequence,
 * so adding or moving a field means editing both places.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_EightImmortalsSelectGame$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_EightImmortalsSelectGame> {

	/**
	 * This is the entry point Android uses when unparcelling, and newArray only allocates an empty
	 * array of the requested size.
	 */
	public static final Parcelable.Creator<UIEventMessage_EightImmortalsSelectGame$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_EightImmortalsSelectGame$$Parcelable>() {

		@Override
		public UIEventMessage_EightImmortalsSelectGame$$Parcelable createFromParcel(Parcel parcel) {
			return new UIEventMessage_EightImmortalsSelectGame$$Parcelable(parcel);
		}

		@Override
		public UIEventMessage_EightImmortalsSelectGame$$Parcelable[] newArray(int size) {
			return new UIEventMessage_EightImmortalsSelectGame$$Parcelable[size];
		}
	};
	private com.calbeza.orchestrator.uiEvents.UIEventMessage_EightImmortalsSelectGame target;


	private UIEventMessage_EightImmortalsSelectGame$$Parcelable(Parcel parcel) {
		// Starts from the no-argument constructor and then sets each field directly, so the
		// message's own constructors do not run on this path and the event type comes from the
		// parcel.
		this.target = new UIEventMessage_EightImmortalsSelectGame();
		this.target.dataObject = (Object) Parcels.readGeneric(parcel);
		this.target.eventType = (UIEventMessageType) parcel.readValue(null);
		this.target.isPersistent = (Boolean) parcel.readValue(null);
		this.target.isTransient = (Boolean) parcel.readValue(null);
		this.target.isGeneric = (Boolean) parcel.readValue(null);
	}

	public UIEventMessage_EightImmortalsSelectGame$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_EightImmortalsSelectGame target0) {
		this.target = target0;
	}

	public com.calbeza.orchestrator.uiEvents.UIEventMessage_EightImmortalsSelectGame getTarget() {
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
