/*
 * Wraps a UIEventMessage_LocationUpdate so it can travel in an Android Parcel. writeToParcel
 * flattens the message's data object, event type and three flags. The private Parcel constructor,
 * reached through CREATOR, builds a fresh message and reads the same fields back in the same
 * order. getTarget hands out the wrapped or rebuilt message.
 */
package com.calbeza.component.components.splash_screen.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_LocationUpdate$$Parcelable
    implements Parcelable, 
        ParcelWrapper<com.calbeza.component.components.splash_screen.uiEvents.UIEventMessage_LocationUpdate>
{

    /**
     * The message being written, or the one rebuilt by the Parcel constructor; getTarget returns
     * it.
     */
    private com.calbeza.component.components.splash_screen.uiEvents.UIEventMessage_LocationUpdate target;

    public UIEventMessage_LocationUpdate$$Parcelable(com.calbeza.component.components.splash_screen.uiEvents.UIEventMessage_LocationUpdate target) {
        this.target = target;
    }

    @Override
    public int describeContents() {
        // Zero means no special contents such as file descriptors are flagged.
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Write order here must match the read order in the Parcel constructor, since Parcel
        // values carry no field names. The data object goes first, written with the type
        // Parcels.determineDataType picks so that readGeneric can read it back.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        parcel.writeValue(target.eventType);
        parcel.writeValue(target.isPersistent);
        parcel.writeValue(target.isTransient);
        parcel.writeValue(target.isGeneric);
    }

    /**
     * Android looks up this static CREATOR to rebuild the wrapper; createFromParcel hands the
     * Parcel to the private constructor.
     */
    public static final Parcelable.Creator<UIEventMessage_LocationUpdate$$Parcelable> CREATOR = new Creator<UIEventMessage_LocationUpdate$$Parcelable>() {


        @Override
        public UIEventMessage_LocationUpdate$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new UIEventMessage_LocationUpdate$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_LocationUpdate$$Parcelable[] newArray(int size) {
            return new UIEventMessage_LocationUpdate$$Parcelable[size];
        }
    }
    ;

    private  UIEventMessage_LocationUpdate$$Parcelable(android.os.Parcel parcel) {
        com.calbeza.component.components.splash_screen.uiEvents.UIEventMessage_LocationUpdate message;
        message = new com.calbeza.component.components.splash_screen.uiEvents.UIEventMessage_LocationUpdate();
        target = message;
        // Reads mirror writeToParcel: data object, event type, then isPersistent, isTransient and
        // isGeneric.
        message.dataObject = ((Object) Parcels.readGeneric(parcel));
        message.eventType = ((UIEventMessageType) parcel.readValue(null));
        message.isPersistent = ((Boolean) parcel.readValue(null));
        message.isTransient = ((Boolean) parcel.readValue(null));
        message.isGeneric = ((Boolean) parcel.readValue(null));
    }

    @Override
    public com.calbeza.component.components.splash_screen.uiEvents.UIEventMessage_LocationUpdate getTarget() {
        return target;
    }

}
