/*
 * Wraps a HeaderPromotionsDictionary for an Android Parcel. Its single field is the list of
 * promotion pods. writeToParcel writes the list as a type header followed by its elements, and the
 * private constructor reads the header and hands that list to readParceledList with the pod
 * wrapper's class loader. CREATOR rebuilds the wrapper on the receiving side, and getTarget
 * returns the rebuilt or wrapped dictionary.
 */
package com.calbeza.component.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.components.promo_header.PromotionsPagePod$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class HeaderPromotionsDictionary$$Parcelable
        implements Parcelable, ParcelWrapper<com.calbeza.component.feeds.HeaderPromotionsDictionary>
{

    public static final Parcelable.Creator<HeaderPromotionsDictionary$$Parcelable> CREATOR = new Parcelable.Creator<HeaderPromotionsDictionary$$Parcelable>() {

        @Override
        public HeaderPromotionsDictionary$$Parcelable createFromParcel(Parcel parcel) {
            return new HeaderPromotionsDictionary$$Parcelable(parcel);
        }

        @Override
        public HeaderPromotionsDictionary$$Parcelable[] newArray(int size) {
            return new HeaderPromotionsDictionary$$Parcelable[size];
        }
    };
    private com.calbeza.component.feeds.HeaderPromotionsDictionary headerPromotionsDictionary;

    private HeaderPromotionsDictionary$$Parcelable(Parcel parcel)
    {
        headerPromotionsDictionary = new com.calbeza.component.feeds.HeaderPromotionsDictionary();
        // The header read must come before readParceledList, mirroring the two write calls, or the
        // element data is read from the wrong position.
        headerPromotionsDictionary.promotionsPagePodList = Parcels.readParceledListTypeData(parcel);
        Parcels.readParceledList(parcel, headerPromotionsDictionary.promotionsPagePodList,
                PromotionsPagePod$$Parcelable.class.getClassLoader());
    }

    public HeaderPromotionsDictionary$$Parcelable(com.calbeza.component.feeds.HeaderPromotionsDictionary headerPromotionsDictionary) {
        this.headerPromotionsDictionary = headerPromotionsDictionary;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same two-part layout the parcel constructor expects: first the type header, then
     * the elements. Both parts are written even for the single field.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Parcels.writeParceledListTypeData(parcel, headerPromotionsDictionary.promotionsPagePodList);
        Parcels.writeParceledList(parcel, flags, headerPromotionsDictionary.promotionsPagePodList);
    }

    @Override
    public com.calbeza.component.feeds.HeaderPromotionsDictionary getTarget() {
        return headerPromotionsDictionary;
    }

}
