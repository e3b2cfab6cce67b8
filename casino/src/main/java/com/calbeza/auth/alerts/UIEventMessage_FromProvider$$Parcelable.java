/*
 * Carries a UIEventMessage_FromProvider across an Android Parcel by writing its data object and
 * event type, and on reading builds a fresh message through the no-argument constructor and fills
 * those two fields. writeToParcel and the parcel constructor must keep the same field order, data
 * object before event type, or the event type would be read from the wrong position.
 */
package com.calbeza.auth.alerts;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.auth.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_FromProvider$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_FromProvider> {
    public static final Creator<UIEventMessage_FromProvider$$Parcelable> CREATOR;
    private UIEventMessage_FromProvider target;

    static {
        // Used by Android to recreate wrappers from parcels and to size arrays of them.
        Creator<UIEventMessage_FromProvider$$Parcelable> creator = new Creator<UIEventMessage_FromProvider$$Parcelable>() {
            @Override
            public UIEventMessage_FromProvider$$Parcelable createFromParcel(Parcel parcel) {
                return new UIEventMessage_FromProvider$$Parcelable(parcel);
            }

            @Override
            public UIEventMessage_FromProvider$$Parcelable[] newArray(int size) {
                return new UIEventMessage_FromProvider$$Parcelable[size];
            }
        };
        CREATOR = creator;
    }

    private UIEventMessage_FromProvider$$Parcelable(Parcel parcel) {
        super();
        this.target = new UIEventMessage_FromProvider();
        this.target.dataObject = Parcels.readGeneric(parcel);
        this.target.eventType = (UIEventMessageType) parcel.readValue(null);
    }

    public UIEventMessage_FromProvider$$Parcelable(UIEventMessage_FromProvider obj) {
        super();
        this.target = obj;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public UIEventMessage_FromProvider getTarget() {
        return this.target;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Parcels.determineDataType inspects the data object's runtime value to pick how
        // Parcels.writeGeneric writes it.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(this.target.dataObject), flags, this.target.dataObject);
        parcel.writeValue(this.target.eventType);
    }
}
