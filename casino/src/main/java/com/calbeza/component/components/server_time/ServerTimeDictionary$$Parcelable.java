/*
 * Lets a ServerTimeDictionary travel through an Android Parcel by wrapping it. writeToParcel
 * stores serverTime and then timeZone. The private constructor, reached through CREATOR, reads
 * them back in that same order into a fresh instance, and getTarget hands the wrapped object back.
 */
package com.calbeza.component.components.server_time;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

public class ServerTimeDictionary$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.component.components.server_time.ServerTimeDictionary> {

	private com.calbeza.component.components.server_time.ServerTimeDictionary target;

	@SuppressWarnings("all")
	public final static Parcelable.Creator<ServerTimeDictionary$$Parcelable> CREATOR = new Creator<ServerTimeDictionary$$Parcelable>() {
		@Override	
		public ServerTimeDictionary$$Parcelable createFromParcel(Parcel parcel) {
			return new ServerTimeDictionary$$Parcelable(parcel);
		}

		@Override
		public ServerTimeDictionary$$Parcelable[] newArray(int size) {
			return new ServerTimeDictionary$$Parcelable[size];
		}

	};

	/**
	 * Reads must mirror the order in writeToParcel; swapping them would put the time zone into
	 * serverTime. writeValue tags each value with its type, so a null field comes back as null.
	 */
	private ServerTimeDictionary$$Parcelable(Parcel parcel) {
		target = new com.calbeza.component.components.server_time.ServerTimeDictionary();
		target.serverTime = (java.lang.String)parcel.readValue(null);
		target.timeZone = (java.lang.String)parcel.readValue(null);
	}

	public ServerTimeDictionary$$Parcelable(com.calbeza.component.components.server_time.ServerTimeDictionary target) {
		this.target = target;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeValue(target.serverTime);
		parcel.writeValue(target.timeZone);
	}

	public int describeContents() {
		return 0;
	}

	public com.calbeza.component.components.server_time.ServerTimeDictionary getTarget() {
		return target;
	}

}
