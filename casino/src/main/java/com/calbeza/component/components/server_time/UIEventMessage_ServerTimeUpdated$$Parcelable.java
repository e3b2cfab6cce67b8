/*
 * Lets a UIEventMessage_ServerTimeUpdated cross an Android Parcel. The outgoing side writes
 * dataObject through the generic helper, using a data type derived from the object itself,
 * followed by eventType and the isPersistent, isTransient and isGeneric flags. The incoming side,
 * through CREATOR and the private constructor, builds a blank message and fills those fields in
 * the identical order.
 */
package com.calbeza.component.components.server_time;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_ServerTimeUpdated$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.component.components.server_time.UIEventMessage_ServerTimeUpdated> {

	private com.calbeza.component.components.server_time.UIEventMessage_ServerTimeUpdated target;

	@SuppressWarnings("all")
	public final static Parcelable.Creator<UIEventMessage_ServerTimeUpdated$$Parcelable> CREATOR = new Creator<UIEventMessage_ServerTimeUpdated$$Parcelable>() {
		@Override	
		public UIEventMessage_ServerTimeUpdated$$Parcelable createFromParcel(Parcel parcel) {
			return new UIEventMessage_ServerTimeUpdated$$Parcelable(parcel);
		}

		@Override
		public UIEventMessage_ServerTimeUpdated$$Parcelable[] newArray(int size) {
			return new UIEventMessage_ServerTimeUpdated$$Parcelable[size];
		}

	};

	private UIEventMessage_ServerTimeUpdated$$Parcelable(Parcel parcel) {
		target = new com.calbeza.component.components.server_time.UIEventMessage_ServerTimeUpdated();
		// For this message, dataObject is what getServerTimeDictionary later casts to a Bundle, so
		// the generic helper has to bring that Bundle back intact.
		target.dataObject = Parcels.readGeneric(parcel);
		// Values are read by position with no field names, so any change to the write order in
		// writeToParcel has to be repeated here.
		target.eventType = (com.calbeza.component.uiEvents.UIEventMessageType)parcel.readValue(null);
		target.isPersistent = (java.lang.Boolean)parcel.readValue(null);
		target.isTransient = (java.lang.Boolean)parcel.readValue(null);
		target.isGeneric = (java.lang.Boolean)parcel.readValue(null);
	}

	public UIEventMessage_ServerTimeUpdated$$Parcelable(com.calbeza.component.components.server_time.UIEventMessage_ServerTimeUpdated target) {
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

	public com.calbeza.component.components.server_time.UIEventMessage_ServerTimeUpdated getTarget() {
		return target;
	}

}
