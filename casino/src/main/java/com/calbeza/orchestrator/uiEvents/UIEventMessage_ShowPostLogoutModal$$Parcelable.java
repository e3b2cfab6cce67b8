/*
 * Lets a UIEventMessage_ShowPostLogoutModal be written to and rebuilt from a Parcel. On writing,
 * the generic data object goes first, then eventType, isPersistent, isTransient and isGeneric in
 * that fixed sequence. The private constructor, reached through CREATOR, creates an empty message
 * and restores the same values in the same sequence. getTarget then hands the result to the
 * caller.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_ShowPostLogoutModal$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_ShowPostLogoutModal> {
    private UIEventMessage_ShowPostLogoutModal target;

    public UIEventMessage_ShowPostLogoutModal$$Parcelable(UIEventMessage_ShowPostLogoutModal target) {
        this.target = target;
    }

    @SuppressWarnings("ConstantConditions")
    private UIEventMessage_ShowPostLogoutModal$$Parcelable(Parcel in) {
        UIEventMessage_ShowPostLogoutModal target = this.target = new UIEventMessage_ShowPostLogoutModal();
        target.dataObject = Parcels.readGeneric(in);
        target.eventType = (UIEventMessageType) in.readValue(null);
        target.isPersistent = (Boolean) in.readValue(null);
        target.isTransient = (Boolean) in.readValue(null);
        target.isGeneric = (Boolean) in.readValue(null);
    }

    @Override
    public int describeContents() {
        // Zero declares that the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // flags is forwarded only to the generic data write; the header fields go through
        // writeValue, which takes no flags.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        parcel.writeValue(target.eventType);
        parcel.writeValue(target.isPersistent);
        parcel.writeValue(target.isTransient);
        parcel.writeValue(target.isGeneric);
    }

    public static final Creator<UIEventMessage_ShowPostLogoutModal$$Parcelable> CREATOR = new Creator<UIEventMessage_ShowPostLogoutModal$$Parcelable>() {
        public UIEventMessage_ShowPostLogoutModal$$Parcelable createFromParcel(Parcel in) {
            return new UIEventMessage_ShowPostLogoutModal$$Parcelable(in);
        }

        public UIEventMessage_ShowPostLogoutModal$$Parcelable[] newArray(int size) {
            return new UIEventMessage_ShowPostLogoutModal$$Parcelable[size];
        }
    };

    @Override
    public UIEventMessage_ShowPostLogoutModal getTarget() {
        return target;
    }
}
