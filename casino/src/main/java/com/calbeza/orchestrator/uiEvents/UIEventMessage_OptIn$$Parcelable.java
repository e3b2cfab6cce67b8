/*
 * Flattens an OptIn message, whose payload type is generic, into a Parcel and restores it.
 * writeGeneric records the payload along with its detected type, and readGeneric reads it back
 * without being given a type. The event type and flags follow through writeValue and are read back
 * in the same order.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

@SuppressWarnings("ALL")
public class UIEventMessage_OptIn$$Parcelable
implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_OptIn> {

	private com.calbeza.orchestrator.uiEvents.UIEventMessage_OptIn target;

	/**
	 * CREATOR is the entry point Android uses to unmarshal this wrapper; the private constructor
	 * can only be reached through it.
	 */
	public static final Parcelable.Creator<UIEventMessage_OptIn$$Parcelable> CREATOR
	= new Parcelable.Creator<UIEventMessage_OptIn$$Parcelable>() {
		@Override
		public UIEventMessage_OptIn$$Parcelable createFromParcel(Parcel parcel) {
			return new UIEventMessage_OptIn$$Parcelable(parcel);
		}

		@Override
		public UIEventMessage_OptIn$$Parcelable[] newArray(int size) {
			return new UIEventMessage_OptIn$$Parcelable[size];
		}
	};

	/**
	 * Each readValue consumes one value written by the matching writeValue, and a null flag stays
	 * null.
	 */
	private UIEventMessage_OptIn$$Parcelable(Parcel parcel) {
		target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_OptIn();
		target.dataObject = (Object)Parcels.readGeneric(parcel);
		target.eventType = (UIEventMessageType) parcel.readValue(null);
		target.isPersistent = (java.lang.Boolean) parcel.readValue(null);
		target.isTransient = (java.lang.Boolean) parcel.readValue(null);
		target.isGeneric = (java.lang.Boolean) parcel.readValue(null);
	}

	/**
	 * The given message is stored as is, not copied.
	 */
	public UIEventMessage_OptIn$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_OptIn target) {
		this.target = target;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
		parcel.writeValue(target.eventType);
		parcel.writeValue(target.isPersistent);
		parcel.writeValue(target.isTransient);
		parcel.writeValue(target.isGeneric);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.calbeza.orchestrator.uiEvents.UIEventMessage_OptIn getTarget() {
		return target;
	}

}
