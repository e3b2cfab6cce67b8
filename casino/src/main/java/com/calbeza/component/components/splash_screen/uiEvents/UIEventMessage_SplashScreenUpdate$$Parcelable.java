/*
 * Wraps a UIEventMessage_SplashScreenUpdate for transport in an Android Parcel. writeToParcel
 * flattens the message's data object, event type and three boolean flags. CREATOR hands an
 * incoming Parcel to the private constructor, which creates an empty message and reads the fields
 * back in the same order. getTarget returns whichever message the wrapper holds.
 */
package com.calbeza.component.components.splash_screen.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_SplashScreenUpdate$$Parcelable
    implements Parcelable, 
        ParcelWrapper<com.calbeza.component.components.splash_screen.uiEvents.UIEventMessage_SplashScreenUpdate>
{

    /**
     * Set by the public constructor when writing, or by the Parcel constructor when reading.
     */
    private com.calbeza.component.components.splash_screen.uiEvents.UIEventMessage_SplashScreenUpdate target;

    public UIEventMessage_SplashScreenUpdate$$Parcelable(com.calbeza.component.components.splash_screen.uiEvents.UIEventMessage_SplashScreenUpdate target) {
        this.target = target;
    }

    @Override
    public int describeContents() {
        // Zero flags no special contents such as file descriptors.
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Parcel fields are positional, so this write order must match the reads in the Parcel
        // constructor exactly. The data object is written with the type Parcels.determineDataType
        // returns, which readGeneric relies on.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        parcel.writeValue(target.eventType);
        parcel.writeValue(target.isPersistent);
        parcel.writeValue(target.isTransient);
        parcel.writeValue(target.isGeneric);
    }

    /**
     * Static CREATOR that Android uses to rebuild the wrapper from a Parcel or to allocate arrays
     * of it.
     */
    public static final Parcelable.Creator<UIEventMessage_SplashScreenUpdate$$Parcelable> CREATOR = new Creator<UIEventMessage_SplashScreenUpdate$$Parcelable>() {


        @Override
        public UIEventMessage_SplashScreenUpdate$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new UIEventMessage_SplashScreenUpdate$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_SplashScreenUpdate$$Parcelable[] newArray(int size) {
            return new UIEventMessage_SplashScreenUpdate$$Parcelable[size];
        }
    }
    ;

    private  UIEventMessage_SplashScreenUpdate$$Parcelable(android.os.Parcel parcel) {
        com.calbeza.component.components.splash_screen.uiEvents.UIEventMessage_SplashScreenUpdate message;
        message = new com.calbeza.component.components.splash_screen.uiEvents.UIEventMessage_SplashScreenUpdate();
        target = message;
        // Same order as writeToParcel: data object, event type, isPersistent, isTransient,
        // isGeneric.
        message.dataObject = ((Object) Parcels.readGeneric(parcel));
        message.eventType = ((UIEventMessageType) parcel.readValue(null));
        message.isPersistent = ((Boolean) parcel.readValue(null));
        message.isTransient = ((Boolean) parcel.readValue(null));
        message.isGeneric = ((Boolean) parcel.readValue(null));
    }

    @Override
    public com.calbeza.component.components.splash_screen.uiEvents.UIEventMessage_SplashScreenUpdate getTarget() {
        return target;
    }

}
