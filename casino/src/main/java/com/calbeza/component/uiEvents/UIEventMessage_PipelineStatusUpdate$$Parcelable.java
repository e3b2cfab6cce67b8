/*
 * Moves a UIEventMessage_PipelineStatusUpdate through an Android Parcel. writeToParcel records the
 * data object with its detected type, then the event type and the three boolean flags. The private
 * constructor, reached only through CREATOR, replays those reads into a new message. getTarget
 * exposes the result to the caller.
 */
package com.calbeza.component.uiEvents;

import com.calbeza.notabene.Parcels;

public class UIEventMessage_PipelineStatusUpdate$$Parcelable
    implements android.os.Parcelable,
        com.calbeza.notabene.ParcelWrapper<com.calbeza.component.uiEvents.UIEventMessage_PipelineStatusUpdate>
{

    /**
     * Android requires this public static CREATOR to rebuild the wrapper from a Parcel; it calls
     * the private parcel constructor.
     */
    public static final android.os.Parcelable.Creator<UIEventMessage_PipelineStatusUpdate$$Parcelable> CREATOR
            = new android.os.Parcelable.Creator<UIEventMessage_PipelineStatusUpdate$$Parcelable>() {
        @Override
        public UIEventMessage_PipelineStatusUpdate$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new UIEventMessage_PipelineStatusUpdate$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_PipelineStatusUpdate$$Parcelable[] newArray(int size) {
            return new UIEventMessage_PipelineStatusUpdate$$Parcelable[size];
        }
    };
    private com.calbeza.component.uiEvents.UIEventMessage_PipelineStatusUpdate target;

    /**
     * Wraps an existing message for writing without reading any of its fields yet.
     */
    public UIEventMessage_PipelineStatusUpdate$$Parcelable(com.calbeza.component.uiEvents.UIEventMessage_PipelineStatusUpdate message) {
        target = message;
    }

    /**
     * Zero means the contents carry no file descriptors that need special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // The reader expects the data object, event type, isPersistent, isTransient and isGeneric
        // in exactly this order.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        parcel.writeValue(target.eventType);
        parcel.writeValue(Boolean.valueOf(target.isPersistent));
        parcel.writeValue(Boolean.valueOf(target.isTransient));
        parcel.writeValue(Boolean.valueOf(target.isGeneric));
    }

    private UIEventMessage_PipelineStatusUpdate$$Parcelable(android.os.Parcel parcel) {
        UIEventMessage_PipelineStatusUpdate message = new com.calbeza.component.uiEvents.UIEventMessage_PipelineStatusUpdate();
        // readGeneric decodes the value written by writeGeneric; the reads after it depend on it
        // consuming exactly what was written.
        message.dataObject = (Object) (Object) Parcels.readGeneric(parcel);
        message.eventType = (com.calbeza.component.uiEvents.UIEventMessageType) (com.calbeza.component.uiEvents.UIEventMessageType) parcel.readValue(null);
        // The flags unbox from the Boolean values written earlier; a missing value here would
        // throw.
        message.isPersistent = (boolean) (boolean) (Boolean) parcel.readValue(null);
        message.isTransient = (boolean) (boolean) (Boolean) parcel.readValue(null);
        message.isGeneric = (boolean) (boolean) (Boolean) parcel.readValue(null);
        target = message;
    }

    @Override
    public com.calbeza.component.uiEvents.UIEventMessage_PipelineStatusUpdate getTarget() {
        return target;
    }
}
