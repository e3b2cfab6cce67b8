/*
 * Parcel adapter for UIEventMessage_Authentication. Writing emits the payload through
 * Parcels.writeGeneric, tagged by determineDataType, followed by the event type. Reading rebuilds
 * an empty message and restores those two fields in the same sequence. The payload of this message
 * is a Bundle, which may hold a completion receiver or a wrapped error.
 */
package com.calbeza.auth.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_Authentication$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.auth.uiEvents.UIEventMessage_Authentication>
{

    private com.calbeza.auth.uiEvents.UIEventMessage_Authentication target;
    /**
     * Android uses this factory to turn a Parcel back into a wrapper, and to allocate arrays of
     * the wrapper type.
     */
    public final static Creator<UIEventMessage_Authentication$$Parcelable> CREATOR = new Creator<UIEventMessage_Authentication$$Parcelable>() {


        @Override
        public UIEventMessage_Authentication$$Parcelable createFromParcel(Parcel parcel) {
            return new UIEventMessage_Authentication$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_Authentication$$Parcelable[] newArray(int size) {
            return new UIEventMessage_Authentication$$Parcelable[size] ;
        }

    }
    ;

    private UIEventMessage_Authentication$$Parcelable(Parcel parcel) {
        this.target = new com.calbeza.auth.uiEvents.UIEventMessage_Authentication();
        // This read has to stay first, matching writeToParcel, which writes the payload before the
        // type.
        this.target.dataObject = ((Object) Parcels.readGeneric(parcel));
        // readValue with a null loader returns the eventType constant written at the end of
        // writeToParcel.
        this.target .eventType = ((UIEventMessageType) parcel .readValue(null));
    }

    public UIEventMessage_Authentication$$Parcelable(com.calbeza.auth.uiEvents.UIEventMessage_Authentication target) {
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
    public com.calbeza.auth.uiEvents.UIEventMessage_Authentication getTarget() {
        // Gives back the wrapped message, either the one passed in or the one read from the
        // Parcel.
        return target;
    }

}
