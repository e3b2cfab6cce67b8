/*
 * Carries a MyOffersTabAvailableCountData through an Android Parcel. writeToParcel writes the
 * error dictionary, then the version, then the count. The private constructor behind CREATOR
 * creates an empty object and reads them back in that order, so the order in both methods must
 * match. The public constructor and getTarget only hold and expose the object.
 */
package com.calbeza.component.components.members_menu.myoffers_tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.feeds.ErrorDictionary;
import com.calbeza.component.feeds.ErrorDictionary$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class MyOffersTabAvailableCountData$$Parcelable implements Parcelable, ParcelWrapper<MyOffersTabAvailableCountData> {
    private MyOffersTabAvailableCountData target;
    public static final Creator<MyOffersTabAvailableCountData$$Parcelable> CREATOR = new Creator<MyOffersTabAvailableCountData$$Parcelable>() {
        @Override
        public MyOffersTabAvailableCountData$$Parcelable createFromParcel(Parcel parcel) {
            return new MyOffersTabAvailableCountData$$Parcelable(parcel);
        }

        @Override
        public MyOffersTabAvailableCountData$$Parcelable[] newArray(int size) {
            return new MyOffersTabAvailableCountData$$Parcelable[size];
        }
    };

    public MyOffersTabAvailableCountData$$Parcelable(MyOffersTabAvailableCountData target) {
        this.target = target;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The error dictionary is wrapped into its own Parcelable here and unwrapped on read,
        // which is why the read passes that wrapper's class loader.
        parcel.writeParcelable(Parcels.wrap(this.target.errorDictionary), flags);
        parcel.writeValue(this.target.version);
        parcel.writeValue(this.target.count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MyOffersTabAvailableCountData getTarget() {
        return this.target;
    }

    private MyOffersTabAvailableCountData$$Parcelable(Parcel parcel) {
        MyOffersTabAvailableCountData data = new MyOffersTabAvailableCountData();
        ErrorDictionary errorDictionary = (ErrorDictionary)Parcels.unwrap(parcel.readParcelable(ErrorDictionary$$Parcelable.class.getClassLoader()));
        data.errorDictionary = errorDictionary;
        data.version = (Integer)parcel.readValue((ClassLoader)null);
        // readValue with a null loader is enough for Integer values, and the cast yields null when
        // a null count was written.
        data.count = (Integer)parcel.readValue((ClassLoader)null);
        this.target = data;
    }
}
