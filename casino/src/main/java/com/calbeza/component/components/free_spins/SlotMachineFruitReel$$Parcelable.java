/*
 * Carries a SlotMachineFruitReel across an Android Parcel. writeToParcel writes the flag and then
 * the file name. The private constructor, reached through CREATOR, reads them into a new object in
 * the same order. The public constructor wraps an existing object for getTarget.
 */
package com.calbeza.component.components.free_spins;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

/** Parcel wrapper of {@link SlotMachineFruitReel}: startReelItem, imageFileName, in that order. */
public class SlotMachineFruitReel$$Parcelable implements Parcelable, ParcelWrapper<SlotMachineFruitReel> {

    private final SlotMachineFruitReel target;

    public static final Creator<SlotMachineFruitReel$$Parcelable> CREATOR = new Creator<SlotMachineFruitReel$$Parcelable>() {
        @Override
        public SlotMachineFruitReel$$Parcelable createFromParcel(Parcel parcel) {
            return new SlotMachineFruitReel$$Parcelable(parcel);
        }

        @Override
        public SlotMachineFruitReel$$Parcelable[] newArray(int size) {
            return new SlotMachineFruitReel$$Parcelable[size];
        }
    };

    public SlotMachineFruitReel$$Parcelable(SlotMachineFruitReel target) {
        this.target = target;
    }

    private SlotMachineFruitReel$$Parcelable(Parcel parcel) {
        target = new SlotMachineFruitReel();
        // The flag travels as an int, 1 for true and 0 for false. Any other value read back gives
        // false.
        target.startReelItem = parcel.readInt() == 1;
        target.imageFileName = (String) parcel.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(target.startReelItem ? 1 : 0);
        parcel.writeValue(target.imageFileName);
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public SlotMachineFruitReel getTarget() {
        return target;
    }
}
