/*
 * Carries a SlotMachineNumberReel across an Android Parcel. writeToParcel writes the id, the file
 * name and then the flag, which is a different order from the fruit reel's. The private
 * constructor, reached through CREATOR, reads them into a new object in that same order. The
 * public constructor wraps an existing object for getTarget.
 */
package com.calbeza.component.components.free_spins;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

/** Parcel wrapper of {@link SlotMachineNumberReel}: id, imageFileName, startReelItem, in that order. */
public class SlotMachineNumberReel$$Parcelable implements Parcelable, ParcelWrapper<SlotMachineNumberReel> {

    private final SlotMachineNumberReel target;

    public static final Creator<SlotMachineNumberReel$$Parcelable> CREATOR = new Creator<SlotMachineNumberReel$$Parcelable>() {
        @Override
        public SlotMachineNumberReel$$Parcelable createFromParcel(Parcel parcel) {
            return new SlotMachineNumberReel$$Parcelable(parcel);
        }

        @Override
        public SlotMachineNumberReel$$Parcelable[] newArray(int size) {
            return new SlotMachineNumberReel$$Parcelable[size];
        }
    };

    public SlotMachineNumberReel$$Parcelable(SlotMachineNumberReel target) {
        this.target = target;
    }

    private SlotMachineNumberReel$$Parcelable(Parcel parcel) {
        target = new SlotMachineNumberReel();
        target.id = (String) parcel.readValue(null);
        target.imageFileName = (String) parcel.readValue(null);
        // This is read last because it was written last; moving either the read or the write alone
        // would shift every value.
        target.startReelItem = parcel.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(target.id);
        parcel.writeValue(target.imageFileName);
        // The boolean is written as 1 or 0, and the read above treats only 1 as true.
        parcel.writeInt(target.startReelItem ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SlotMachineNumberReel getTarget() {
        return target;
    }
}
