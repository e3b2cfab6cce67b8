/*
 * Moves a MyOffersTabClaimActionData through an Android Parcel as four items in fixed order: the
 * error dictionary, the version, the list of offer dictionaries and the requested dictionary.
 * writeToParcel emits them, and the private constructor behind CREATOR reads them back into a
 * fresh object in the same sequence. The list takes two parcel entries, its type data followed by
 * its elements, so it is written by two calls and read by two calls.
 */
package com.calbeza.component.components.members_menu.myoffers_tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.feeds.ErrorDictionary;
import com.calbeza.component.feeds.ErrorDictionary$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

import java.util.List;

public class MyOffersTabClaimActionData$$Parcelable implements Parcelable, ParcelWrapper<MyOffersTabClaimActionData> {
    private MyOffersTabClaimActionData target;
    public static final Creator<MyOffersTabClaimActionData$$Parcelable> CREATOR = new Creator<MyOffersTabClaimActionData$$Parcelable>() {
        @Override
        public MyOffersTabClaimActionData$$Parcelable createFromParcel(Parcel parcel) {
            return new MyOffersTabClaimActionData$$Parcelable(parcel);
        }

        @Override
        public MyOffersTabClaimActionData$$Parcelable[] newArray(int size) {
            return new MyOffersTabClaimActionData$$Parcelable[size];
        }
    };

    public MyOffersTabClaimActionData$$Parcelable(MyOffersTabClaimActionData target) {
        this.target = target;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(Parcels.wrap(this.target.errorDictionary), flags);
        parcel.writeValue(this.target.version);
        // The type-data write must come before the element write, because the reader uses the
        // first entry to produce the list and the second to read its contents.
        Parcels.writeParceledListTypeData(parcel, this.target.myOffersTabDictionaryList);
        Parcels.writeParceledList(parcel, flags, this.target.myOffersTabDictionaryList);
        parcel.writeParcelable(Parcels.wrap(this.target.requestedDictionary), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MyOffersTabClaimActionData getTarget() {
        return this.target;
    }

    private MyOffersTabClaimActionData$$Parcelable(Parcel parcel) {
        MyOffersTabClaimActionData data = new MyOffersTabClaimActionData();
        ErrorDictionary errorDictionary = (ErrorDictionary)Parcels.unwrap(parcel.readParcelable(ErrorDictionary$$Parcelable.class.getClassLoader()));
        data.errorDictionary = errorDictionary;
        data.version = (Integer)parcel.readValue((ClassLoader)null);
        List<MyOffersTabDictionary> dictionaryList = Parcels.readParceledListTypeData(parcel);
        data.myOffersTabDictionaryList = dictionaryList;
        // The list assigned just above is passed here with the MyOffersTabDictionary wrapper's
        // loader, so the element read stays tied to that list object and to the type-data read
        // before it.
        Parcels.readParceledList(parcel, data.myOffersTabDictionaryList, MyOffersTabDictionary$$Parcelable.class.getClassLoader());
        MyOffersTabDictionary requestedDictionary = (MyOffersTabDictionary)Parcels.unwrap(parcel.readParcelable(MyOffersTabDictionary$$Parcelable.class.getClassLoader()));
        data.requestedDictionary = requestedDictionary;
        this.target = data;
    }
}
