/*
 * Parcelable form of the jackpot event. A Parcel holds the generic payload first, then the event
 * type and the persistent, transient and generic flags. CREATOR builds a new event and fills it by
 * reading these values in exactly that order. The public constructor only wraps an existing event
 * for writing.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_Jackpots$$Parcelable
    implements Parcelable, ParcelWrapper<UIEventMessage_Jackpots>
{

    /**
     * The static CREATOR is how Android turns Parcel bytes back into this wrapper.
     */
    public static final Parcelable.Creator<UIEventMessage_Jackpots$$Parcelable> CREATOR
        = new Creator<UIEventMessage_Jackpots$$Parcelable>()
    {
        @Override
        public UIEventMessage_Jackpots$$Parcelable createFromParcel(Parcel parcel)
        {
            return new UIEventMessage_Jackpots$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_Jackpots$$Parcelable[] newArray(int size)
        {
            return new UIEventMessage_Jackpots$$Parcelable[size];
        }
    };

    private UIEventMessage_Jackpots target;


    public UIEventMessage_Jackpots$$Parcelable(UIEventMessage_Jackpots uIEventMessage_Jackpots)
    {
        target = uIEventMessage_Jackpots;
    }


    private UIEventMessage_Jackpots$$Parcelable(Parcel parcel)
    {
        // Fields are read in write order: the payload is first, then the type, then the flags.
        target = new UIEventMessage_Jackpots();
        target.dataObject = (Object) Parcels.<Object> readGeneric(parcel) ;
        target.eventType = (UIEventMessageType) parcel.readValue(null);
        target.isPersistent = (Boolean) parcel.readValue(null);
        target.isTransient = (Boolean) parcel.readValue(null);
        target.isGeneric = (Boolean) parcel.readValue(null);
    }


    @Override
    public UIEventMessage_Jackpots getTarget()
    {
        return target;
    }

    @Override
    public int describeContents()
    {
        // A result of 0 declares no file descriptors in the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // The flags i are passed through to Parcels for the payload only.
        Parcels.writeGeneric( parcel, Parcels.determineDataType( target.dataObject ), i, (Object) target.dataObject );
        parcel.writeValue(target.eventType);
        parcel.writeValue(target.isPersistent);
        parcel.writeValue(target.isTransient);
        parcel.writeValue(target.isGeneric);
    }

}
