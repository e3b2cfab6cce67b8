/*
 * Wraps a UIEventMessage_ShowOffersPage so it can travel inside an Android Parcel. writeToParcel
 * flattens the data object, then eventType, isPersistent, isTransient and isGeneric. CREATOR sends
 * incoming parcels to the private Parcel constructor, which builds a fresh message and fills those
 * same fields back in.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_ShowOffersPage$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_ShowOffersPage> {
    private UIEventMessage_ShowOffersPage target;

    public UIEventMessage_ShowOffersPage$$Parcelable(UIEventMessage_ShowOffersPage target) {
        this.target = target;
    }

    @SuppressWarnings("ConstantConditions")
    private UIEventMessage_ShowOffersPage$$Parcelable(Parcel in) {
        // The new instance goes both into the field and into a local, so the reads below fill the
        // same object that getTarget later returns.
        UIEventMessage_ShowOffersPage target = this.target = new UIEventMessage_ShowOffersPage();
        // Reads must mirror writeToParcel step for step: a Parcel is read back by position, so
        // reordering or dropping one read shifts every value after it.
        target.dataObject = Parcels.readGeneric(in);
        target.eventType = (UIEventMessageType) in.readValue(null);
        target.isPersistent = (Boolean) in.readValue(null);
        target.isTransient = (Boolean) in.readValue(null);
        target.isGeneric = (Boolean) in.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The data object is written first, together with the type Parcels.determineDataType picks
        // for it, which is what lets readGeneric come first on the way back.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        parcel.writeValue(target.eventType);
        parcel.writeValue(target.isPersistent);
        parcel.writeValue(target.isTransient);
        parcel.writeValue(target.isGeneric);
    }

    public static final Creator<UIEventMessage_ShowOffersPage$$Parcelable> CREATOR = new Creator<UIEventMessage_ShowOffersPage$$Parcelable>() {
        public UIEventMessage_ShowOffersPage$$Parcelable createFromParcel(Parcel in) {
            return new UIEventMessage_ShowOffersPage$$Parcelable(in);
        }

        public UIEventMessage_ShowOffersPage$$Parcelable[] newArray(int size) {
            return new UIEventMessage_ShowOffersPage$$Parcelable[size];
        }
    };

    @Override
    public UIEventMessage_ShowOffersPage getTarget() {
        return target;
    }
}
