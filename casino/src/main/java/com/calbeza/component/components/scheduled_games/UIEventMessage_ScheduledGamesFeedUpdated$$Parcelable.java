/*
 * Moves a UIEventMessage_ScheduledGamesFeedUpdated through an Android Parcel. writeToParcel writes
 * the payload first, then the event type and three flags. The private constructor, reached through
 * CREATOR, builds a fresh message and reads the same five values back in the same order. The
 * payload goes through the Parcels helpers with a type picked from its runtime value; the other
 * values go through Parcel.writeValue and readValue.
 */
package com.calbeza.component.components.scheduled_games;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_ScheduledGamesFeedUpdated$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.component.components.scheduled_games.UIEventMessage_ScheduledGamesFeedUpdated> {

    /**
     * Android looks up this static CREATOR by name to rebuild the wrapper from a parcel and to
     * allocate arrays of it.
     */
    public static final Parcelable.Creator<UIEventMessage_ScheduledGamesFeedUpdated$$Parcelable> CREATOR
            = new Parcelable.Creator<UIEventMessage_ScheduledGamesFeedUpdated$$Parcelable>() {

        @Override
        public UIEventMessage_ScheduledGamesFeedUpdated$$Parcelable createFromParcel(Parcel parcel) {
            return new UIEventMessage_ScheduledGamesFeedUpdated$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_ScheduledGamesFeedUpdated$$Parcelable[] newArray(int size) {
            return new UIEventMessage_ScheduledGamesFeedUpdated$$Parcelable[size];
        }
    };
    private UIEventMessage_ScheduledGamesFeedUpdated target;

    public UIEventMessage_ScheduledGamesFeedUpdated$$Parcelable(com.calbeza.component.components.scheduled_games.UIEventMessage_ScheduledGamesFeedUpdated target) {
        this.target = target;
    }

    private UIEventMessage_ScheduledGamesFeedUpdated$$Parcelable(Parcel parcel) {
        target = new com.calbeza.component.components.scheduled_games.UIEventMessage_ScheduledGamesFeedUpdated();
        // Reads must mirror writeToParcel exactly: adding, dropping or swapping a value on only
        // one side shifts every later value onto the wrong field.
        target.dataObject = Parcels.readGeneric(parcel);
        target.eventType = (UIEventMessageType) parcel.readValue(null);
        target.isPersistent = (Boolean) parcel.readValue(null);
        target.isTransient = (Boolean) parcel.readValue(null);
        target.isGeneric = (Boolean) parcel.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.calbeza.component.components.scheduled_games.UIEventMessage_ScheduledGamesFeedUpdated getTarget() {
        return target;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        parcel.writeValue(target.eventType);
        // Each flag is written as a non-null Boolean, which matches the Boolean casts in the
        // reading constructor.
        parcel.writeValue(Boolean.valueOf(target.isPersistent));
        parcel.writeValue(Boolean.valueOf(target.isTransient));
        parcel.writeValue(Boolean.valueOf(target.isGeneric));
    }
}
