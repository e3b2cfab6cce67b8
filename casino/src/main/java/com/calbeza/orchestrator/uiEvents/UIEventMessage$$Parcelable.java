/*
 * Wraps a UIEventMessage so Android can carry it in a Parcel, using the Parcels and ParcelWrapper
 * helpers. writeToParcel writes the data object, event type and three flags in a fixed order, and
 * the private Parcel constructor reads them back in that same order. The platform reaches that
 * constructor through CREATOR. getTarget hands back the wrapped message.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage> {
    /**
     * The wrapped message: passed in by the public constructor, or built fresh when reading from a
     * Parcel.
     */
    private com.calbeza.orchestrator.uiEvents.UIEventMessage target;

    public static final Parcelable.Creator<UIEventMessage$$Parcelable> CREATOR
            = new Parcelable.Creator<UIEventMessage$$Parcelable>() {
        @Override
        public UIEventMessage$$Parcelable createFromParcel(Parcel parcel) {
            return new UIEventMessage$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage$$Parcelable[] newArray(int size) {
            return new UIEventMessage$$Parcelable[size];
        }
    };

    private UIEventMessage$$Parcelable(Parcel parcel) {
        // The no-arg constructor leaves fields at defaults and skips createMessage, so unparceling
        // neither posts to the bus nor draws a new id; uniqueEventId stays null.
        target = new com.calbeza.orchestrator.uiEvents.UIEventMessage<>();
        // Reads must follow the write order in writeToParcel exactly, since a mismatch would shift
        // every later value.
        target.dataObject = Parcels.readGeneric(parcel);
        target.eventType = (com.calbeza.orchestrator.uiEvents.UIEventMessageType) parcel.readValue(null);
        target.isPersistent = (Boolean) parcel.readValue(null);
        target.isTransient = (Boolean) parcel.readValue(null);
        target.isGeneric = (Boolean) parcel.readValue(null);
    }

    public UIEventMessage$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage target) {
        this.target = target;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The detected data type is written alongside the payload so readGeneric can rebuild it
        // without knowing T.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        parcel.writeValue(target.eventType);
        parcel.writeValue(target.isPersistent);
        parcel.writeValue(target.isTransient);
        parcel.writeValue(target.isGeneric);
    }

    @Override
    public com.calbeza.orchestrator.uiEvents.UIEventMessage getTarget() {
        return target;
    }
}
