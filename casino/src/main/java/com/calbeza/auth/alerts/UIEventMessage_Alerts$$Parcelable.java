/*
 * Wraps a UIEventMessage_Alerts so it can travel in an Android Parcel, writing its data object and
 * event type and rebuilding a new message from them when read. The read order in the parcel
 * constructor must mirror the write order in writeToParcel, data object first and event type
 * second.
 */
package com.calbeza.auth.alerts;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.auth.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_Alerts$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_Alerts> {
    public static final Creator<UIEventMessage_Alerts$$Parcelable> CREATOR;
    private UIEventMessage_Alerts target;

    static {
        // Android uses this creator to rebuild wrappers from a parcel and to allocate typed arrays
        // of them.
        Creator<UIEventMessage_Alerts$$Parcelable> creator = new Creator<UIEventMessage_Alerts$$Parcelable>() {
            @Override
            public UIEventMessage_Alerts$$Parcelable createFromParcel(Parcel parcel) {
                return new UIEventMessage_Alerts$$Parcelable(parcel);
            }

            @Override
            public UIEventMessage_Alerts$$Parcelable[] newArray(int size) {
                return new UIEventMessage_Alerts$$Parcelable[size];
            }
        };
        CREATOR = creator;
    }

    private UIEventMessage_Alerts$$Parcelable(Parcel parcel) {
        super();
        this.target = new UIEventMessage_Alerts();
        this.target.dataObject = Parcels.readGeneric(parcel);
        this.target.eventType = (UIEventMessageType) parcel.readValue(null);
    }

    public UIEventMessage_Alerts$$Parcelable(UIEventMessage_Alerts obj) {
        super();
        this.target = obj;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public UIEventMessage_Alerts getTarget() {
        return this.target;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write format is chosen from the data object's runtime value, which differs between
        // messages, for example an Integer or a Bundle.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(this.target.dataObject), flags, this.target.dataObject);
        parcel.writeValue(this.target.eventType);
    }
}
