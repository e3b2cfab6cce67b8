/*
 * Parcel wrapper for the one-second timer message, following the same scheme as the other
 * wrappers. It writes the payload, the event type and three Boolean flags, then reads them back in
 * that order through CREATOR and the private constructor.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

@SuppressWarnings("ALL")
public class UIEventMessage_OneSecTimerFired$$Parcelable
implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_OneSecTimerFired> {

	/**
	 * The message being parceled or just restored.
	 */
	private com.calbeza.orchestrator.uiEvents.UIEventMessage_OneSecTimerFired target;

	public static final Parcelable.Creator<UIEventMessage_OneSecTimerFired$$Parcelable> CREATOR
	= new Parcelable.Creator<UIEventMessage_OneSecTimerFired$$Parcelable>() {
		@Override
		public UIEventMessage_OneSecTimerFired$$Parcelable createFromParcel(Parcel parcel) {
			return new UIEventMessage_OneSecTimerFired$$Parcelable(parcel);
		}

		@Override
		public UIEventMessage_OneSecTimerFired$$Parcelable[] newArray(int size) {
			return new UIEventMessage_OneSecTimerFired$$Parcelable[size];
		}
	};

	/**
	 * dataObject is read even though the timer message is built with null data, because
	 * writeToParcel always writes a payload slot that must be consumed.
	 */
	private UIEventMessage_OneSecTimerFired$$Parcelable(Parcel parcel) {
		target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_OneSecTimerFired();
		target.dataObject = (Object)Parcels.readGeneric(parcel);
		target.eventType = (UIEventMessageType) parcel.readValue(null);
		target.isPersistent = (java.lang.Boolean) parcel.readValue(null);
		target.isTransient = (java.lang.Boolean) parcel.readValue(null);
		target.isGeneric = (java.lang.Boolean) parcel.readValue(null);
	}

	public UIEventMessage_OneSecTimerFired$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_OneSecTimerFired target) {
		this.target = target;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Nothing here checks isAllowedToBeStoredInOnSavedInstanceState; the message is written
		// whenever this method is called.
		Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
		parcel.writeValue(target.eventType);
		parcel.writeValue(target.isPersistent);
		parcel.writeValue(target.isTransient);
		parcel.writeValue(target.isGeneric);
	}

	/**
	 * No file descriptors are involved, so this returns 0.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.calbeza.orchestrator.uiEvents.UIEventMessage_OneSecTimerFired getTarget() {
		return target;
	}

}
