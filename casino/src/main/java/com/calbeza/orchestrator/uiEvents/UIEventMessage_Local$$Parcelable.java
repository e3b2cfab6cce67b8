/*
 * Parcelable wrapper for local UI events. It writes the generic payload followed by the type and
 * three Boolean flags, and reads them back in the same order through the CREATOR-invoked private
 * constructor. getTarget gives callers the underlying event, whether it was wrapped or restored.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_Local$$Parcelable
    implements Parcelable, ParcelWrapper<UIEventMessage_Local>
{

    /**
     * Android looks this field up to recreate the wrapper from a Parcel.
     */
    public static final Parcelable.Creator<UIEventMessage_Local$$Parcelable> CREATOR
        = new Creator<UIEventMessage_Local$$Parcelable>()
    {
        @Override
        public UIEventMessage_Local$$Parcelable createFromParcel(Parcel parcel)
        {
            return new UIEventMessage_Local$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_Local$$Parcelable[] newArray(int size)
        {
            return new UIEventMessage_Local$$Parcelable[size];
        }
    };

    private UIEventMessage_Local target;


    public UIEventMessage_Local$$Parcelable(UIEventMessage_Local uIEventMessage_Local)
    {
        target = uIEventMessage_Local;
    }


    private UIEventMessage_Local$$Parcelable(Parcel parcel)
    {
        // The type-only constructor of the event may have left data null, and that null payload is
        // what readGeneric restores here.
        target = new UIEventMessage_Local();
        target.dataObject = (Object) Parcels.<Object> readGeneric(parcel) ;
        target.eventType = (UIEventMessageType) parcel.readValue(null);
        target.isPersistent = (Boolean) parcel.readValue(null);
        target.isTransient = (Boolean) parcel.readValue(null);
        target.isGeneric = (Boolean) parcel.readValue(null);
    }


    @Override
    public UIEventMessage_Local getTarget()
    {
        return target;
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // The write sequence is payload, type, persistent, transient, generic, and the reads must
        // match it.
        Parcels.writeGeneric( parcel, Parcels.determineDataType( target.dataObject ), i, (Object) target.dataObject );
        parcel.writeValue(target.eventType);
        parcel.writeValue(target.isPersistent);
        parcel.writeValue(target.isTransient);
        parcel.writeValue(target.isGeneric);
    }

}
