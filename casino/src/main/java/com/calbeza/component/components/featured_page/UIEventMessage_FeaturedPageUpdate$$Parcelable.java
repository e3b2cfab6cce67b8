/*
 * Serializes a UIEventMessage_FeaturedPageUpdate into an Android Parcel and back. The message's
 * typed constructor takes a FeaturedPageUpdate payload. That payload goes through
 * Parcels.writeGeneric, so how it is stored depends on the data type determineDataType reports
 * rather than on a dedicated writer here. The event type and three Boolean flags follow, each
 * written with writeValue, and the private constructor reads all five back in that order.
 */
package com.calbeza.component.components.featured_page;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_FeaturedPageUpdate$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_FeaturedPageUpdate> {
    public static final Creator<UIEventMessage_FeaturedPageUpdate$$Parcelable> CREATOR = new Creator<UIEventMessage_FeaturedPageUpdate$$Parcelable>() {
        public UIEventMessage_FeaturedPageUpdate$$Parcelable createFromParcel(Parcel parcel) {
            return new UIEventMessage_FeaturedPageUpdate$$Parcelable(parcel);
        }

        public UIEventMessage_FeaturedPageUpdate$$Parcelable[] newArray(int size) {
            return new UIEventMessage_FeaturedPageUpdate$$Parcelable[size];
        }
    };
    private UIEventMessage_FeaturedPageUpdate target;

    /**
     * Order here must match writeToParcel: payload, eventType, isPersistent, isTransient,
     * isGeneric; any mismatch assigns values to the wrong fields or fails the casts.
     */
    private UIEventMessage_FeaturedPageUpdate$$Parcelable(Parcel parcel) {
        this.target = new UIEventMessage_FeaturedPageUpdate();
        this.target.dataObject = Parcels.readGeneric(parcel);
        this.target.eventType = (UIEventMessageType)parcel.readValue((ClassLoader)null);
        this.target.isPersistent = (Boolean)parcel.readValue((ClassLoader)null);
        this.target.isTransient = (Boolean)parcel.readValue((ClassLoader)null);
        this.target.isGeneric = (Boolean)parcel.readValue((ClassLoader)null);
    }

    public UIEventMessage_FeaturedPageUpdate$$Parcelable(UIEventMessage_FeaturedPageUpdate target) {
        this.target = target;
    }

    public int describeContents() {
        return 0;
    }

    public UIEventMessage_FeaturedPageUpdate getTarget() {
        return this.target;
    }

    /**
     * The flags go through writeValue, so the reader recovers them with readValue and a Boolean
     * cast.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Parcels.writeGeneric(parcel, Parcels.determineDataType(this.target.dataObject), flags, this.target.dataObject);
        parcel.writeValue(this.target.eventType);
        parcel.writeValue(this.target.isPersistent);
        parcel.writeValue(this.target.isTransient);
        parcel.writeValue(this.target.isGeneric);
    }
}
