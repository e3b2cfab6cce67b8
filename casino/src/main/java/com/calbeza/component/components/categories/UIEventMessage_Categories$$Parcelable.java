/*
 * Lets a UIEventMessage_Categories travel through an Android Parcel. writeToParcel flattens the
 * data object and four message fields in a fixed order. CREATOR rebuilds a new message by reading
 * those values back in the same order through the private constructor, and getTarget returns the
 * wrapped or rebuilt message.
 */
package com.calbeza.component.components.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_Categories$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_Categories> {
    private UIEventMessage_Categories target;

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<UIEventMessage_Categories$$Parcelable> CREATOR
            = new Creator<UIEventMessage_Categories$$Parcelable>() {
        @Override
        public UIEventMessage_Categories$$Parcelable createFromParcel(Parcel parcel) {
            return new UIEventMessage_Categories$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_Categories$$Parcelable[] newArray(int size) {
            return new UIEventMessage_Categories$$Parcelable[size];
        }
    };

    /**
     * The read order must match writeToParcel exactly: data object, then event type, then the
     * three flags. Swapping any two lines would put values into the wrong fields.
     */
    private UIEventMessage_Categories$$Parcelable(Parcel parcel) {
        target = new UIEventMessage_Categories();
        target.dataObject = Parcels.readGeneric(parcel);
        target.eventType = (UIEventMessageType) parcel.readValue(null);
        target.isPersistent = (Boolean) parcel.readValue(null);
        target.isTransient = (Boolean) parcel.readValue(null);
        target.isGeneric = (Boolean) parcel.readValue(null);
    }

    public UIEventMessage_Categories$$Parcelable(UIEventMessage_Categories target) {
        this.target = target;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public UIEventMessage_Categories getTarget() {
        return target;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The type passed to writeGeneric is worked out from the data object as it is at the
        // moment of writing.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        parcel.writeValue(target.eventType);
        // Boxing each flag makes writeValue store a Boolean, which is what the (Boolean) casts in
        // the reading constructor expect.
        parcel.writeValue(Boolean.valueOf(target.isPersistent));
        parcel.writeValue(Boolean.valueOf(target.isTransient));
        parcel.writeValue(Boolean.valueOf(target.isGeneric));
    }

}
