/*
 * Carries a GameDetailData across an Android Parcel. The two nested objects, errorDictionary and
 * gameDictionary, are each wrapped with Parcels.wrap and written as Parcelables. version and
 * isFromOffer are written as plain values. The private constructor reads all four in the same
 * order, unwrapping the nested ones back to their model types.
 */
package com.calbeza.component.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.components.gamepod.GamesDictionary;
import com.calbeza.component.components.gamepod.GamesDictionary$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class GameDetailData$$Parcelable
        implements Parcelable, ParcelWrapper<com.calbeza.component.feeds.GameDetailData>
{

    public static final Parcelable.Creator<GameDetailData$$Parcelable> CREATOR = new Parcelable.Creator<GameDetailData$$Parcelable>() {

        @Override
        public GameDetailData$$Parcelable createFromParcel(Parcel parcel) {
            return new GameDetailData$$Parcelable(parcel);
        }

        @Override
        public GameDetailData$$Parcelable[] newArray(int size) {
            return new GameDetailData$$Parcelable[size];
        }
    };
    private com.calbeza.component.feeds.GameDetailData gameDetailData;

    /**
     * errorDictionary and version are not declared in GameDetailData, so they come from
     * BaseFeedData. They are restored first here because writeToParcel writes them first.
     */
    private GameDetailData$$Parcelable(Parcel parcel)
    {
        gameDetailData = new com.calbeza.component.feeds.GameDetailData();
        // Each nested wrapper is read with its own class loader and then unwrapped. The cast
        // succeeds only if the matching writeParcelable stored that wrapper type.
        gameDetailData.errorDictionary = (ErrorDictionary) Parcels.unwrap(parcel.readParcelable(ErrorDictionary$$Parcelable.class.getClassLoader()));
        gameDetailData.version = (Integer) parcel.readValue(null);
        gameDetailData.gameDictionary = (GamesDictionary) Parcels.unwrap(parcel.readParcelable(GamesDictionary$$Parcelable.class.getClassLoader()));
        gameDetailData.isFromOffer = (Boolean) parcel.readValue(null);
    }

    public GameDetailData$$Parcelable(com.calbeza.component.feeds.GameDetailData gameDetailData) {
        this.gameDetailData = gameDetailData;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(Parcels.wrap(gameDetailData.errorDictionary), flags);
        parcel.writeValue(gameDetailData.version);
        parcel.writeParcelable(Parcels.wrap(gameDetailData.gameDictionary), flags);
        // isFromOffer is a primitive boolean, so it is boxed for writeValue and unboxed by the
        // Boolean cast on read.
        parcel.writeValue(Boolean.valueOf(gameDetailData.isFromOffer));
    }

    @Override
    public com.calbeza.component.feeds.GameDetailData getTarget() {
        return gameDetailData;
    }

}
