/*
 * Parcel wrapper for UIEventMessage_Local. It holds the target message, and writeToParcel
 * serializes only dataObject and eventType. dataObject goes through Parcels.writeGeneric with the
 * tag from determineDataType, and eventType goes through writeValue. The private Parcel
 * constructor creates an empty message and reads the two fields back in the order they were
 * written.
 */
package com.calbeza.auth.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_Local$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.auth.uiEvents.UIEventMessage_Local>
{

    private com.calbeza.auth.uiEvents.UIEventMessage_Local target;
    /**
     * The Parcelable contract requires this static CREATOR; the framework uses it to unmarshal
     * wrappers and to build wrapper arrays.
     */
    public final static Creator<UIEventMessage_Local$$Parcelable> CREATOR = new Creator<UIEventMessage_Local$$Parcelable>() {


        @Override
        public UIEventMessage_Local$$Parcelable createFromParcel(Parcel parcel) {
            return new UIEventMessage_Local$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_Local$$Parcelable[] newArray(int size) {
            return new UIEventMessage_Local$$Parcelable[size] ;
        }

    }
    ;

    private UIEventMessage_Local$$Parcelable(Parcel parcel) {
        this.target = new com.calbeza.auth.uiEvents.UIEventMessage_Local();
        // Reads the payload first, because writeToParcel wrote it first.
        this.target.dataObject = ((Object) Parcels.readGeneric(parcel));
        // readValue with a null class loader restores the event type written last.
        this.target .eventType = ((UIEventMessageType) parcel .readValue(null));
    }

    public UIEventMessage_Local$$Parcelable(com.calbeza.auth.uiEvents.UIEventMessage_Local target) {
        this.target = target;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Parcels.writeGeneric(parcel, Parcels.determineDataType(this.target .dataObject), flags, this.target .dataObject);
        parcel .writeValue((this.target .eventType));
    }

    @Override
    public int describeContents() {
        // Nothing in this wrapper needs special marshalling, so it returns zero.
        return  0;
    }

    @Override
    public com.calbeza.auth.uiEvents.UIEventMessage_Local getTarget() {
        return target;
    }

}
