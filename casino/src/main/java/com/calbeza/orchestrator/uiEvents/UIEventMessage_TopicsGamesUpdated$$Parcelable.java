/*
 * Serializes a UIEventMessage_TopicsGamesUpdated into a Parcel and back. The write sequence is the
 * generic data object, then the four header values. The read sequence in the private constructor
 * matches it exactly. CREATOR is the entry point Android uses to call that constructor.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_TopicsGamesUpdated$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_TopicsGamesUpdated> {
    private UIEventMessage_TopicsGamesUpdated target;

    public UIEventMessage_TopicsGamesUpdated$$Parcelable(UIEventMessage_TopicsGamesUpdated target) {
        this.target = target;
    }

    @SuppressWarnings("ConstantConditions")
    private UIEventMessage_TopicsGamesUpdated$$Parcelable(Parcel in) {
        UIEventMessage_TopicsGamesUpdated target = this.target = new UIEventMessage_TopicsGamesUpdated();
        // readGeneric has to run first because writeGeneric was the first write; the header values
        // follow it in the stream.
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
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        parcel.writeValue(target.eventType);
        parcel.writeValue(target.isPersistent);
        parcel.writeValue(target.isTransient);
        parcel.writeValue(target.isGeneric);
    }

    /**
     * newArray returns an array of nulls; only createFromParcel produces populated wrappers.
     */
    public static final Creator<UIEventMessage_TopicsGamesUpdated$$Parcelable> CREATOR = new Creator<UIEventMessage_TopicsGamesUpdated$$Parcelable>() {
        public UIEventMessage_TopicsGamesUpdated$$Parcelable createFromParcel(Parcel in) {
            return new UIEventMessage_TopicsGamesUpdated$$Parcelable(in);
        }

        public UIEventMessage_TopicsGamesUpdated$$Parcelable[] newArray(int size) {
            return new UIEventMessage_TopicsGamesUpdated$$Parcelable[size];
        }
    };

    @Override
    public UIEventMessage_TopicsGamesUpdated getTarget() {
        return target;
    }
}
