/*
 * Carries a UIEventMessage_Download across an Android Parcel. writeToParcel flattens the wrapped
 * message, and CREATOR rebuilds a fresh message through the private Parcel constructor. The
 * payload is written first, then the event type, then three flags. The reading constructor must
 * take them back in exactly that order.
 */
package com.calbeza.component.components.download_provider;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_Download$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_Download> {

    private UIEventMessage_Download target;

    public UIEventMessage_Download$$Parcelable(UIEventMessage_Download target) {
        this.target = target;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The payload is written with the type that Parcels.determineDataType reports for it, and
        // Parcels.readGeneric takes it back off the parcel before anything else.
        Parcels.writeGeneric(out, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        out.writeValue(target.eventType);
        // writeValue also encodes null, so a null Boolean flag comes back as null rather than
        // shifting later reads.
        out.writeValue(target.isPersistent);
        out.writeValue(target.isTransient);
        out.writeValue(target.isGeneric);
    }

    /**
     * Android looks up this static CREATOR field to rebuild the wrapper; newArray only sizes an
     * empty array.
     */
    public static final Parcelable.Creator<UIEventMessage_Download$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_Download$$Parcelable>() {
        @Override
        public UIEventMessage_Download$$Parcelable createFromParcel(Parcel in) {
            return new UIEventMessage_Download$$Parcelable(in);
        }

        @Override
        public UIEventMessage_Download$$Parcelable[] newArray(int size) {
            return new UIEventMessage_Download$$Parcelable[size];
        }
    };

    @SuppressWarnings("unchecked")
    private UIEventMessage_Download$$Parcelable(Parcel in) {
        // The reader starts from the empty constructor and sets every field from the parcel, so
        // the rebuilt message shares no object with the sender's instance.
        UIEventMessage_Download target = new UIEventMessage_Download<>();
        target.dataObject = Parcels.readGeneric(in);
        target.eventType = (UIEventMessageType) in.readValue(null);
        target.isPersistent = (Boolean) in.readValue(null);
        target.isTransient = (Boolean) in.readValue(null);
        target.isGeneric = (Boolean) in.readValue(null);
        this.target = target;
    }

    @Override
    public UIEventMessage_Download getTarget() {
        // Returns the held instance itself: either the one passed to the public constructor or the
        // one rebuilt from a parcel.
        return target;
    }

}
