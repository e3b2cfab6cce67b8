/*
 * Converts a UIEventMessage_GameInfo to and from an Android Parcel. The payload object is written
 * first through Parcels.writeGeneric, tagged with the type that determineDataType picks for it,
 * and read back with readGeneric. The event type and three flags follow. CREATOR calls the private
 * constructor, which fills a no-argument instance in the same order.
 */
package com.calbeza.component.components.gameinfo;

import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_GameInfo$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.component.components.gameinfo.UIEventMessage_GameInfo> {

	private com.calbeza.component.components.gameinfo.UIEventMessage_GameInfo target;

	public UIEventMessage_GameInfo$$Parcelable(UIEventMessage_GameInfo targetParam) {
		target = targetParam;
	}

	private UIEventMessage_GameInfo$$Parcelable(android.os.Parcel in) {
		com.calbeza.component.components.gameinfo.UIEventMessage_GameInfo targetParam = new com.calbeza.component.components.gameinfo.UIEventMessage_GameInfo();
		// readGeneric must consume exactly what writeGeneric produced, or every later read lands
		// on the wrong bytes.
		targetParam.dataObject = Parcels.readGeneric(in);
		// readValue returns a plain Object, which is cast here to UIEventMessageType.
		targetParam.eventType = (com.calbeza.component.uiEvents.UIEventMessageType) in.readValue(null);
		targetParam.isPersistent = (Boolean) in.readValue(null);
		targetParam.isTransient = (Boolean) in.readValue(null);
		targetParam.isGeneric = (Boolean) in.readValue(null);
		target = targetParam;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		// The order is payload, event type, isPersistent, isTransient, isGeneric. Any change here
		// must be mirrored in the private constructor.
		Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
		parcel.writeValue(target.eventType);
		parcel.writeValue(target.isPersistent);
		parcel.writeValue(target.isTransient);
		parcel.writeValue(target.isGeneric);
	}

	public static final android.os.Parcelable.Creator<com.calbeza.component.components.gameinfo.UIEventMessage_GameInfo$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.calbeza.component.components.gameinfo.UIEventMessage_GameInfo$$Parcelable>() {
		@Override
		public com.calbeza.component.components.gameinfo.UIEventMessage_GameInfo$$Parcelable createFromParcel(android.os.Parcel parcel) {
			return new com.calbeza.component.components.gameinfo.UIEventMessage_GameInfo$$Parcelable(parcel);
		}

		@Override
		public com.calbeza.component.components.gameinfo.UIEventMessage_GameInfo$$Parcelable[] newArray(int size) {
			return new UIEventMessage_GameInfo$$Parcelable[size];
		}
	};

	@Override
	public com.calbeza.component.components.gameinfo.UIEventMessage_GameInfo getTarget() {
		return target;
	}

}
