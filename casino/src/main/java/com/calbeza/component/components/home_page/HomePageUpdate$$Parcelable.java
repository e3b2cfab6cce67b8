/*
 * Lets a HomePageUpdate travel in a Parcel by writing its single event field. On the way back it
 * builds a new HomePageUpdate and restores that field into it.
 */
package com.calbeza.component.components.home_page;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

public class HomePageUpdate$$Parcelable implements Parcelable, ParcelWrapper<HomePageUpdate> {

    public static final Creator<HomePageUpdate$$Parcelable> CREATOR = new Creator<HomePageUpdate$$Parcelable>() {
        @Override
        public HomePageUpdate$$Parcelable createFromParcel(Parcel parcel) {
            return new HomePageUpdate$$Parcelable(parcel);
        }

        @Override
        public HomePageUpdate$$Parcelable[] newArray(int size) {
            return new HomePageUpdate$$Parcelable[size];
        }
    };

    private HomePageUpdate target;

    public HomePageUpdate$$Parcelable(HomePageUpdate target) {
        this.target = target;
    }

    private HomePageUpdate$$Parcelable(Parcel parcel) {
        target = new HomePageUpdate();
        // readValue with a null loader restores the enum value written by writeToParcel; an event
        // written as null comes back as null.
        target.event = (HomePageUpdate.Event)parcel.readValue(null);
    }

    /**
     * Zero, because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(target.event);
    }

    @Override
    public HomePageUpdate getTarget() {
        return target;
    }

}
