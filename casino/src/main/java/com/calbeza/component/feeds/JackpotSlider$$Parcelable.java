/*
 * Carries a JackpotSlider across an Android Parcel. Ten fields are written as plain values with
 * writeValue. The first five (id, displayOrder, description, tileSize, gameIdsList) are not
 * declared in JackpotSlider, so they come from CuratedCategoriesSliders. The five jackpot strings
 * follow. The private constructor reads the ten back in the same order, casting each result to its
 * field type, so both methods must list fields identically.
 */
package com.calbeza.component.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.components.gamepod.TileSize;
import com.calbeza.notabene.ParcelWrapper;

import java.util.List;

public class JackpotSlider$$Parcelable
        implements Parcelable, ParcelWrapper<com.calbeza.component.feeds.JackpotSlider>
{

    public static final Parcelable.Creator<JackpotSlider$$Parcelable> CREATOR = new Parcelable.Creator<JackpotSlider$$Parcelable>() {

        @Override
        public JackpotSlider$$Parcelable createFromParcel(Parcel parcel) {
            return new JackpotSlider$$Parcelable(parcel);
        }

        @Override
        public JackpotSlider$$Parcelable[] newArray(int size) {
            return new JackpotSlider$$Parcelable[size];
        }
    };
    private com.calbeza.component.feeds.JackpotSlider jackpotSlider;

    private JackpotSlider$$Parcelable(Parcel parcel)
    {
        jackpotSlider = new com.calbeza.component.feeds.JackpotSlider();
        // id and displayOrder were written as boxed Integers, so the Integer casts unbox them back
        // into the int fields.
        jackpotSlider.id = (Integer) parcel.readValue(null);
        jackpotSlider.displayOrder = (Integer) parcel.readValue(null);
        jackpotSlider.description = (String) parcel.readValue(null);
        // tileSize round-trips through readValue, so TileSize must be a type that writeValue can
        // encode. Otherwise the write fails.
        jackpotSlider.tileSize = (TileSize) parcel.readValue(null);
        // The raw List cast keeps whatever element objects readValue produced, without checking
        // their element type.
        jackpotSlider.gameIdsList = (List) parcel.readValue(null);
        jackpotSlider.backgroundImage = (String) parcel.readValue(null);
        jackpotSlider.logoImage = (String) parcel.readValue(null);
        jackpotSlider.largeJackpot = (String) parcel.readValue(null);
        jackpotSlider.mediumJackpot = (String) parcel.readValue(null);
        jackpotSlider.smallJackpot = (String) parcel.readValue(null);
    }

    public JackpotSlider$$Parcelable(com.calbeza.component.feeds.JackpotSlider jackpotSlider) {
        this.jackpotSlider = jackpotSlider;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // The int fields are boxed with Integer.valueOf so writeValue can take them. The matching
        // reads unbox them.
        parcel.writeValue(Integer.valueOf(jackpotSlider.id));
        parcel.writeValue(Integer.valueOf(jackpotSlider.displayOrder));
        parcel.writeValue(jackpotSlider.description);
        parcel.writeValue(jackpotSlider.tileSize);
        parcel.writeValue(jackpotSlider.gameIdsList);
        parcel.writeValue(jackpotSlider.backgroundImage);
        parcel.writeValue(jackpotSlider.logoImage);
        parcel.writeValue(jackpotSlider.largeJackpot);
        parcel.writeValue(jackpotSlider.mediumJackpot);
        parcel.writeValue(jackpotSlider.smallJackpot);
    }

    @Override
    public com.calbeza.component.feeds.JackpotSlider getTarget() {
        return jackpotSlider;
    }

}
