/*
 * Moves an OtherAppsGamePods through a Parcel. writeToParcel puts its four strings (game name,
 * image path, scheme, url) in a fixed order, and the private parcel constructor, reached through
 * CREATOR, reads them into a new instance in that same order.
 */
package com.calbeza.component.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

/**
 * Parcel wrapper for OtherAppsGamePods: every field, read back in the order written.
 */
public class OtherAppsGamePods$$Parcelable implements Parcelable, ParcelWrapper<OtherAppsGamePods> {

    public static final Parcelable.Creator<OtherAppsGamePods$$Parcelable> CREATOR = new Parcelable.Creator<OtherAppsGamePods$$Parcelable>() {
        @Override
        public OtherAppsGamePods$$Parcelable createFromParcel(Parcel parcel) {
            return new OtherAppsGamePods$$Parcelable(parcel);
        }

        @Override
        public OtherAppsGamePods$$Parcelable[] newArray(int size) {
            return new OtherAppsGamePods$$Parcelable[size];
        }
    };

    private final OtherAppsGamePods target;

    /**
     * All four values are strings, so an order mismatch would not throw; it would silently put,
     * for example, the url into scheme.
     */
    private OtherAppsGamePods$$Parcelable(Parcel parcel) {
        target = new OtherAppsGamePods();
        target.gameName = (String) parcel.readValue(null);
        target.imagePath = (String) parcel.readValue(null);
        target.scheme = (String) parcel.readValue(null);
        target.url = (String) parcel.readValue(null);
    }

    public OtherAppsGamePods$$Parcelable(OtherAppsGamePods target) {
        this.target = target;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the parcel constructor exactly. A null field is written as a null value and
     * reads back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(target.gameName);
        parcel.writeValue(target.imagePath);
        parcel.writeValue(target.scheme);
        parcel.writeValue(target.url);
    }

    @Override
    public OtherAppsGamePods getTarget() {
        return target;
    }
}
