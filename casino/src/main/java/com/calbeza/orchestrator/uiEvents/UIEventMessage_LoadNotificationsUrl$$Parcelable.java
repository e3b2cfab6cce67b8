/*
 * Serialises the notifications-URL event through a Parcel. The payload, a String on this event
 * type, goes through Parcels.writeGeneric, followed by eventType, isPersistent, isTransient and
 * isGeneric. The private constructor behind CREATOR rebuilds a blank event and assigns those same
 * fields in the same order. Because a Parcel has no field names, a mismatch in order would
 * misassign values rather than fail.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_LoadNotificationsUrl$$Parcelable
    implements Parcelable, ParcelWrapper<UIEventMessage_LoadNotificationsUrl>
{

    /**
     * Must remain a public static field called CREATOR for Android to find it.
     */
    public static final Parcelable.Creator<UIEventMessage_LoadNotificationsUrl$$Parcelable> CREATOR
        = new Creator<UIEventMessage_LoadNotificationsUrl$$Parcelable>()
    {
        @Override
        public UIEventMessage_LoadNotificationsUrl$$Parcelable createFromParcel(Parcel parcel)
        {
            return new UIEventMessage_LoadNotificationsUrl$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_LoadNotificationsUrl$$Parcelable[] newArray(int size)
        {
            return new UIEventMessage_LoadNotificationsUrl$$Parcelable[size];
        }
    };

    private UIEventMessage_LoadNotificationsUrl target;


    public UIEventMessage_LoadNotificationsUrl$$Parcelable(UIEventMessage_LoadNotificationsUrl uIEventMessage_LoadNotificationsUrl)
    {
        target = uIEventMessage_LoadNotificationsUrl;
    }


    private UIEventMessage_LoadNotificationsUrl$$Parcelable(Parcel parcel)
    {
        // Rebuilt through the no-argument constructor, then populated field by field from the
        // Parcel.
        target = new UIEventMessage_LoadNotificationsUrl();
        target.dataObject = (Object) Parcels.<Object> readGeneric(parcel) ;
        target.eventType = (UIEventMessageType) parcel.readValue(null);
        target.isPersistent = (Boolean) parcel.readValue(null);
        target.isTransient = (Boolean) parcel.readValue(null);
        target.isGeneric = (Boolean) parcel.readValue(null);
    }


    @Override
    public UIEventMessage_LoadNotificationsUrl getTarget()
    {
        return target;
    }

    @Override
    public int describeContents()
    {
        // Zero means no file descriptors are marked in the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // The payload is written first, so readGeneric must also come first when reading.
        Parcels.writeGeneric( parcel, Parcels.determineDataType( target.dataObject ), i, (Object) target.dataObject );
        parcel.writeValue(target.eventType);
        parcel.writeValue(target.isPersistent);
        parcel.writeValue(target.isTransient);
        parcel.writeValue(target.isGeneric);
    }

}
