/*
 * Wraps a UIEventMessage_SendTelephoneIntent so Android can pass it in a Parcel. writeToParcel
 * stores the Bundle data object through Parcels.writeGeneric, then the event type and three flags
 * through writeValue. The private constructor, called from CREATOR, reads those values back in the
 * same order into a new message. getTarget returns the wrapped message for use after either path.
 */
package com.calbeza.component.components.webviews.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_SendTelephoneIntent$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_SendTelephoneIntent> {
    /**
     * Assigned once, by whichever constructor created this wrapper.
     */
    private UIEventMessage_SendTelephoneIntent target;

    public UIEventMessage_SendTelephoneIntent$$Parcelable(UIEventMessage_SendTelephoneIntent target) {
        this.target = target;
    }

    @Override
    public UIEventMessage_SendTelephoneIntent getTarget() {
        return target;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Keep this sequence in step with the parcel constructor: Parcel data is positional, so
        // adding, removing or reordering a write here without the matching read would misalign
        // every value after it.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        parcel.writeValue(target.eventType);
        parcel.writeValue(target.isPersistent);
        parcel.writeValue(target.isTransient);
        parcel.writeValue(target.isGeneric);
    }

    private UIEventMessage_SendTelephoneIntent$$Parcelable(Parcel parcel) {
        // Each cast below assumes the value written at the same position in writeToParcel.
        target = new UIEventMessage_SendTelephoneIntent<>();
        target.dataObject = Parcels.readGeneric(parcel);
        target.eventType = (UIEventMessageType) parcel.readValue(null);
        target.isPersistent = (Boolean) parcel.readValue(null);
        target.isTransient = (Boolean) parcel.readValue(null);
        target.isGeneric = (Boolean) parcel.readValue(null);
    }

    public static final Parcelable.Creator<UIEventMessage_SendTelephoneIntent$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_SendTelephoneIntent$$Parcelable>() {
        @Override
        public UIEventMessage_SendTelephoneIntent$$Parcelable createFromParcel(Parcel parcel) {
            return new UIEventMessage_SendTelephoneIntent$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_SendTelephoneIntent$$Parcelable[] newArray(int size) {
            return new UIEventMessage_SendTelephoneIntent$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
