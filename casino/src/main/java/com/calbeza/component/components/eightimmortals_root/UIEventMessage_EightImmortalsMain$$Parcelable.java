/*
 * Carries a UIEventMessage_EightImmortalsMain across an Android Parcel. writeToParcel writes the
 * payload, the event type and three flags in order. CREATOR then uses the private Parcel
 * constructor to read them into a new message in that same order. Any field added to one side must
 * be added at the same place on the other.
 */
package com.calbeza.component.components.eightimmortals_root;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_EightImmortalsMain$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_EightImmortalsMain> {

    private UIEventMessage_EightImmortalsMain target;

    public UIEventMessage_EightImmortalsMain$$Parcelable(UIEventMessage_EightImmortalsMain target) {
        this.target = target;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The payload is tagged with the type Parcels.determineDataType gives, and
        // Parcels.readGeneric takes it back off before the other values.
        Parcels.writeGeneric(out, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        out.writeValue(target.eventType);
        // writeValue encodes null as well, so a null flag keeps the following reads aligned.
        out.writeValue(target.isPersistent);
        out.writeValue(target.isTransient);
        out.writeValue(target.isGeneric);
    }

    /**
     * Android finds this CREATOR by name when it unparcels the wrapper.
     */
    public static final Parcelable.Creator<UIEventMessage_EightImmortalsMain$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_EightImmortalsMain$$Parcelable>() {
        @Override
        public UIEventMessage_EightImmortalsMain$$Parcelable createFromParcel(Parcel in) {
            return new UIEventMessage_EightImmortalsMain$$Parcelable(in);
        }

        @Override
        public UIEventMessage_EightImmortalsMain$$Parcelable[] newArray(int size) {
            return new UIEventMessage_EightImmortalsMain$$Parcelable[size];
        }
    };

    @SuppressWarnings("unchecked")
    private UIEventMessage_EightImmortalsMain$$Parcelable(Parcel in) {
        // The reader creates the message through the no-argument constructor, which has no checks,
        // and sets every field from the parcel.
        UIEventMessage_EightImmortalsMain target = new UIEventMessage_EightImmortalsMain();
        target.dataObject = Parcels.readGeneric(in);
        target.eventType = (UIEventMessageType) in.readValue(null);
        target.isPersistent = (Boolean) in.readValue(null);
        target.isTransient = (Boolean) in.readValue(null);
        target.isGeneric = (Boolean) in.readValue(null);
        this.target = target;
    }

    @Override
    public UIEventMessage_EightImmortalsMain getTarget() {
        // Returns the held instance itself, not a copy.
        return target;
    }

}
