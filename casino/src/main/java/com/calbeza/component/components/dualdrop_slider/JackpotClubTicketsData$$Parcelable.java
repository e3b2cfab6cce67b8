/*
 * Writes a JackpotClubTicketsData into an Android Parcel and rebuilds it from one. The order is
 * fixed: error dictionary, version, then the two ticket counts. writeToParcel and the private
 * Parcel constructor must keep that order in step.
 */
package com.calbeza.component.components.dualdrop_slider;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.feeds.ErrorDictionary;
import com.calbeza.component.feeds.ErrorDictionary$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class JackpotClubTicketsData$$Parcelable implements Parcelable, ParcelWrapper<JackpotClubTicketsData> {
    private JackpotClubTicketsData target;

    public JackpotClubTicketsData$$Parcelable(JackpotClubTicketsData target) {
        this.target = target;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Parcels.wrap turns the error dictionary into a Parcelable. The reader unwraps it using
        // ErrorDictionary$$Parcelable's class loader.
        parcel.writeParcelable(Parcels.wrap(this.target.errorDictionary), flags);
        parcel.writeValue(this.target.version);
        // Both counts are Integer and may be null; writeValue records null, and readValue returns
        // it as null.
        parcel.writeValue(this.target.wta);
        parcel.writeValue(this.target.cta);
    }

    @Override
    public JackpotClubTicketsData getTarget() {
        return this.target;
    }

    private JackpotClubTicketsData$$Parcelable(Parcel parcel) {
        // The reader starts from the default instance, whose counts are null, and replaces every
        // field with the parcel's values.
        JackpotClubTicketsData data = new JackpotClubTicketsData();
        data.errorDictionary = (ErrorDictionary) Parcels.unwrap(parcel.readParcelable(ErrorDictionary$$Parcelable.class.getClassLoader()));
        data.version = (Integer) parcel.readValue((ClassLoader) null);
        data.wta = (Integer) parcel.readValue((ClassLoader) null);
        data.cta = (Integer) parcel.readValue((ClassLoader) null);
        this.target = data;
    }

    /**
     * Android finds this CREATOR by name when it unparcels the wrapper.
     */
    public static final Creator<JackpotClubTicketsData$$Parcelable> CREATOR = new Creator<JackpotClubTicketsData$$Parcelable>() {
        @Override
        public JackpotClubTicketsData$$Parcelable createFromParcel(Parcel parcel) {
            return new JackpotClubTicketsData$$Parcelable(parcel);
        }

        @Override
        public JackpotClubTicketsData$$Parcelable[] newArray(int size) {
            return new JackpotClubTicketsData$$Parcelable[size];
        }
    };
}
