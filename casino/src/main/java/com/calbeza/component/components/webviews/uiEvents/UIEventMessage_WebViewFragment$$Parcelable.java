/*
 * Moves a UIEventMessage_WebViewFragment through an Android Parcel, field for field like the
 * web-view error wrapper. writeToParcel writes the generic data object, the event type and the
 * persistent, transient and generic flags in that order. The CREATOR builds a new message and
 * reads the values back in the same order. getTarget hands back the wrapped message after either
 * path.
 */
package com.calbeza.component.components.webviews.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_WebViewFragment$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_WebViewFragment>
{
    public static final android.os.Parcelable.Creator<UIEventMessage_WebViewFragment$$Parcelable> CREATOR = new android.os.Parcelable.Creator<UIEventMessage_WebViewFragment$$Parcelable>()
    {
        public UIEventMessage_WebViewFragment$$Parcelable createFromParcel(Parcel parcel$$2)
        {
            return new UIEventMessage_WebViewFragment$$Parcelable(parcel$$2);
        }

        public UIEventMessage_WebViewFragment$$Parcelable[] newArray(int size)
        {
            return new UIEventMessage_WebViewFragment$$Parcelable[size];
        }
    };
    
    private UIEventMessage_WebViewFragment target;

    /**
     * The read order must match writeToParcel exactly, because Parcel values carry no field names.
     * Boolean flags are read as boxed values, so a null written for a flag comes back as null
     * rather than false.
     */
    private UIEventMessage_WebViewFragment$$Parcelable(Parcel parcel$$0)
    {
        target = new UIEventMessage_WebViewFragment();
        target.dataObject = Parcels.readGeneric(parcel$$0);
        target.eventType = (UIEventMessageType)parcel$$0.readValue(null);
        target.isPersistent = (Boolean)parcel$$0.readValue(null);
        target.isTransient = (Boolean)parcel$$0.readValue(null);
        target.isGeneric = (Boolean)parcel$$0.readValue(null);
    }

    public UIEventMessage_WebViewFragment$$Parcelable(UIEventMessage_WebViewFragment target)
    {
        this.target = target;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$1, int flags)
    {
        // The data type is computed from the current dataObject at write time, so it follows
        // whatever object the message holds now.
        Parcels.writeGeneric(parcel$$1, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        parcel$$1.writeValue(target.eventType);
        parcel$$1.writeValue(target.isPersistent);
        parcel$$1.writeValue(target.isTransient);
        parcel$$1.writeValue(target.isGeneric);
    }

    public UIEventMessage_WebViewFragment getTarget()
    {
        return target;
    }
}
