/*
 * Converts a FreeSpinsCount to and from an Android Parcel. The public constructor wraps an
 * existing object for writing. CREATOR calls the private constructor, which builds a fresh
 * FreeSpinsCount and fills its fields in exactly the order writeToParcel wrote them. getTarget
 * then hands back the rebuilt object.
 */
package com.calbeza.component.components.free_spins;

import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class FreeSpinsCount$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.component.components.free_spins.FreeSpinsCount> {

	private com.calbeza.component.components.free_spins.FreeSpinsCount target;

	public FreeSpinsCount$$Parcelable(FreeSpinsCount targetParam) {
		target = targetParam;
	}

	private FreeSpinsCount$$Parcelable(android.os.Parcel in) {
		com.calbeza.component.components.free_spins.FreeSpinsCount targetParam = new com.calbeza.component.components.free_spins.FreeSpinsCount();
		// The error dictionary travels inside its own wrapper, so it is read with that wrapper's
		// class loader and then unwrapped back to the plain object.
		targetParam.errorDictionary = (com.calbeza.component.feeds.ErrorDictionary) Parcels.unwrap(in.readParcelable(com.calbeza.component.feeds.ErrorDictionary$$Parcelable.class.getClassLoader()));
		targetParam.version = (Integer) in.readValue(null);
		targetParam.totalFreeSpins = (String) in.readValue(null);
		target = targetParam;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		// The write order (error dictionary, version, total) must match the reads in the private
		// constructor. A new field has to be added at the same position in both places.
		parcel.writeParcelable(Parcels.wrap(target.errorDictionary), flags);
		parcel.writeValue(target.version);
		parcel.writeValue(target.totalFreeSpins);
	}

	public static final android.os.Parcelable.Creator<com.calbeza.component.components.free_spins.FreeSpinsCount$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.calbeza.component.components.free_spins.FreeSpinsCount$$Parcelable>() {
		@Override
		public com.calbeza.component.components.free_spins.FreeSpinsCount$$Parcelable createFromParcel(android.os.Parcel parcel) {
			return new com.calbeza.component.components.free_spins.FreeSpinsCount$$Parcelable(parcel);
		}

		@Override
		public com.calbeza.component.components.free_spins.FreeSpinsCount$$Parcelable[] newArray(int size) {
			return new FreeSpinsCount$$Parcelable[size];
		}
	};

	@Override
	public com.calbeza.component.components.free_spins.FreeSpinsCount getTarget() {
		return target;
	}

}
