/*
 * Parcel wrapper for UIEventMessage_SessionHeaderUpdated. writeToParcel writes dataObject through
 * the generic helper, with a data type taken from its runtime value, and then eventType,
 * isPersistent, isTransient and isGeneric. CREATOR calls the private constructor, which creates an
 * empty message and reads those five values into it by position. getTarget returns the message
 * held, whether it was passed in or rebuilt from a parcel.
 */
package com.calbeza.component.components.session_header;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_SessionHeaderUpdated$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.component.components.session_header.UIEventMessage_SessionHeaderUpdated> {

	private com.calbeza.component.components.session_header.UIEventMessage_SessionHeaderUpdated target;

	@SuppressWarnings("all")
	public final static Parcelable.Creator<UIEventMessage_SessionHeaderUpdated$$Parcelable> CREATOR = new Creator<UIEventMessage_SessionHeaderUpdated$$Parcelable>() {
		@Override	
		public UIEventMessage_SessionHeaderUpdated$$Parcelable createFromParcel(Parcel parcel) {
			return new UIEventMessage_SessionHeaderUpdated$$Parcelable(parcel);
		}

		@Override
		public UIEventMessage_SessionHeaderUpdated$$Parcelable[] newArray(int size) {
			return new UIEventMessage_SessionHeaderUpdated$$Parcelable[size];
		}

	};

	private UIEventMessage_SessionHeaderUpdated$$Parcelable(Parcel parcel) {
		target = new com.calbeza.component.components.session_header.UIEventMessage_SessionHeaderUpdated();
		// This order is the contract with writeToParcel: dataObject, eventType, then the three
		// flags. Adding a field means adding it at the same position on both sides.
		target.dataObject = Parcels.readGeneric(parcel);
		target.eventType = (com.calbeza.component.uiEvents.UIEventMessageType)parcel.readValue(null);
		target.isPersistent = (java.lang.Boolean)parcel.readValue(null);
		target.isTransient = (java.lang.Boolean)parcel.readValue(null);
		target.isGeneric = (java.lang.Boolean)parcel.readValue(null);
	}

	/**
	 * Holds the given message by reference; nothing is read from it until writeToParcel runs.
	 */
	public UIEventMessage_SessionHeaderUpdated$$Parcelable(com.calbeza.component.components.session_header.UIEventMessage_SessionHeaderUpdated target) {
		this.target = target;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
		parcel.writeValue(target.eventType);
		parcel.writeValue(target.isPersistent);
		parcel.writeValue(target.isTransient);
		parcel.writeValue(target.isGeneric);
	}

	public int describeContents() {
		return 0;
	}

	public com.calbeza.component.components.session_header.UIEventMessage_SessionHeaderUpdated getTarget() {
		return target;
	}

}
