/*
 * Parcel wrapper for UIEventMessage_ShowPostLoginModal. It stores the message's data object
 * through the generic Parcels helpers, then its four header values through writeValue. The Parcel
 * constructor re-creates the message with its no-argument constructor and reads the values back in
 * write order. Changing one side without the other corrupts every later field.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_ShowPostLoginModal$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_ShowPostLoginModal> {
    private UIEventMessage_ShowPostLoginModal target;

    public UIEventMessage_ShowPostLoginModal$$Parcelable(UIEventMessage_ShowPostLoginModal target) {
        this.target = target;
    }

    @SuppressWarnings("ConstantConditions")
    private UIEventMessage_ShowPostLoginModal$$Parcelable(Parcel in) {
        UIEventMessage_ShowPostLoginModal target = this.target = new UIEventMessage_ShowPostLoginModal();
        target.dataObject = Parcels.readGeneric(in);
        target.eventType = (UIEventMessageType) in.readValue(null);
        target.isPersistent = (Boolean) in.readValue(null);
        target.isTransient = (Boolean) in.readValue(null);
        // Each readValue result is cast back to the type that the matching writeValue call
        // received in writeToParcel; a mismatch would surface here as a ClassCastException.
        target.isGeneric = (Boolean) in.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        parcel.writeValue(target.eventType);
        parcel.writeValue(target.isPersistent);
        parcel.writeValue(target.isTransient);
        parcel.writeValue(target.isGeneric);
    }

    /**
     * Android finds this static CREATOR field by name to unmarshal the wrapper; newArray only
     * allocates, leaving every slot null.
     */
    public static final Creator<UIEventMessage_ShowPostLoginModal$$Parcelable> CREATOR = new Creator<UIEventMessage_ShowPostLoginModal$$Parcelable>() {
        public UIEventMessage_ShowPostLoginModal$$Parcelable createFromParcel(Parcel in) {
            return new UIEventMessage_ShowPostLoginModal$$Parcelable(in);
        }

        public UIEventMessage_ShowPostLoginModal$$Parcelable[] newArray(int size) {
            return new UIEventMessage_ShowPostLoginModal$$Parcelable[size];
        }
    };

    @Override
    public UIEventMessage_ShowPostLoginModal getTarget() {
        return target;
    }
}
