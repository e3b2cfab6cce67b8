/*
 * Moves an in-app-browser URL event through a Parcel. The wrapper holds the event in target, and
 * writeToParcel emits the Bundle payload followed by eventType, isPersistent, isTransient and
 * isGeneric. The private constructor used by CREATOR reads those values back positionally into a
 * blank event. Any change to one side's order must be copied to the other.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_InAppBrowserUrl$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_InAppBrowserUrl> {

    private UIEventMessage_InAppBrowserUrl target;

    /**
     * Android calls createFromParcel on this field to rebuild the wrapper.
     */
    public static final Parcelable.Creator<UIEventMessage_InAppBrowserUrl$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_InAppBrowserUrl$$Parcelable>() {
        @Override
        public UIEventMessage_InAppBrowserUrl$$Parcelable createFromParcel(Parcel parcel) {
            return new UIEventMessage_InAppBrowserUrl$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_InAppBrowserUrl$$Parcelable[] newArray(int size) {
            return new UIEventMessage_InAppBrowserUrl$$Parcelable[size];
        }
    };

    public UIEventMessage_InAppBrowserUrl$$Parcelable(UIEventMessage_InAppBrowserUrl event)
    {
        target = event;
    }


    private UIEventMessage_InAppBrowserUrl$$Parcelable(Parcel parcel)
    {
        // The no-argument constructor leaves every field to be filled by the reads that follow.
        target = new UIEventMessage_InAppBrowserUrl();
        target.dataObject = (Object) Parcels.<Object> readGeneric( parcel );
        target.eventType = (UIEventMessageType) parcel.readValue( null );
        target.isPersistent = (Boolean) parcel.readValue(null);
        target.isTransient = (Boolean) parcel.readValue(null);
        target.isGeneric = (Boolean) parcel.readValue( null );
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public UIEventMessage_InAppBrowserUrl getTarget()
    {
        return target;
    }


    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // The write order here defines the layout the Parcel constructor expects.
        Parcels.writeGeneric( parcel, Parcels.determineDataType( target.dataObject ), i, (Object) target.dataObject );
        parcel.writeValue( target.eventType );
        parcel.writeValue(target.isPersistent);
        parcel.writeValue(target.isTransient);
        parcel.writeValue( target.isGeneric );
    }

}
