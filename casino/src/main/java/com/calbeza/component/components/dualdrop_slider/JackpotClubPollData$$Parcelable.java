/*
 * Writes a JackpotClubPollData into an Android Parcel and rebuilds it from one. writeToParcel and
 * the private Parcel constructor walk the same field sequence: the error dictionary, the version,
 * the numeric, string and flag values, and then the two phases as names. Any field added or
 * reordered on one side must be matched on the other, or every later read lands on the wrong
 * value.
 */
package com.calbeza.component.components.dualdrop_slider;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.feeds.ErrorDictionary;
import com.calbeza.component.feeds.ErrorDictionary$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class JackpotClubPollData$$Parcelable implements Parcelable, ParcelWrapper<JackpotClubPollData> {
    private JackpotClubPollData target;

    public JackpotClubPollData$$Parcelable(JackpotClubPollData target) {
        this.target = target;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The nested error dictionary goes through Parcels.wrap. It is read back with
        // ErrorDictionary$$Parcelable's class loader so that the wrapper class can be found.
        parcel.writeParcelable(Parcels.wrap(this.target.errorDictionary), flags);
        parcel.writeValue(this.target.version);
        // The primitive floats and boolean are boxed by writeValue. They return as Float or
        // Boolean and are unboxed on assignment.
        parcel.writeValue(this.target.wja);
        parcel.writeValue(this.target.wdd);
        parcel.writeValue(this.target.cja);
        parcel.writeValue(this.target.cdd);
        parcel.writeValue(this.target.a1mpo);
        parcel.writeValue(this.target.tapo);
        parcel.writeValue(this.target.sa);
        parcel.writeValue(this.target.wjlu);
        parcel.writeValue(this.target.cjlu);
        // Each phase is written by constant name, with null kept as a null string. Renaming a
        // JackpotClubPhase constant therefore changes what older parcels hold.
        parcel.writeString(this.target.wjcp == null ? null : this.target.wjcp.name());
        parcel.writeString(this.target.cjcp == null ? null : this.target.cjcp.name());
    }

    @Override
    public JackpotClubPollData getTarget() {
        return this.target;
    }

    private JackpotClubPollData$$Parcelable(Parcel parcel) {
        // The no-argument constructor first fills defaults, and every one of them is then
        // overwritten from the parcel.
        JackpotClubPollData data = new JackpotClubPollData();
        data.errorDictionary = (ErrorDictionary) Parcels.unwrap(parcel.readParcelable(ErrorDictionary$$Parcelable.class.getClassLoader()));
        data.version = (Integer) parcel.readValue((ClassLoader) null);
        data.wja = (Float) parcel.readValue((ClassLoader) null);
        data.wdd = (String) parcel.readValue((ClassLoader) null);
        data.cja = (Float) parcel.readValue((ClassLoader) null);
        data.cdd = (String) parcel.readValue((ClassLoader) null);
        data.a1mpo = (Boolean) parcel.readValue((ClassLoader) null);
        data.tapo = (Float) parcel.readValue((ClassLoader) null);
        data.sa = (Float) parcel.readValue((ClassLoader) null);
        data.wjlu = (String) parcel.readValue((ClassLoader) null);
        data.cjlu = (String) parcel.readValue((ClassLoader) null);
        String wjcp = parcel.readString();
        // JackpotClubPhase.valueOf throws IllegalArgumentException if the stored name matches no
        // constant. A null string yields a null phase.
        data.wjcp = wjcp == null ? null : JackpotClubPhase.valueOf(wjcp);
        String cjcp = parcel.readString();
        data.cjcp = cjcp == null ? null : JackpotClubPhase.valueOf(cjcp);
        this.target = data;
    }

    /**
     * Android finds this CREATOR by name when it unparcels the wrapper.
     */
    public static final Creator<JackpotClubPollData$$Parcelable> CREATOR = new Creator<JackpotClubPollData$$Parcelable>() {
        @Override
        public JackpotClubPollData$$Parcelable createFromParcel(Parcel parcel) {
            return new JackpotClubPollData$$Parcelable(parcel);
        }

        @Override
        public JackpotClubPollData$$Parcelable[] newArray(int size) {
            return new JackpotClubPollData$$Parcelable[size];
        }
    };
}
