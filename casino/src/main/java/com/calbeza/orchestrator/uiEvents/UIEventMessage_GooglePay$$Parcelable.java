/*
 * Wraps a Google Pay status event in a Parcelable. writeToParcel emits the Bundle payload, then
 * the type and the three flags. CREATOR hands the Parcel to the private constructor, which reads
 * those five values back in the same order.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_GooglePay$$Parcelable
    implements Parcelable, ParcelWrapper<UIEventMessage_GooglePay>
{

    public static final Parcelable.Creator<UIEventMessage_GooglePay$$Parcelable> CREATOR
        = new Creator<UIEventMessage_GooglePay$$Parcelable>()
    {
        @Override
        public UIEventMessage_GooglePay$$Parcelable createFromParcel(Parcel parcel)
        {
            return new UIEventMessage_GooglePay$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_GooglePay$$Parcelable[] newArray(int size)
        {
            return new UIEventMessage_GooglePay$$Parcelable[size];
        }
    };

    private UIEventMessage_GooglePay target;


    public UIEventMessage_GooglePay$$Parcelable(UIEventMessage_GooglePay uIEventMessage_GooglePay)
    {
        target = uIEventMessage_GooglePay;
    }


    private UIEventMessage_GooglePay$$Parcelable(Parcel parcel)
    {
        // Only the no-argument constructor is used here, and it just calls super. Restoring an
        // event therefore does not post it to the event bus, unlike the String constructor.
        target = new UIEventMessage_GooglePay();
        target.dataObject = Parcels.<Object> readGeneric(parcel) ;
        // Each readValue consumes exactly one value written by writeValue below, so the count and
        // order of the five reads must match the writes.
        target.eventType = (UIEventMessageType) parcel.readValue(null);
        target.isPersistent = (Boolean) parcel.readValue(null);
        target.isTransient = (Boolean) parcel.readValue(null);
        target.isGeneric = (Boolean) parcel.readValue(null);
    }


    @Override
    public UIEventMessage_GooglePay getTarget()
    {
        return target;
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because no flag is set, meaning the contents report no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        Parcels.writeGeneric( parcel, Parcels.determineDataType( target.dataObject ), i, (Object) target.dataObject );
        parcel.writeValue(target.eventType);
        parcel.writeValue(target.isPersistent);
        parcel.writeValue(target.isTransient);
        parcel.writeValue(target.isGeneric);
    }

}
