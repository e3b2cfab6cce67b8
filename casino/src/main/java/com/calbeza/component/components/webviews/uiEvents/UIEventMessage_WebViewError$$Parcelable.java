/*
 * Lets a UIEventMessage_WebViewError travel through an Android Parcel. writeToParcel flattens the
 * wrapped message's data object, event type and three Boolean flags in a fixed order. The CREATOR
 * rebuilds a fresh message by reading those values back in that same order. getTarget returns the
 * message on either path.
 */
package com.calbeza.component.components.webviews.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_WebViewError$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_WebViewError>
{
    public static final android.os.Parcelable.Creator<UIEventMessage_WebViewError$$Parcelable> CREATOR = new android.os.Parcelable.Creator<UIEventMessage_WebViewError$$Parcelable>()
    {
        public UIEventMessage_WebViewError$$Parcelable createFromParcel(Parcel parcel$$2)
        {
            return new UIEventMessage_WebViewError$$Parcelable(parcel$$2);
        }

        public UIEventMessage_WebViewError$$Parcelable[] newArray(int size)
        {
            return new UIEventMessage_WebViewError$$Parcelable[size];
        }
    };
    
    private UIEventMessage_WebViewError target;

    /**
     * Each read must mirror the write order in writeToParcel: data object, event type, then
     * persistent, transient and generic flags. Swapping two lines on one side would assign values
     * to the wrong fields or fail a cast. The flags are boxed Booleans, so a null flag written out
     * reads back as null.
     */
    private UIEventMessage_WebViewError$$Parcelable(Parcel parcel$$0)
    {
        target = new UIEventMessage_WebViewError();
        target.dataObject = Parcels.readGeneric(parcel$$0);
        target.eventType = (UIEventMessageType)parcel$$0.readValue(null);
        target.isPersistent = (Boolean)parcel$$0.readValue(null);
        target.isTransient = (Boolean)parcel$$0.readValue(null);
        target.isGeneric = (Boolean)parcel$$0.readValue(null);
    }

    public UIEventMessage_WebViewError$$Parcelable(UIEventMessage_WebViewError target)
    {
        this.target = target;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$1, int flags)
    {
        // readGeneric is called without a type argument, so whatever writeGeneric records here
        // from determineDataType is all the reader has to restore dataObject.
        Parcels.writeGeneric(parcel$$1, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        parcel$$1.writeValue(target.eventType);
        parcel$$1.writeValue(target.isPersistent);
        parcel$$1.writeValue(target.isTransient);
        parcel$$1.writeValue(target.isGeneric);
    }

    public UIEventMessage_WebViewError getTarget()
    {
        return target;
    }
}
