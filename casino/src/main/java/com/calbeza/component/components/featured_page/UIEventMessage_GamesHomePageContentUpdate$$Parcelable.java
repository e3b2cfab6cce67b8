/*
 * Provides the Android Parcelable wrapper for UIEventMessage_GamesHomePageContentUpdate, whose
 * payload is typed only as Object. Because of that, writeToParcel passes it to
 * Parcels.writeGeneric, which picks a data type from the payload's runtime value, and readGeneric
 * restores it on the other side. The event type and the persistent, transient and generic flags
 * follow in a fixed order. The private constructor reads them back in the same order into a
 * message made with the no-arg constructor.
 */
package com.calbeza.component.components.featured_page;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_GamesHomePageContentUpdate$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_GamesHomePageContentUpdate> {
    public static final Creator<UIEventMessage_GamesHomePageContentUpdate$$Parcelable> CREATOR = new Creator<UIEventMessage_GamesHomePageContentUpdate$$Parcelable>() {
        public UIEventMessage_GamesHomePageContentUpdate$$Parcelable createFromParcel(Parcel parcel) {
            return new UIEventMessage_GamesHomePageContentUpdate$$Parcelable(parcel);
        }

        public UIEventMessage_GamesHomePageContentUpdate$$Parcelable[] newArray(int size) {
            return new UIEventMessage_GamesHomePageContentUpdate$$Parcelable[size];
        }
    };
    private UIEventMessage_GamesHomePageContentUpdate target;

    /**
     * Unlike the public path, this never calls the message's UiEventData constructor; every field
     * is assigned directly from the parcel.
     */
    private UIEventMessage_GamesHomePageContentUpdate$$Parcelable(Parcel parcel) {
        this.target = new UIEventMessage_GamesHomePageContentUpdate();
        this.target.dataObject = Parcels.readGeneric(parcel);
        this.target.eventType = (UIEventMessageType)parcel.readValue((ClassLoader)null);
        this.target.isPersistent = (Boolean)parcel.readValue((ClassLoader)null);
        this.target.isTransient = (Boolean)parcel.readValue((ClassLoader)null);
        this.target.isGeneric = (Boolean)parcel.readValue((ClassLoader)null);
    }

    public UIEventMessage_GamesHomePageContentUpdate$$Parcelable(UIEventMessage_GamesHomePageContentUpdate target) {
        this.target = target;
    }

    public int describeContents() {
        return 0;
    }

    public UIEventMessage_GamesHomePageContentUpdate getTarget() {
        return this.target;
    }

    /**
     * The flags argument is passed on only to writeGeneric; the writeValue calls take none.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Parcels.writeGeneric(parcel, Parcels.determineDataType(this.target.dataObject), flags, this.target.dataObject);
        parcel.writeValue(this.target.eventType);
        parcel.writeValue(this.target.isPersistent);
        parcel.writeValue(this.target.isTransient);
        parcel.writeValue(this.target.isGeneric);
    }
}
