/*
 * Lets a geo-location UI event cross Android Parcel boundaries. The public constructor wraps an
 * existing event so it can be written, and CREATOR rebuilds a fresh event through the private
 * Parcel constructor. writeToParcel and that constructor must agree on one fixed order: the
 * payload first, then the event type, isPersistent, isTransient and isGeneric. A Parcel is read
 * back strictly by position.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_GeoLocation$$Parcelable
    implements Parcelable, ParcelWrapper<UIEventMessage_GeoLocation>
{

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<UIEventMessage_GeoLocation$$Parcelable> CREATOR
        = new Creator<UIEventMessage_GeoLocation$$Parcelable>()
    {
        @Override
        public UIEventMessage_GeoLocation$$Parcelable createFromParcel(Parcel parcel)
        {
            return new UIEventMessage_GeoLocation$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_GeoLocation$$Parcelable[] newArray(int size)
        {
            return new UIEventMessage_GeoLocation$$Parcelable[size];
        }
    };

    private UIEventMessage_GeoLocation target;


    public UIEventMessage_GeoLocation$$Parcelable(UIEventMessage_GeoLocation uIEventMessage_GeoLocation)
    {
        target = uIEventMessage_GeoLocation;
    }


    private UIEventMessage_GeoLocation$$Parcelable(Parcel parcel)
    {
        // The reads mirror writeToParcel one for one. Swapping two flag lines would quietly load
        // isTransient into isPersistent, since both are Booleans.
        target = new UIEventMessage_GeoLocation();
        target.dataObject = (Object) Parcels.<Object> readGeneric(parcel) ;
        target.eventType = (UIEventMessageType) parcel.readValue(null);
        target.isPersistent = (Boolean) parcel.readValue(null);
        target.isTransient = (Boolean) parcel.readValue(null);
        target.isGeneric = (Boolean) parcel.readValue(null);
    }


    @Override
    public UIEventMessage_GeoLocation getTarget()
    {
        return target;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // The payload's type is detected at write time and passed to Parcels together with the
        // flags i; readGeneric is the matching read on the other side.
        Parcels.writeGeneric( parcel, Parcels.determineDataType( target.dataObject ), i, (Object) target.dataObject );
        parcel.writeValue(target.eventType);
        parcel.writeValue(target.isPersistent);
        parcel.writeValue(target.isTransient);
        parcel.writeValue(target.isGeneric);
    }

}
