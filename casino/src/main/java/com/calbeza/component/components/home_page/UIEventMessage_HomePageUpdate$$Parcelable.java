/*
 * Flattens a UIEventMessage_HomePageUpdate into a Parcel and rebuilds it. writeToParcel stores the
 * data object through the Parcels generic helpers, followed by the event type and three flags. The
 * private Parcel constructor reads them back into a new target in the same sequence.
 */
package com.calbeza.component.components.home_page;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_HomePageUpdate$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_HomePageUpdate> {

    public static final Creator<UIEventMessage_HomePageUpdate$$Parcelable> CREATOR = new Creator<UIEventMessage_HomePageUpdate$$Parcelable>() {
        @Override
        public UIEventMessage_HomePageUpdate$$Parcelable createFromParcel(Parcel parcel) {
            return new UIEventMessage_HomePageUpdate$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_HomePageUpdate$$Parcelable[] newArray(int size) {
            return new UIEventMessage_HomePageUpdate$$Parcelable[size];
        }
    };

    private UIEventMessage_HomePageUpdate target;

    public UIEventMessage_HomePageUpdate$$Parcelable(UIEventMessage_HomePageUpdate target) {
        this.target = target;
    }

    /**
     * Uses the empty message constructor so no command is needed up front. Every field is then
     * assigned from the parcel, and the read order must mirror writeToParcel or values land in the
     * wrong fields.
     */
    private UIEventMessage_HomePageUpdate$$Parcelable(Parcel parcel) {
        target = new UIEventMessage_HomePageUpdate();
        target.dataObject = Parcels.readGeneric(parcel);
        target.eventType = (UIEventMessageType)parcel.readValue(null);
        target.isPersistent = (Boolean)parcel.readValue(null);
        target.isTransient = (Boolean)parcel.readValue(null);
        target.isGeneric = (Boolean)parcel.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), i, target.dataObject);
        parcel.writeValue(target.eventType);
        parcel.writeValue(target.isPersistent);
        parcel.writeValue(target.isTransient);
        parcel.writeValue(target.isGeneric);
    }

    /**
     * Hands back the same message object this wrapper was given or rebuilt, not a copy.
     */
    @Override
    public UIEventMessage_HomePageUpdate getTarget() {
        return target;
    }

}
