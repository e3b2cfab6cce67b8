/*
 * Wraps UIEventMessage_PresentationLayer for transport in a Parcel. The write side stores
 * dataObject through Parcels.writeGeneric, using the type from determineDataType, and then stores
 * eventType through writeValue. The private read constructor builds an empty message and fills
 * both fields in the same order. For this message the payload is the Boolean from-background flag,
 * or null for a message built with only a type.
 */
package com.calbeza.auth.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_PresentationLayer$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.auth.uiEvents.UIEventMessage_PresentationLayer>
{

    private com.calbeza.auth.uiEvents.UIEventMessage_PresentationLayer target;
    /**
     * Framework entry point for recreating the wrapper, or an array of wrappers, from a Parcel.
     */
    public final static Creator<UIEventMessage_PresentationLayer$$Parcelable> CREATOR = new Creator<UIEventMessage_PresentationLayer$$Parcelable>() {


        @Override
        public UIEventMessage_PresentationLayer$$Parcelable createFromParcel(Parcel parcel) {
            return new UIEventMessage_PresentationLayer$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_PresentationLayer$$Parcelable[] newArray(int size) {
            return new UIEventMessage_PresentationLayer$$Parcelable[size] ;
        }

    }
    ;

    private UIEventMessage_PresentationLayer$$Parcelable(Parcel parcel) {
        this.target = new com.calbeza.auth.uiEvents.UIEventMessage_PresentationLayer();
        // The payload is read before the type, mirroring writeToParcel; swapping the two would
        // misread the stream.
        this.target.dataObject = ((Object) Parcels.readGeneric(parcel));
        // Restores the eventType constant that writeValue stored at the end of writeToParcel.
        this.target .eventType = ((UIEventMessageType) parcel .readValue(null));
    }

    public UIEventMessage_PresentationLayer$$Parcelable(com.calbeza.auth.uiEvents.UIEventMessage_PresentationLayer target) {
        this.target = target;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Parcels.writeGeneric(parcel, Parcels.determineDataType(this.target .dataObject), flags, this.target .dataObject);
        parcel .writeValue((this.target .eventType));
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.calbeza.auth.uiEvents.UIEventMessage_PresentationLayer getTarget() {
        // Returns the wrapped presentation-layer message.
        return target;
    }

}
