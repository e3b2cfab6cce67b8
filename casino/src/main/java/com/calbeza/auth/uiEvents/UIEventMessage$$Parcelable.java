/*
 * Lets a UIEventMessage travel through a Parcel. writeToParcel stores dataObject through
 * Parcels.writeGeneric, tagged with the type that determineDataType picks, and then eventType
 * through writeValue. The private parcel constructor reads both back, in that order, into a fresh
 * message. Only these two fields are written.
 */
package com.calbeza.auth.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.auth.uiEvents.UIEventMessage>
{

    private com.calbeza.auth.uiEvents.UIEventMessage target;
    /**
     * Android calls this CREATOR to rebuild wrappers from a Parcel, and to make typed arrays of
     * them.
     */
    public final static Creator<UIEventMessage$$Parcelable> CREATOR = new Creator<UIEventMessage$$Parcelable>() {


        @Override
        public UIEventMessage$$Parcelable createFromParcel(Parcel parcel) {
            return new UIEventMessage$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage$$Parcelable[] newArray(int size) {
            return new UIEventMessage$$Parcelable[size] ;
        }

    }
    ;

    private UIEventMessage$$Parcelable(Parcel parcel) {
        this.target = new com.calbeza.auth.uiEvents.UIEventMessage();
        // The reads must follow the order of the writes in writeToParcel, payload first, or the
        // fields will be misread.
        this.target.dataObject = ((Object) Parcels.readGeneric(parcel));
        // readValue with a null class loader yields the enum constant that writeValue stored.
        this.target.eventType = ((UIEventMessageType) parcel .readValue(null));
    }

    public UIEventMessage$$Parcelable(com.calbeza.auth.uiEvents.UIEventMessage target) {
        this.target = target;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Parcels.writeGeneric(parcel, Parcels.determineDataType(this.target .dataObject), flags, this.target .dataObject);
        parcel .writeValue((this.target .eventType));
    }

    @Override
    public int describeContents() {
        // The wrapper holds no file descriptors, so it reports no special contents.
        return  0;
    }

    @Override
    public com.calbeza.auth.uiEvents.UIEventMessage getTarget() {
        return target;
    }

}
