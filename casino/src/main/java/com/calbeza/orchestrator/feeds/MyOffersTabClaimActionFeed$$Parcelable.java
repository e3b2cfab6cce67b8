/*
 * Serializes a MyOffersTabClaimActionFeed into an Android Parcel and back. writeToParcel writes
 * the error dictionary, the version, the list of offer dictionaries in two steps, and finally the
 * requested dictionary. The private Parcel constructor, reached through CREATOR, reads the same
 * items in the same order into a new instance. For the list, Parcels helpers first record type
 * data and then write the elements. On read this is mirrored: the list is created first and then
 * filled.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.components.members_menu.myoffers_tab.MyOffersTabDictionary;
import com.calbeza.component.components.members_menu.myoffers_tab.MyOffersTabDictionary$$Parcelable;
import com.calbeza.component.feeds.ErrorDictionary;
import com.calbeza.component.feeds.ErrorDictionary$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class MyOffersTabClaimActionFeed$$Parcelable implements Parcelable, ParcelWrapper<MyOffersTabClaimActionFeed> {
    private MyOffersTabClaimActionFeed target;

    public MyOffersTabClaimActionFeed$$Parcelable(MyOffersTabClaimActionFeed target) {
        this.target = target;
    }

    public int describeContents() {
        return 0;
    }

    public MyOffersTabClaimActionFeed getTarget() {
        return this.target;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(Parcels.wrap(this.target.errorDictionary), flags);
        parcel.writeValue(this.target.version);
        // The type data must come before the elements. On read, readParceledListTypeData creates
        // the list that readParceledList then fills, so swapping or dropping either call shifts
        // every later value.
        Parcels.writeParceledListTypeData(parcel, this.target.myOffersTabDictionaryList);
        Parcels.writeParceledList(parcel, flags, this.target.myOffersTabDictionaryList);
        // requestedDictionary is written last and wrapped like the error dictionary, so it is read
        // last in the constructor.
        parcel.writeParcelable(Parcels.wrap(this.target.requestedDictionary), flags);
    }

    private MyOffersTabClaimActionFeed$$Parcelable(Parcel parcel) {
        this.target = new MyOffersTabClaimActionFeed();
        this.target.errorDictionary = (ErrorDictionary)Parcels.unwrap(parcel.readParcelable(ErrorDictionary$$Parcelable.class.getClassLoader()));
        this.target.version = ((Integer)parcel.readValue(null));
        this.target.myOffersTabDictionaryList = Parcels.readParceledListTypeData(parcel);
        // This call is given the list created on the line above and rebuilds each element with the
        // class loader of the MyOffersTabDictionary wrapper.
        Parcels.readParceledList(parcel, this.target.myOffersTabDictionaryList, MyOffersTabDictionary$$Parcelable.class.getClassLoader());
        // The requested dictionary is unwrapped back to a plain MyOffersTabDictionary after the
        // list, matching its last place in writeToParcel.
        this.target.requestedDictionary = ((MyOffersTabDictionary)Parcels.unwrap(parcel.readParcelable(MyOffersTabDictionary$$Parcelable.class.getClassLoader())));
    }

    public static final Parcelable.Creator<MyOffersTabClaimActionFeed$$Parcelable> CREATOR = new Parcelable.Creator<MyOffersTabClaimActionFeed$$Parcelable>()
    {
        public MyOffersTabClaimActionFeed$$Parcelable createFromParcel(Parcel parcel) {
            return new MyOffersTabClaimActionFeed$$Parcelable(parcel);
        }

        public MyOffersTabClaimActionFeed$$Parcelable[] newArray(int size) {
            return new MyOffersTabClaimActionFeed$$Parcelable[size];
        }
    };
}
