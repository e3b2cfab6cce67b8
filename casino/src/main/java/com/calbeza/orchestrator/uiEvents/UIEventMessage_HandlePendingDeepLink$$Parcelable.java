/*
 * Parcelable wrapper for the pending-deep-link event. writeToParcel stores the payload through
 * Parcels, then the event type and the persistent, transient and generic flags. The private Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence into a new event.
 * getTarget returns either the wrapped original or the rebuilt copy.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_HandlePendingDeepLink$$Parcelable
    implements Parcelable, ParcelWrapper<UIEventMessage_HandlePendingDeepLink>
{

    private UIEventMessage_HandlePendingDeepLink target;

    /**
     * Android's unparcelling looks up this static CREATOR; newArray only allocates an empty array
     * of wrappers.
     */
    public static final Parcelable.Creator<UIEventMessage_HandlePendingDeepLink$$Parcelable> CREATOR = new Creator<UIEventMessage_HandlePendingDeepLink$$Parcelable>()
    {
        @Override
        public UIEventMessage_HandlePendingDeepLink$$Parcelable createFromParcel(Parcel parcel)
        {
            return new UIEventMessage_HandlePendingDeepLink$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_HandlePendingDeepLink$$Parcelable[] newArray(int size)
        {
            return new UIEventMessage_HandlePendingDeepLink$$Parcelable[size];
        }
    };


    public UIEventMessage_HandlePendingDeepLink$$Parcelable(UIEventMessage_HandlePendingDeepLink uIEventMessage_HandlePendingDeepLink)
    {
        target = uIEventMessage_HandlePendingDeepLink;
    }


    private UIEventMessage_HandlePendingDeepLink$$Parcelable(Parcel parcel)
    {
        // Starts from a blank event, then overwrites each of the five fields from the Parcel.
        target = new UIEventMessage_HandlePendingDeepLink();
        target.dataObject = (Object) Parcels.<Object> readGeneric( parcel );
        target.eventType = (UIEventMessageType) parcel.readValue( null );
        target.isPersistent = (Boolean) parcel.readValue(null);
        target.isTransient = (Boolean) parcel.readValue(null);
        target.isGeneric = (Boolean) parcel.readValue( null );
    }

    @Override
    public UIEventMessage_HandlePendingDeepLink getTarget()
    {
        return target;
    }

    @Override
    public int describeContents()
    {
        // No special contents such as file descriptors are declared.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // Events made by the type-only constructor carry a null payload, which is passed unchanged
        // to determineDataType and writeGeneric.
        Parcels.writeGeneric( parcel, Parcels.determineDataType( target.dataObject ), i, (Object) target.dataObject );
        parcel.writeValue( target.eventType );
        parcel.writeValue(target.isPersistent);
        parcel.writeValue(target.isTransient);
        parcel.writeValue( target.isGeneric );
    }

}
