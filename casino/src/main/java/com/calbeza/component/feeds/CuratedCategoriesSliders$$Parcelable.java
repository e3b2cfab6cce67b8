/*
 * Moves a CuratedCategoriesSliders through a Parcel field by field. writeToParcel puts five values
 * in a fixed order, and the private constructor, reached through CREATOR, reads them back in that
 * order into a new instance. getTarget hands out the wrapped object on either side.
 */
package com.calbeza.component.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.components.gamepod.TileSize;
import com.calbeza.notabene.ParcelWrapper;

import java.util.List;

/**
 * Parcel wrapper for CuratedCategoriesSliders: every field, read back in the order written.
 */
public class CuratedCategoriesSliders$$Parcelable implements Parcelable, ParcelWrapper<CuratedCategoriesSliders> {

    public static final Parcelable.Creator<CuratedCategoriesSliders$$Parcelable> CREATOR = new Parcelable.Creator<CuratedCategoriesSliders$$Parcelable>() {
        @Override
        public CuratedCategoriesSliders$$Parcelable createFromParcel(Parcel parcel) {
            return new CuratedCategoriesSliders$$Parcelable(parcel);
        }

        @Override
        public CuratedCategoriesSliders$$Parcelable[] newArray(int size) {
            return new CuratedCategoriesSliders$$Parcelable[size];
        }
    };

    private final CuratedCategoriesSliders target;

    /**
     * Each readValue takes the next value written, so the casts hold only while this order matches
     * writeToParcel. Swapping displayOrder and description here would cast a String to Integer and
     * throw ClassCastException.
     */
    private CuratedCategoriesSliders$$Parcelable(Parcel parcel) {
        target = new CuratedCategoriesSliders();
        target.id = (Integer) parcel.readValue(null);
        target.displayOrder = (Integer) parcel.readValue(null);
        target.description = (String) parcel.readValue(null);
        target.tileSize = (TileSize) parcel.readValue(null);
        target.gameIdsList = (List) parcel.readValue(null);
    }

    public CuratedCategoriesSliders$$Parcelable(CuratedCategoriesSliders target) {
        this.target = target;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // id and displayOrder go in as boxed Integers, so readValue hands back Integer for the
        // casts on the reading side.
        parcel.writeValue(Integer.valueOf(target.id));
        parcel.writeValue(Integer.valueOf(target.displayOrder));
        parcel.writeValue(target.description);
        parcel.writeValue(target.tileSize);
        parcel.writeValue(target.gameIdsList);
    }

    @Override
    public CuratedCategoriesSliders getTarget() {
        return target;
    }
}
