/*
 * Lets the payload-less FeedUpdated message be stored in or sent through a Parcel. The sending
 * side wraps an existing message and writes five values. The receiving side goes through CREATOR,
 * builds an empty message and fills the same five values back in order.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

@SuppressWarnings("ALL")
public class UIEventMessage_MyOffersTabFeedUpdated$$Parcelable
implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_MyOffersTabFeedUpdated> {

	private com.calbeza.orchestrator.uiEvents.UIEventMessage_MyOffersTabFeedUpdated target;

	/**
	 * Required by Android's Parcelable contract: createFromParcel delegates to the private
	 * constructor, and newArray allocates an empty array.
	 */
	public static final Parcelable.Creator<UIEventMessage_MyOffersTabFeedUpdated$$Parcelable> CREATOR
	= new Parcelable.Creator<UIEventMessage_MyOffersTabFeedUpdated$$Parcelable>() {
		@Override
		public UIEventMessage_MyOffersTabFeedUpdated$$Parcelable createFromParcel(Parcel parcel) {
			return new UIEventMessage_MyOffersTabFeedUpdated$$Parcelable(parcel);
		}

		@Override
		public UIEventMessage_MyOffersTabFeedUpdated$$Parcelable[] newArray(int size) {
			return new UIEventMessage_MyOffersTabFeedUpdated$$Parcelable[size];
		}
	};

	private UIEventMessage_MyOffersTabFeedUpdated$$Parcelable(Parcel parcel) {
		target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_MyOffersTabFeedUpdated();
		target.dataObject = (Object)Parcels.readGeneric(parcel);
		target.eventType = (UIEventMessageType) parcel.readValue(null);
		target.isPersistent = (java.lang.Boolean) parcel.readValue(null);
		target.isTransient = (java.lang.Boolean) parcel.readValue(null);
		target.isGeneric = (java.lang.Boolean) parcel.readValue(null);
	}

	public UIEventMessage_MyOffersTabFeedUpdated$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_MyOffersTabFeedUpdated target) {
		this.target = target;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// For messages built with the one-argument constructor, dataObject is null here, so
		// writeGeneric receives a null payload together with whatever type determineDataType
		// reports for it.
		Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
		parcel.writeValue(target.eventType);
		parcel.writeValue(target.isPersistent);
		parcel.writeValue(target.isTransient);
		parcel.writeValue(target.isGeneric);
	}

	/**
	 * Returns 0 because no file descriptors are written.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.calbeza.orchestrator.uiEvents.UIEventMessage_MyOffersTabFeedUpdated getTarget() {
		return target;
	}

}
