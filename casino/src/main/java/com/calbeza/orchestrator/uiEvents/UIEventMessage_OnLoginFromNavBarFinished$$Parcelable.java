/*
 * Converts an OnLoginFromNavBarFinished message to and from a Parcel. The generic payload is
 * written first through Parcels, then the event type and three Boolean flags through writeValue.
 * Reading mirrors that order exactly, so any field added here must be added at the same position
 * on both sides.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

@SuppressWarnings("ALL")
public class UIEventMessage_OnLoginFromNavBarFinished$$Parcelable
implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_OnLoginFromNavBarFinished> {

	private com.calbeza.orchestrator.uiEvents.UIEventMessage_OnLoginFromNavBarFinished target;

	public static final Parcelable.Creator<UIEventMessage_OnLoginFromNavBarFinished$$Parcelable> CREATOR
	= new Parcelable.Creator<UIEventMessage_OnLoginFromNavBarFinished$$Parcelable>() {
		@Override
		public UIEventMessage_OnLoginFromNavBarFinished$$Parcelable createFromParcel(Parcel parcel) {
			return new UIEventMessage_OnLoginFromNavBarFinished$$Parcelable(parcel);
		}

		@Override
		public UIEventMessage_OnLoginFromNavBarFinished$$Parcelable[] newArray(int size) {
			return new UIEventMessage_OnLoginFromNavBarFinished$$Parcelable[size];
		}
	};

	/**
	 * Only CREATOR calls this. It starts from the no-argument message and overwrites the five
	 * parceled fields, replacing whatever values that constructor gave them.
	 */
	private UIEventMessage_OnLoginFromNavBarFinished$$Parcelable(Parcel parcel) {
		target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_OnLoginFromNavBarFinished();
		target.dataObject = (Object)Parcels.readGeneric(parcel);
		target.eventType = (UIEventMessageType) parcel.readValue(null);
		target.isPersistent = (java.lang.Boolean) parcel.readValue(null);
		target.isTransient = (java.lang.Boolean) parcel.readValue(null);
		target.isGeneric = (java.lang.Boolean) parcel.readValue(null);
	}

	/**
	 * Keeps a reference to the caller's message for a later writeToParcel.
	 */
	public UIEventMessage_OnLoginFromNavBarFinished$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_OnLoginFromNavBarFinished target) {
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

	/**
	 * Gives back the wrapped message; for an unparcelled wrapper this is the instance built in the
	 * private constructor.
	 */
	@Override
	public com.calbeza.orchestrator.uiEvents.UIEventMessage_OnLoginFromNavBarFinished getTarget() {
		return target;
	}

}
