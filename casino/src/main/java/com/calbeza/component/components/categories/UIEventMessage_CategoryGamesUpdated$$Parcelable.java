/*
 * Moves a UIEventMessage_CategoryGamesUpdated in and out of a Parcel. writeToParcel writes the
 * generic data object, the event type and the persistent, transient and generic flags in that
 * order. CREATOR calls the private constructor, which creates a blank message and restores the
 * same five values in the same sequence. getTarget returns the message either way.
 */
package com.calbeza.component.components.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_CategoryGamesUpdated$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_CategoryGamesUpdated> {
    private UIEventMessage_CategoryGamesUpdated target;

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<UIEventMessage_CategoryGamesUpdated$$Parcelable> CREATOR
            = new Creator<UIEventMessage_CategoryGamesUpdated$$Parcelable>() {
        @Override
        public UIEventMessage_CategoryGamesUpdated$$Parcelable createFromParcel(Parcel parcel) {
            return new UIEventMessage_CategoryGamesUpdated$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_CategoryGamesUpdated$$Parcelable[] newArray(int size) {
            return new UIEventMessage_CategoryGamesUpdated$$Parcelable[size];
        }
    };

    /**
     * Starts from the empty constructor, so nothing from the data-taking constructor runs. Every
     * field comes only from the parcel, in the order writeToParcel used.
     */
    private UIEventMessage_CategoryGamesUpdated$$Parcelable(Parcel parcel) {
        target = new UIEventMessage_CategoryGamesUpdated();
        target.dataObject = Parcels.readGeneric(parcel);
        target.eventType = (UIEventMessageType) parcel.readValue(null);
        target.isPersistent = (Boolean) parcel.readValue(null);
        target.isTransient = (Boolean) parcel.readValue(null);
        target.isGeneric = (Boolean) parcel.readValue(null);
    }

    public UIEventMessage_CategoryGamesUpdated$$Parcelable(UIEventMessage_CategoryGamesUpdated target) {
        // Holds the caller's message itself, not a snapshot of it.
        this.target = target;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public UIEventMessage_CategoryGamesUpdated getTarget() {
        return target;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The data object's type is chosen from its value at write time and travels with it. The
        // four values that follow must keep this order to match the reader.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        parcel.writeValue(target.eventType);
        parcel.writeValue(Boolean.valueOf(target.isPersistent));
        // Boolean.valueOf turns each primitive flag into an object for writeValue, matching the
        // Boolean casts on the read side.
        parcel.writeValue(Boolean.valueOf(target.isTransient));
        parcel.writeValue(Boolean.valueOf(target.isGeneric));
    }

}
