/*
 * Carries an EligibleGameDictionary through an Android Parcel by writing its game token and image
 * path as plain values. The constructor reads them back in the same order into a new object. Raw
 * fields are used, not getters, so a null imagePath stays null across the Parcel.
 */
package com.calbeza.component.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

public class EligibleGameDictionary$$Parcelable implements Parcelable, ParcelWrapper<EligibleGameDictionary>
{
    public static final Parcelable.Creator<EligibleGameDictionary$$Parcelable> CREATOR = new Parcelable.Creator<EligibleGameDictionary$$Parcelable>(){
        @Override
        public EligibleGameDictionary$$Parcelable createFromParcel(Parcel source$$23) {
            return new EligibleGameDictionary$$Parcelable(source$$23);
        }

        @Override
        public EligibleGameDictionary$$Parcelable[] newArray(int size) {
            return new EligibleGameDictionary$$Parcelable[size];
        }
    };
    
    private EligibleGameDictionary target;

    /**
     * Order must match writeToParcel: token first, then image path.
     */
    private EligibleGameDictionary$$Parcelable(Parcel in$$0)
    {
        target = new EligibleGameDictionary();
        target.gameToken = (String)in$$0.readValue(null);
        target.imagePath = (String)in$$0.readValue(null);
    }

    public EligibleGameDictionary$$Parcelable(EligibleGameDictionary target)
    {
        this.target = target;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(target.gameToken);
        dest.writeValue(target.imagePath);
    }

    public EligibleGameDictionary getTarget()
    {
        return target;
    }
}
