package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_SplashScreenUpdate$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_SplashScreenUpdate> {
    private UIEventMessage_SplashScreenUpdate target;

    public UIEventMessage_SplashScreenUpdate$$Parcelable(UIEventMessage_SplashScreenUpdate target) {
        this.target = target;
    }

    @SuppressWarnings("ConstantConditions")
    private UIEventMessage_SplashScreenUpdate$$Parcelable(Parcel in) {
        // Reads mirror writeToParcel's order. Adding or moving a field means changing both methods
        // the same way.
        UIEventMessage_SplashScreenUpdate target = this.target = new UIEventMessage_SplashScreenUpdate();
        target.dataObject = Parcels.readGeneric(in);
        target.eventType = (UIEventMessageType) in.readValue(null);
        // readValue returns the boxed type that writeValue tagged, which keeps these Boolean casts
        // valid.
        target.isPersistent = (Boolean) in.readValue(null);
        target.isTransient = (Boolean) in.readValue(null);
        target.isGeneric = (Boolean) in.readValue(null);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The data type is recorded with the value so that Parcels.readGeneric can restore the
        // Bundle or null.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        parcel.writeValue(target.eventType);
        parcel.writeValue(target.isPersistent);
        parcel.writeValue(target.isTransient);
        parcel.writeValue(target.isGeneric);
    }

    /**
     * Android finds this field by the name CREATOR when it unparcels the wrapper.
     */
    public static final Creator<UIEventMessage_SplashScreenUpdate$$Parcelable> CREATOR = new Creator<UIEventMessage_SplashScreenUpdate$$Parcelable>() {
        public UIEventMessage_SplashScreenUpdate$$Parcelable createFromParcel(Parcel in) {
            return new UIEventMessage_SplashScreenUpdate$$Parcelable(in);
        }

        public UIEventMessage_SplashScreenUpdate$$Parcelable[] newArray(int size) {
            return new UIEventMessage_SplashScreenUpdate$$Parcelable[size];
        }
    };

    @Override
    public UIEventMessage_SplashScreenUpdate getTarget() {
        return target;
    }
}
