/*
 * Wraps a MyOffersTabAvailableCountFeed message so it can cross an Android Parcel: writeToParcel
 * flattens the payload and four header fields, and CREATOR rebuilds a fresh message from them
 * through the private constructor. Both sides must write and read the same five values in the same
 * order.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

@SuppressWarnings("ALL")
public class UIEventMessage_MyOffersTabAvailableCountFeed$$Parcelable
implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_MyOffersTabAvailableCountFeed> {

	/**
	 * The wrapped message. When built from a parcel it is a new instance; otherwise it is whatever
	 * object the caller passed in.
	 */
	private com.calbeza.orchestrator.uiEvents.UIEventMessage_MyOffersTabAvailableCountFeed target;

	public static final Parcelable.Creator<UIEventMessage_MyOffersTabAvailableCountFeed$$Parcelable> CREATOR
	= new Parcelable.Creator<UIEventMessage_MyOffersTabAvailableCountFeed$$Parcelable>() {
		@Override
		public UIEventMessage_MyOffersTabAvailableCountFeed$$Parcelable createFromParcel(Parcel parcel) {
			return new UIEventMessage_MyOffersTabAvailableCountFeed$$Parcelable(parcel);
		}

		@Override
		public UIEventMessage_MyOffersTabAvailableCountFeed$$Parcelable[] newArray(int size) {
			return new UIEventMessage_MyOffersTabAvailableCountFeed$$Parcelable[size];
		}
	};

	/**
	 * Reads in exactly the order writeToParcel writes: payload first, then event type and the
	 * three Boolean flags. Reordering either side shifts every later value.
	 */
	private UIEventMessage_MyOffersTabAvailableCountFeed$$Parcelable(Parcel parcel) {
		target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_MyOffersTabAvailableCountFeed();
		target.dataObject = Parcels.readGeneric(parcel);
		target.eventType = (UIEventMessageType) parcel.readValue(null);
		target.isPersistent = (java.lang.Boolean) parcel.readValue(null);
		target.isTransient = (java.lang.Boolean) parcel.readValue(null);
		target.isGeneric = (java.lang.Boolean) parcel.readValue(null);
	}

	public UIEventMessage_MyOffersTabAvailableCountFeed$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_MyOffersTabAvailableCountFeed target) {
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

	/**
	 * Zero means the parcel carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.calbeza.orchestrator.uiEvents.UIEventMessage_MyOffersTabAvailableCountFeed getTarget() {
		return target;
	}

}
