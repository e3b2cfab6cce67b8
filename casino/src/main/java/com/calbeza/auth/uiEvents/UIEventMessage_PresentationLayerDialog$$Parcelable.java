/*
 * Parcel wrapper for UIEventMessage_PresentationLayerDialog. Only two fields cross the Parcel:
 * dataObject, written through Parcels.writeGeneric with the type that determineDataType reports,
 * then eventType, written through writeValue. The private Parcel constructor reads them back in
 * that order into a newly built message. The payload here is the Bundle that holds the dialog
 * callback receiver, the fragment tag and the user Bundle.
 */
package com.calbeza.auth.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_PresentationLayerDialog$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.auth.uiEvents.UIEventMessage_PresentationLayerDialog>
{

    private com.calbeza.auth.uiEvents.UIEventMessage_PresentationLayerDialog target;
    /**
     * Required by Parcelable; the system calls it to restore a wrapper from a Parcel, or to create
     * an array of wrappers.
     */
    public final static Creator<UIEventMessage_PresentationLayerDialog$$Parcelable> CREATOR = new Creator<UIEventMessage_PresentationLayerDialog$$Parcelable>() {


        @Override
        public UIEventMessage_PresentationLayerDialog$$Parcelable createFromParcel(Parcel parcel) {
            return new UIEventMessage_PresentationLayerDialog$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_PresentationLayerDialog$$Parcelable[] newArray(int size) {
            return new UIEventMessage_PresentationLayerDialog$$Parcelable[size] ;
        }

    }
    ;

    private UIEventMessage_PresentationLayerDialog$$Parcelable(Parcel parcel) {
        this.target = new com.calbeza.auth.uiEvents.UIEventMessage_PresentationLayerDialog();
        // Must be read before eventType, because writeToParcel writes the payload ahead of the
        // type.
        this.target.dataObject = ((Object) Parcels.readGeneric(parcel));
        // A null class loader suffices to read back the enum value written by writeValue.
        this.target .eventType = ((UIEventMessageType) parcel .readValue(null));
    }

    public UIEventMessage_PresentationLayerDialog$$Parcelable(com.calbeza.auth.uiEvents.UIEventMessage_PresentationLayerDialog target) {
        this.target = target;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // determineDataType chooses how writeGeneric encodes the payload, and readGeneric later
        // reads it back.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(this.target .dataObject), flags, this.target .dataObject);
        parcel .writeValue((this.target .eventType));
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.calbeza.auth.uiEvents.UIEventMessage_PresentationLayerDialog getTarget() {
        return target;
    }

}
