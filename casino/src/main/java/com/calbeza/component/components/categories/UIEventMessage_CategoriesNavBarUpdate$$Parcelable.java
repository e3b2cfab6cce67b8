/*
 * Parcel wrapper for UIEventMessage_CategoriesNavBarUpdate. Writing sends the generic data object
 * first, then the event type and three Boolean flags. The private constructor, reached through
 * CREATOR, starts from an empty message and fills those fields in the same order. The public
 * constructor just keeps a reference to an existing message, so the fields are read only when
 * writeToParcel runs.
 */
package com.calbeza.component.components.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_CategoriesNavBarUpdate$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_CategoriesNavBarUpdate> {
    private UIEventMessage_CategoriesNavBarUpdate target;

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<UIEventMessage_CategoriesNavBarUpdate$$Parcelable> CREATOR
            = new Creator<UIEventMessage_CategoriesNavBarUpdate$$Parcelable>() {
        @Override
        public UIEventMessage_CategoriesNavBarUpdate$$Parcelable createFromParcel(Parcel parcel) {
            return new UIEventMessage_CategoriesNavBarUpdate$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_CategoriesNavBarUpdate$$Parcelable[] newArray(int size) {
            return new UIEventMessage_CategoriesNavBarUpdate$$Parcelable[size];
        }
    };

    /**
     * Each read must line up with the matching write below. If a field is added on one side only,
     * every value after it shifts.
     */
    private UIEventMessage_CategoriesNavBarUpdate$$Parcelable(Parcel parcel) {
        target = new UIEventMessage_CategoriesNavBarUpdate();
        target.dataObject = Parcels.readGeneric(parcel);
        target.eventType = (UIEventMessageType) parcel.readValue(null);
        target.isPersistent = (Boolean) parcel.readValue(null);
        target.isTransient = (Boolean) parcel.readValue(null);
        target.isGeneric = (Boolean) parcel.readValue(null);
    }

    public UIEventMessage_CategoriesNavBarUpdate$$Parcelable(UIEventMessage_CategoriesNavBarUpdate target) {
        // No copy is made here, so later changes to the message are reflected in the next write.
        this.target = target;
    }

    @Override
    public int describeContents() {
        // Returning 0 reports no special contents, such as file descriptors.
        return 0;
    }

    @Override
    public UIEventMessage_CategoriesNavBarUpdate getTarget() {
        return target;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The data object goes first with a type chosen from its current value, and the reading
        // constructor expects it first.
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
        parcel.writeValue(target.eventType);
        parcel.writeValue(Boolean.valueOf(target.isPersistent));
        parcel.writeValue(Boolean.valueOf(target.isTransient));
        parcel.writeValue(Boolean.valueOf(target.isGeneric));
    }

}
