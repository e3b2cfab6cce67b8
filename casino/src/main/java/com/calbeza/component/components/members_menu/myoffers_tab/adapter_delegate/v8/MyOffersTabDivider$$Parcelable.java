/*
 * Wraps a MyOffersTabDivider so it can be carried in an Android Parcel and taken back out through
 * getTarget. The divider has no fields, so writeToParcel writes nothing and the parcel constructor
 * builds a new divider instead of reading one. CREATOR is what Android calls to rebuild the
 * wrapper.
 */
package com.calbeza.component.components.members_menu.myoffers_tab.adapter_delegate.v8;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

public class MyOffersTabDivider$$Parcelable
    implements Parcelable, ParcelWrapper<MyOffersTabDivider>
{

    /**
     * Rebuilding reads no bytes, so the parcel's read position is left where it was.
     */
    public static final Parcelable.Creator<MyOffersTabDivider$$Parcelable> CREATOR = new Parcelable.Creator<MyOffersTabDivider$$Parcelable>() {


        public MyOffersTabDivider$$Parcelable createFromParcel(Parcel parcel) {
            return new MyOffersTabDivider$$Parcelable(parcel);
        }

        public MyOffersTabDivider$$Parcelable[] newArray(int size) {
            return new MyOffersTabDivider$$Parcelable[size] ;
        }

    }
    ;
    private MyOffersTabDivider myOffersTabDivider;

    public MyOffersTabDivider$$Parcelable(MyOffersTabDivider myOffersTabDivider2) {
        myOffersTabDivider = myOffersTabDivider2;
    }

    private MyOffersTabDivider$$Parcelable(Parcel parcel) {
        myOffersTabDivider = new MyOffersTabDivider();

    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {

    }

    public MyOffersTabDivider getTarget() {
        return myOffersTabDivider;
    }

}
