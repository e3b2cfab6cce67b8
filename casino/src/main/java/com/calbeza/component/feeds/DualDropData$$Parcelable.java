/*
 * Moves a DualDropData through a Parcel. writeToParcel puts twenty values in a fixed order: the
 * id, fifteen strings, three integers and the games list. The private parcel constructor, reached
 * through CREATOR, reads them back in the same order into a new instance.
 */
package com.calbeza.component.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

import java.util.List;

/**
 * Parcel wrapper for DualDropData: every field, read back in the order written.
 */
public class DualDropData$$Parcelable implements Parcelable, ParcelWrapper<DualDropData> {

    /**
     * The entry point Android uses to rebuild the wrapper from a Parcel or to size an array of
     * them.
     */
    public static final Parcelable.Creator<DualDropData$$Parcelable> CREATOR = new Parcelable.Creator<DualDropData$$Parcelable>() {
        @Override
        public DualDropData$$Parcelable createFromParcel(Parcel parcel) {
            return new DualDropData$$Parcelable(parcel);
        }

        @Override
        public DualDropData$$Parcelable[] newArray(int size) {
            return new DualDropData$$Parcelable[size];
        }
    };

    private final DualDropData target;

    /**
     * Reads are positional: each readValue takes the next value written, so this sequence must
     * follow writeToParcel line for line. Dropping one string here would shift every later value
     * and cast the wrong ones.
     */
    private DualDropData$$Parcelable(Parcel parcel) {
        target = new DualDropData();
        target.id = (Integer) parcel.readValue(null);
        target.image = (String) parcel.readValue(null);
        target.header = (String) parcel.readValue(null);
        target.weeklyHeader = (String) parcel.readValue(null);
        target.communityJackpotHeader = (String) parcel.readValue(null);
        target.weeklyDescriptionText = (String) parcel.readValue(null);
        target.communityDescriptionText = (String) parcel.readValue(null);
        target.paidOutText = (String) parcel.readValue(null);
        target.takingPlaceText = (String) parcel.readValue(null);
        target.communityPaysOutText = (String) parcel.readValue(null);
        target.weeklyPaysInText = (String) parcel.readValue(null);
        target.moreDetailsLink = (String) parcel.readValue(null);
        target.moreDetailsText = (String) parcel.readValue(null);
        target.ticketsPluralText = (String) parcel.readValue(null);
        target.subHeaderText = (String) parcel.readValue(null);
        target.gamesTitle = (String) parcel.readValue(null);
        // The three integers follow the fifteen strings in both methods. readValue returns them as
        // Integer, which the casts expect.
        target.payOutDay = (Integer) parcel.readValue(null);
        target.payOutHour = (Integer) parcel.readValue(null);
        target.displayOrder = (Integer) parcel.readValue(null);
        // A list written with writeValue comes back as a list. It is read last because it was
        // written last.
        target.gamesList = (List) parcel.readValue(null);
    }

    public DualDropData$$Parcelable(DualDropData target) {
        this.target = target;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fixes the order the parcel constructor relies on; a new field must go at the same position
     * in both methods.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(Integer.valueOf(target.id));
        parcel.writeValue(target.image);
        parcel.writeValue(target.header);
        parcel.writeValue(target.weeklyHeader);
        parcel.writeValue(target.communityJackpotHeader);
        parcel.writeValue(target.weeklyDescriptionText);
        parcel.writeValue(target.communityDescriptionText);
        parcel.writeValue(target.paidOutText);
        parcel.writeValue(target.takingPlaceText);
        parcel.writeValue(target.communityPaysOutText);
        parcel.writeValue(target.weeklyPaysInText);
        parcel.writeValue(target.moreDetailsLink);
        parcel.writeValue(target.moreDetailsText);
        parcel.writeValue(target.ticketsPluralText);
        parcel.writeValue(target.subHeaderText);
        parcel.writeValue(target.gamesTitle);
        parcel.writeValue(Integer.valueOf(target.payOutDay));
        parcel.writeValue(Integer.valueOf(target.payOutHour));
        parcel.writeValue(Integer.valueOf(target.displayOrder));
        parcel.writeValue(target.gamesList);
    }

    @Override
    public DualDropData getTarget() {
        return target;
    }
}
