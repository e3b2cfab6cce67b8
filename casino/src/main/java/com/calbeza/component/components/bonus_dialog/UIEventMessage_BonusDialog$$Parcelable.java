/*
 * Carries a bonus dialog UI event message across an Android Parcel by wrapping the message as
 * target. The writer stores the data object first, then the event type, then three boolean flags.
 * The private parcel constructor reads them back in that exact order into a fresh message, and
 * CREATOR is how the platform reaches that constructor.
 */
package com.calbeza.component.components.bonus_dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_BonusDialog$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_BonusDialog> {
    public static final Parcelable.Creator<UIEventMessage_BonusDialog$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_BonusDialog$$Parcelable>() {
        public UIEventMessage_BonusDialog$$Parcelable createFromParcel(Parcel parcel) {
            return new UIEventMessage_BonusDialog$$Parcelable(parcel);
        }

        public UIEventMessage_BonusDialog$$Parcelable[] newArray(int i) {
            return new UIEventMessage_BonusDialog$$Parcelable[i];
        }
    };
    private UIEventMessage_BonusDialog target;

    public UIEventMessage_BonusDialog$$Parcelable(UIEventMessage_BonusDialog uIEventMessage_BonusDialog) {
        this.target = uIEventMessage_BonusDialog;
    }

    /**
     * Fields must be read in the same sequence writeToParcel writes them, since a Parcel has no
     * keys; reordering either side shifts every later value.
     */
    private UIEventMessage_BonusDialog$$Parcelable(Parcel parcel) {
        this.target = new UIEventMessage_BonusDialog();
        this.target.dataObject = Parcels.readGeneric(parcel);
        this.target.eventType = (UIEventMessageType) parcel.readValue((ClassLoader) null);
        // The writer always stores these flags as non-null Boolean objects, so unboxing here never
        // meets null.
        this.target.isPersistent = ((Boolean) parcel.readValue((ClassLoader) null)).booleanValue();
        this.target.isTransient = ((Boolean) parcel.readValue((ClassLoader) null)).booleanValue();
        this.target.isGeneric = ((Boolean) parcel.readValue((ClassLoader) null)).booleanValue();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Parcels.writeGeneric(parcel, Parcels.determineDataType(this.target.dataObject), i, this.target.dataObject);
        parcel.writeValue(this.target.eventType);
        parcel.writeValue(Boolean.valueOf(this.target.isPersistent));
        parcel.writeValue(Boolean.valueOf(this.target.isTransient));
        parcel.writeValue(Boolean.valueOf(this.target.isGeneric));
    }

    public UIEventMessage_BonusDialog getTarget() {
        return this.target;
    }
}
