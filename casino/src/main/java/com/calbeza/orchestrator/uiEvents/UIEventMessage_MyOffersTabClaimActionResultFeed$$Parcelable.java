/*
 * Parcel adapter for the claim-action result message. The public constructor wraps an existing
 * message for writing. The Parcelable.Creator unmarshals by calling the private constructor, which
 * creates an empty message with its no-argument constructor and assigns fields straight from the
 * parcel.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

@SuppressWarnings("ALL")
public class UIEventMessage_MyOffersTabClaimActionResultFeed$$Parcelable
implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_MyOffersTabClaimActionResultFeed> {

	private com.calbeza.orchestrator.uiEvents.UIEventMessage_MyOffersTabClaimActionResultFeed target;

	/**
	 * Android finds this public static field by reflection when unmarshalling; newArray returns an
	 * array of nulls of the requested size.
	 */
	public static final Parcelable.Creator<UIEventMessage_MyOffersTabClaimActionResultFeed$$Parcelable> CREATOR
	= new Parcelable.Creator<UIEventMessage_MyOffersTabClaimActionResultFeed$$Parcelable>() {
		@Override
		public UIEventMessage_MyOffersTabClaimActionResultFeed$$Parcelable createFromParcel(Parcel parcel) {
			return new UIEventMessage_MyOffersTabClaimActionResultFeed$$Parcelable(parcel);
		}

		@Override
		public UIEventMessage_MyOffersTabClaimActionResultFeed$$Parcelable[] newArray(int size) {
			return new UIEventMessage_MyOffersTabClaimActionResultFeed$$Parcelable[size];
		}
	};

	/**
	 * The Boolean flags are read back as boxed values, so a null written by writeValue comes back
	 * as null rather than false.
	 */
	private UIEventMessage_MyOffersTabClaimActionResultFeed$$Parcelable(Parcel parcel) {
		target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_MyOffersTabClaimActionResultFeed();
		target.dataObject = Parcels.readGeneric(parcel);
		target.eventType = (UIEventMessageType) parcel.readValue(null);
		target.isPersistent = (java.lang.Boolean) parcel.readValue(null);
		target.isTransient = (java.lang.Boolean) parcel.readValue(null);
		target.isGeneric = (java.lang.Boolean) parcel.readValue(null);
	}

	public UIEventMessage_MyOffersTabClaimActionResultFeed$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_MyOffersTabClaimActionResultFeed target) {
		this.target = target;
	}

	/**
	 * The payload goes through Parcels.writeGeneric with its runtime type worked out first. The
	 * header fields use plain writeValue, in the order the reader expects.
	 */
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
	public com.calbeza.orchestrator.uiEvents.UIEventMessage_MyOffersTabClaimActionResultFeed getTarget() {
		return target;
	}

}
