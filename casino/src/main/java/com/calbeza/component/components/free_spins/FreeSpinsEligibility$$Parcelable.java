/*
 * Converts a FreeSpinsEligibility to and from an Android Parcel. writeToParcel writes the error
 * dictionary as a nested wrapper, then the version, the four flags and the next claim date. The
 * private constructor, reached through CREATOR, reads them back in the same order into a new
 * object, and getTarget returns that object.
 */
package com.calbeza.component.components.free_spins;

import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class FreeSpinsEligibility$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.component.components.free_spins.FreeSpinsEligibility> {

	private com.calbeza.component.components.free_spins.FreeSpinsEligibility target;

	public FreeSpinsEligibility$$Parcelable(FreeSpinsEligibility targetParam) {
		target = targetParam;
	}

	private FreeSpinsEligibility$$Parcelable(android.os.Parcel in) {
		com.calbeza.component.components.free_spins.FreeSpinsEligibility targetParam = new com.calbeza.component.components.free_spins.FreeSpinsEligibility();
		targetParam.errorDictionary = (com.calbeza.component.feeds.ErrorDictionary) Parcels.unwrap(in.readParcelable(com.calbeza.component.feeds.ErrorDictionary$$Parcelable.class.getClassLoader()));
		targetParam.version = (Integer) in.readValue(null);
		// readValue returns a Boolean, which is unboxed into the primitive field. writeToParcel
		// wrote this value from a primitive, so it is not null here.
		targetParam.isEligible = (Boolean) in.readValue(null);
		targetParam.notMetDeposit = (Boolean) in.readValue(null);
		targetParam.offerExpired = (Boolean) in.readValue(null);
		targetParam.claimed = (Boolean) in.readValue(null);
		targetParam.nextClaimDate = (String) in.readValue(null);
		target = targetParam;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		parcel.writeParcelable(Parcels.wrap(target.errorDictionary), flags);
		parcel.writeValue(target.version);
		// writeValue boxes each flag and tags it with its type. The order isEligible,
		// notMetDeposit, offerExpired, claimed must stay in step with the constructor, because
		// swapping two of them would silently move values between fields.
		parcel.writeValue(target.isEligible);
		parcel.writeValue(target.notMetDeposit);
		parcel.writeValue(target.offerExpired);
		parcel.writeValue(target.claimed);
		parcel.writeValue(target.nextClaimDate);
	}

	public static final android.os.Parcelable.Creator<com.calbeza.component.components.free_spins.FreeSpinsEligibility$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.calbeza.component.components.free_spins.FreeSpinsEligibility$$Parcelable>() {
		@Override
		public com.calbeza.component.components.free_spins.FreeSpinsEligibility$$Parcelable createFromParcel(android.os.Parcel parcel) {
			return new com.calbeza.component.components.free_spins.FreeSpinsEligibility$$Parcelable(parcel);
		}

		@Override
		public com.calbeza.component.components.free_spins.FreeSpinsEligibility$$Parcelable[] newArray(int size) {
			return new FreeSpinsEligibility$$Parcelable[size];
		}
	};

	@Override
	public com.calbeza.component.components.free_spins.FreeSpinsEligibility getTarget() {
		return target;
	}

}
