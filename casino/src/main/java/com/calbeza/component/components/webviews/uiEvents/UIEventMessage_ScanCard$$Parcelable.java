/*
 * Carries a UIEventMessage_ScanCard across an Android Parcel. writeToParcel puts the message's
 * data object, event type and three flags into the parcel in a fixed order. The private
 * constructor, reached through CREATOR, reads them back in that order into a new message.
 * getTarget exposes the wrapped message.
 */
package com.calbeza.component.components.webviews.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_ScanCard$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_ScanCard> {
    private UIEventMessage_ScanCard target;

    public UIEventMessage_ScanCard$$Parcelable(UIEventMessage_ScanCard target) {
        this.target = target;
    }

    @Override
    public UIEventMessage_ScanCard getTarget() {
        return target;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The type value from Parcels.determineDataType is written together with the data object.
        // readGeneric in the parcel constructor takes only the parcel, so whatever it needs to
        // rebuild the object has to come from this write.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        parcel.writeValue(target.eventType);
        parcel.writeValue(target.isPersistent);
        parcel.writeValue(target.isTransient);
        parcel.writeValue(target.isGeneric);
    }

    private UIEventMessage_ScanCard$$Parcelable(Parcel parcel) {
        // The five reads below mirror the five writes in writeToParcel one for one.
        target = new UIEventMessage_ScanCard<>();
        target.dataObject = Parcels.readGeneric(parcel);
        target.eventType = (UIEventMessageType) parcel.readValue(null);
        target.isPersistent = (Boolean) parcel.readValue(null);
        target.isTransient = (Boolean) parcel.readValue(null);
        target.isGeneric = (Boolean) parcel.readValue(null);
    }

    public static final Parcelable.Creator<UIEventMessage_ScanCard$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_ScanCard$$Parcelable>() {
        @Override
        public UIEventMessage_ScanCard$$Parcelable createFromParcel(Parcel parcel) {
            return new UIEventMessage_ScanCard$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_ScanCard$$Parcelable[] newArray(int size) {
            return new UIEventMessage_ScanCard$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
