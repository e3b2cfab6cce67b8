/*
 * Moves a MyOffersTabDataFeed through an Android Parcel. writeToParcel writes the wrapped error
 * dictionary, the version, the offer dictionary list (type data first, then elements) and the
 * no-offers text. The private Parcel constructor used by CREATOR reads those values back in the
 * same sequence into a new feed. getTarget returns the wrapped or rebuilt feed to the Parcels
 * helpers.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.components.members_menu.myoffers_tab.MyOffersTabDictionary$$Parcelable;
import com.calbeza.component.feeds.ErrorDictionary;
import com.calbeza.component.feeds.ErrorDictionary$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class MyOffersTabDataFeed$$Parcelable implements Parcelable, ParcelWrapper<MyOffersTabDataFeed> {
    private MyOffersTabDataFeed target;

    public MyOffersTabDataFeed$$Parcelable(MyOffersTabDataFeed target) {
        this.target = target;
    }

    public int describeContents() {
        return 0;
    }

    public MyOffersTabDataFeed getTarget() {
        return this.target;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(Parcels.wrap(this.target.errorDictionary), flags);
        parcel.writeValue(this.target.version);
        // The list takes up two consecutive pieces, its type data and then its elements, matching
        // the two read calls in the constructor. noOffersText follows them, so it is only
        // reachable once both have been read.
        Parcels.writeParceledListTypeData(parcel, this.target.myOffersTabDictionaryList);
        Parcels.writeParceledList(parcel, flags, this.target.myOffersTabDictionaryList);
        parcel.writeValue(this.target.noOffersText);
    }

    private MyOffersTabDataFeed$$Parcelable(Parcel parcel) {
        this.target = new MyOffersTabDataFeed();
        this.target.errorDictionary = (ErrorDictionary)Parcels.unwrap(parcel.readParcelable(ErrorDictionary$$Parcelable.class.getClassLoader()));
        this.target.version = ((Integer)parcel.readValue(null));
        // readParceledListTypeData creates the list from the recorded type data; the next call
        // fills it using the MyOffersTabDictionary wrapper's class loader.
        this.target.myOffersTabDictionaryList = Parcels.readParceledListTypeData(parcel);
        Parcels.readParceledList(parcel, this.target.myOffersTabDictionaryList, MyOffersTabDictionary$$Parcelable.class.getClassLoader());
        // noOffersText is the last value in the parcel and is read back as a String through
        // readValue, as writeValue stored it.
        this.target.noOffersText = ((String)parcel.readValue(null));
    }

    /**
     * newArray only allocates an empty array of the given size for the platform; createFromParcel
     * does the actual rebuild through the private constructor.
     */
    public static final Parcelable.Creator<MyOffersTabDataFeed$$Parcelable> CREATOR = new Parcelable.Creator<MyOffersTabDataFeed$$Parcelable>()
    {
        public MyOffersTabDataFeed$$Parcelable createFromParcel(Parcel parcel) {
            return new MyOffersTabDataFeed$$Parcelable(parcel);
        }

        public MyOffersTabDataFeed$$Parcelable[] newArray(int size) {
            return new MyOffersTabDataFeed$$Parcelable[size];
        }
    };
}
