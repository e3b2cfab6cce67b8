/*
 * Carries a GameInfoAsset across an Android Parcel. writeToParcel writes the mime type, the
 * display order and the image path. The private constructor, reached through CREATOR, reads them
 * into a new object in exactly that order. The public constructor wraps an existing asset for
 * getTarget.
 */
package com.calbeza.component.components.gamepod;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

/** Parcel wrapper for GameInfoAsset: its three fields, read back in the order written. */
public class GameInfoAsset$$Parcelable implements Parcelable, ParcelWrapper<GameInfoAsset> {

    public static final Parcelable.Creator<GameInfoAsset$$Parcelable> CREATOR = new Parcelable.Creator<GameInfoAsset$$Parcelable>() {
        @Override
        public GameInfoAsset$$Parcelable createFromParcel(Parcel parcel) {
            return new GameInfoAsset$$Parcelable(parcel);
        }

        @Override
        public GameInfoAsset$$Parcelable[] newArray(int size) {
            return new GameInfoAsset$$Parcelable[size];
        }
    };

    private final GameInfoAsset target;

    private GameInfoAsset$$Parcelable(Parcel parcel) {
        target = new GameInfoAsset();
        // writeString and readString also carry null, so an absent mime type or path comes back as
        // null.
        target.mimeType = parcel.readString();
        // The display order sits between the two strings, and GameInfoAssetComparator sorts assets
        // on it.
        target.displayOrder = parcel.readInt();
        target.imagePath = parcel.readString();
    }

    public GameInfoAsset$$Parcelable(GameInfoAsset target) {
        this.target = target;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(target.mimeType);
        parcel.writeInt(target.displayOrder);
        parcel.writeString(target.imagePath);
    }

    @Override
    public GameInfoAsset getTarget() {
        return target;
    }
}
