/*
 * Lets a UIEventMessage_DismissLoadingDialog cross a Parcel. writeToParcel stores the generic data
 * object, then the event type and three flags. The private Parcel constructor, reached through
 * CREATOR, reads them back in that same order into a new message. getTarget returns either the
 * wrapped message or the rebuilt one.
 */
package com.calbeza.component.components.loading_dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_DismissLoadingDialog$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_DismissLoadingDialog> {

    private UIEventMessage_DismissLoadingDialog target;

    private UIEventMessage_DismissLoadingDialog$$Parcelable(Parcel parcel) {
        target = new UIEventMessage_DismissLoadingDialog();
        // The read order must match writeToParcel exactly; swapping any two reads would put values
        // into the wrong fields.
        target.dataObject = Parcels.readGeneric(parcel);
        target.eventType = (UIEventMessageType) parcel.readValue(null);
        target.isPersistent = (Boolean) parcel.readValue(null);
        target.isTransient = (Boolean) parcel.readValue(null);
        target.isGeneric = (Boolean) parcel.readValue(null);
    }

    public UIEventMessage_DismissLoadingDialog$$Parcelable(UIEventMessage_DismissLoadingDialog target) {
        this.target = target;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // dataObject goes first, encoded by Parcels according to determineDataType, so that it
        // matches readGeneric as the first read.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        parcel.writeValue(target.eventType);
        parcel.writeValue(Boolean.valueOf(target.isPersistent));
        parcel.writeValue(Boolean.valueOf(target.isTransient));
        parcel.writeValue(Boolean.valueOf(target.isGeneric));
    }

    public int describeContents() {
        // Zero declares no special contents, such as file descriptors, under the Parcelable
        // contract.
        return 0;
    }

    public UIEventMessage_DismissLoadingDialog getTarget() {
        return target;
    }

    /**
     * Android's Parcelable contract looks up this static CREATOR to rebuild instances; newArray
     * sizes the arrays used for typed-array reads.
     */
    public static final Parcelable.Creator<UIEventMessage_DismissLoadingDialog$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_DismissLoadingDialog$$Parcelable>() {
        public UIEventMessage_DismissLoadingDialog$$Parcelable createFromParcel(Parcel parcel) {
            return new UIEventMessage_DismissLoadingDialog$$Parcelable(parcel);
        }

        public UIEventMessage_DismissLoadingDialog$$Parcelable[] newArray(int size) {
            return new UIEventMessage_DismissLoadingDialog$$Parcelable[size];
        }
    };
}
