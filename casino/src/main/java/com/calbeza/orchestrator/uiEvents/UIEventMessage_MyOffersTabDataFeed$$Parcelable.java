/*
 * Serialises a MyOffersTabDataFeed message into a Parcel and back. writeToParcel emits the generic
 * payload followed by event type, isPersistent, isTransient and isGeneric. The private
 * constructor, reached only through CREATOR, reads them back in that sequence into a freshly built
 * message.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

@SuppressWarnings("ALL")
public class UIEventMessage_MyOffersTabDataFeed$$Parcelable
implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_MyOffersTabDataFeed> {

	/**
	 * Holds the message being written or the one just rebuilt; getTarget hands back this same
	 * reference.
	 */
	private com.calbeza.orchestrator.uiEvents.UIEventMessage_MyOffersTabDataFeed target;

	public static final Parcelable.Creator<UIEventMessage_MyOffersTabDataFeed$$Parcelable> CREATOR
	= new Parcelable.Creator<UIEventMessage_MyOffersTabDataFeed$$Parcelable>() {
		@Override
		public UIEventMessage_MyOffersTabDataFeed$$Parcelable createFromParcel(Parcel parcel) {
			return new UIEventMessage_MyOffersTabDataFeed$$Parcelable(parcel);
		}

		@Override
		public UIEventMessage_MyOffersTabDataFeed$$Parcelable[] newArray(int size) {
			return new UIEventMessage_MyOffersTabDataFeed$$Parcelable[size];
		}
	};

	private UIEventMessage_MyOffersTabDataFeed$$Parcelable(Parcel parcel) {
		target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_MyOffersTabDataFeed();
		// Parcels.readGeneric must consume exactly what writeGeneric produced, or the event type
		// read next would be misaligned.
		target.dataObject = Parcels.readGeneric(parcel);
		target.eventType = (UIEventMessageType) parcel.readValue(null);
		target.isPersistent = (java.lang.Boolean) parcel.readValue(null);
		target.isTransient = (java.lang.Boolean) parcel.readValue(null);
		target.isGeneric = (java.lang.Boolean) parcel.readValue(null);
	}

	/**
	 * The message is not copied, so any change made to it before writeToParcel runs is what gets
	 * written.
	 */
	public UIEventMessage_MyOffersTabDataFeed$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_MyOffersTabDataFeed target) {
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
	public com.calbeza.orchestrator.uiEvents.UIEventMessage_MyOffersTabDataFeed getTarget() {
		return target;
	}

}
