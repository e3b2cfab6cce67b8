/*
 * Wraps a UIEventMessage_ServerTimeRequest so it can pass through an Android Parcel. writeToParcel
 * first writes dataObject through the generic helper, which picks an encoding from the object's
 * runtime type, then eventType and the three Boolean flags. The private constructor, used by
 * CREATOR, makes a new instance with the no-argument constructor and reads the same five values
 * back in the same order.
 */
package com.calbeza.component.components.server_time;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_ServerTimeRequest$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.component.components.server_time.UIEventMessage_ServerTimeRequest> {

	private com.calbeza.component.components.server_time.UIEventMessage_ServerTimeRequest target;

	@SuppressWarnings("all")
	public final static Parcelable.Creator<UIEventMessage_ServerTimeRequest$$Parcelable> CREATOR = new Creator<UIEventMessage_ServerTimeRequest$$Parcelable>() {
		@Override	
		public UIEventMessage_ServerTimeRequest$$Parcelable createFromParcel(Parcel parcel) {
			return new UIEventMessage_ServerTimeRequest$$Parcelable(parcel);
		}

		@Override
		public UIEventMessage_ServerTimeRequest$$Parcelable[] newArray(int size) {
			return new UIEventMessage_ServerTimeRequest$$Parcelable[size];
		}

	};

	private UIEventMessage_ServerTimeRequest$$Parcelable(Parcel parcel) {
		target = new com.calbeza.component.components.server_time.UIEventMessage_ServerTimeRequest();
		// dataObject must be read first because writeToParcel writes it first; reading eventType
		// before it would misalign every later value.
		target.dataObject = Parcels.readGeneric(parcel);
		target.eventType = (com.calbeza.component.uiEvents.UIEventMessageType)parcel.readValue(null);
		// The flags are boxed Booleans, so a null flag survives the round trip as null rather than
		// becoming false.
		target.isPersistent = (java.lang.Boolean)parcel.readValue(null);
		target.isTransient = (java.lang.Boolean)parcel.readValue(null);
		target.isGeneric = (java.lang.Boolean)parcel.readValue(null);
	}

	/**
	 * Used on the sending side: the given message is held by reference, not copied, and getTarget
	 * returns that same instance.
	 */
	public UIEventMessage_ServerTimeRequest$$Parcelable(com.calbeza.component.components.server_time.UIEventMessage_ServerTimeRequest target) {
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

	public com.calbeza.component.components.server_time.UIEventMessage_ServerTimeRequest getTarget() {
		return target;
	}

}
