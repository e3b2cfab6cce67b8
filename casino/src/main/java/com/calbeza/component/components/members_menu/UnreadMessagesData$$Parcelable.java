/*
 * Lets an UnreadMessagesData cross an Android Parcel. The public constructor holds an existing
 * object, and writeToParcel writes its error dictionary, version and count. CREATOR rebuilds a new
 * object through the private constructor, which reads the same three values in the same order.
 * getTarget returns whichever object is held. Parcel reads are positional, so any field that is
 * added or reordered must change in both places.
 */
package com.calbeza.component.components.members_menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.feeds.ErrorDictionary;
import com.calbeza.component.feeds.ErrorDictionary$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UnreadMessagesData$$Parcelable implements Parcelable, ParcelWrapper<UnreadMessagesData> {
    private UnreadMessagesData target;
    public static final Creator<UnreadMessagesData$$Parcelable> CREATOR = new Creator<UnreadMessagesData$$Parcelable>() {
        @Override
        public UnreadMessagesData$$Parcelable createFromParcel(Parcel parcel) {
            return new UnreadMessagesData$$Parcelable(parcel);
        }

        @Override
        public UnreadMessagesData$$Parcelable[] newArray(int size) {
            return new UnreadMessagesData$$Parcelable[size];
        }
    };

    public UnreadMessagesData$$Parcelable(UnreadMessagesData target) {
        this.target = target;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(Parcels.wrap(this.target.errorDictionary), flags);
        // writeValue tags each boxed Integer with its type, so a null version or count is written
        // as null and read back as null.
        parcel.writeValue(this.target.version);
        parcel.writeValue(this.target.count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public UnreadMessagesData getTarget() {
        return this.target;
    }

    private UnreadMessagesData$$Parcelable(Parcel parcel) {
        UnreadMessagesData data = new UnreadMessagesData();
        // The loader of the dictionary wrapper class lets the Parcel resolve this nested
        // Parcelable.
        ErrorDictionary errorDictionary = (ErrorDictionary)Parcels.unwrap(parcel.readParcelable(ErrorDictionary$$Parcelable.class.getClassLoader()));
        data.errorDictionary = errorDictionary;
        data.version = (Integer)parcel.readValue((ClassLoader)null);
        data.count = (Integer)parcel.readValue((ClassLoader)null);
        this.target = data;
    }
}
