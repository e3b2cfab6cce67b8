/*
 * Moves a MyOffersTabData through an Android Parcel. writeToParcel writes the error dictionary,
 * the version, the offer dictionary list and the no-offers text, and the private constructor used
 * by CREATOR reads them back in that order. The list spans two entries, its type data then its
 * elements. The reader first obtains the list from the type data and then passes it to the element
 * read. The public constructor and getTarget only hold and return the wrapped object.
 */
package com.calbeza.component.components.members_menu.myoffers_tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.feeds.ErrorDictionary;
import com.calbeza.component.feeds.ErrorDictionary$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

import java.util.List;

public class MyOffersTabData$$Parcelable implements Parcelable, ParcelWrapper<MyOffersTabData> {
    private MyOffersTabData target;
    public static final Creator<MyOffersTabData$$Parcelable> CREATOR = new Creator<MyOffersTabData$$Parcelable>() {
        @Override
        public MyOffersTabData$$Parcelable createFromParcel(Parcel parcel) {
            return new MyOffersTabData$$Parcelable(parcel);
        }

        @Override
        public MyOffersTabData$$Parcelable[] newArray(int size) {
            return new MyOffersTabData$$Parcelable[size];
        }
    };

    public MyOffersTabData$$Parcelable(MyOffersTabData target) {
        this.target = target;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(Parcels.wrap(this.target.errorDictionary), flags);
        parcel.writeValue(this.target.version);
        Parcels.writeParceledListTypeData(parcel, this.target.myOffersTabDictionaryList);
        Parcels.writeParceledList(parcel, flags, this.target.myOffersTabDictionaryList);
        // The no-offers text goes through writeValue, which tags it as a string or as null, so a
        // missing text reads back as null.
        parcel.writeValue(this.target.noOffersText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MyOffersTabData getTarget() {
        return this.target;
    }

    private MyOffersTabData$$Parcelable(Parcel parcel) {
        MyOffersTabData data = new MyOffersTabData();
        ErrorDictionary errorDictionary = (ErrorDictionary)Parcels.unwrap(parcel.readParcelable(ErrorDictionary$$Parcelable.class.getClassLoader()));
        data.errorDictionary = errorDictionary;
        data.version = (Integer)parcel.readValue((ClassLoader)null);
        List<MyOffersTabDictionary> dictionaryList = Parcels.readParceledListTypeData(parcel);
        data.myOffersTabDictionaryList = dictionaryList;
        Parcels.readParceledList(parcel, data.myOffersTabDictionaryList, MyOffersTabDictionary$$Parcelable.class.getClassLoader());
        // This is the last read and matches the last write, so anything added to the end of
        // writeToParcel must also be read after this.
        data.noOffersText = (String)parcel.readValue((ClassLoader)null);
        this.target = data;
    }
}
