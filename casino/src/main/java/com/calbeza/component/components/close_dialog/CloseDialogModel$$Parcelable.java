/*
 * Carries a CloseDialogModel through an Android Parcel. writeToParcel flattens its six values in a
 * fixed order, and CREATOR rebuilds a fresh model by reading them back in that same order through
 * the private constructor. getTarget returns the wrapped model either way.
 */
package com.calbeza.component.components.close_dialog;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.calbeza.notabene.ParcelWrapper;

/**
 * Parcel wrapper for CloseDialogModel. CREATOR builds a wrapper from a parcel, and getTarget hands
 * back the wrapped model.
 */
public class CloseDialogModel$$Parcelable implements Parcelable, ParcelWrapper<CloseDialogModel> {
    /**
     * Android calls this when unmarshalling, so createFromParcel reads from the parcel's current
     * position.
     */
    public static final Creator<CloseDialogModel$$Parcelable> CREATOR = new Creator<CloseDialogModel$$Parcelable>() {
        @Override
        public CloseDialogModel$$Parcelable createFromParcel(Parcel parcel) {
            return new CloseDialogModel$$Parcelable(parcel);
        }

        @Override
        public CloseDialogModel$$Parcelable[] newArray(int size) {
            return new CloseDialogModel$$Parcelable[size];
        }
    };
    private CloseDialogModel target;

    private CloseDialogModel$$Parcelable(Parcel parcel) {
        // Reads must mirror writeToParcel's order: title, message, positive, negative, receiver,
        // flag. Swapping any two would put values into the wrong fields. The new model's default
        // autoDismiss of true is always replaced by the stored flag.
        this.target = new CloseDialogModel()
                .withTitle(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel))
                .withMessage(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel))
                .withButtonPositive(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel))
                .withButtonNegative(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel))
                .withResultReceiver(parcel.readParcelable(ResultReceiver.class.getClassLoader()))
                .withAutoDismiss(parcel.readInt() == 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CloseDialogModel getTarget() {
        return this.target;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        TextUtils.writeToParcel(target.getTitle(), parcel, flags);
        TextUtils.writeToParcel(target.getMessage(), parcel, flags);
        TextUtils.writeToParcel(target.getButtonPositiveText(), parcel, flags);
        TextUtils.writeToParcel(target.getButtonNegativeText(), parcel, flags);
        // The receiver is read back with ResultReceiver's class loader, so the written object must
        // be one that loader can rebuild.
        parcel.writeParcelable(target.getResultsReceiver(), flags);
        // The flag is stored as 1 or 0, and the reader treats only 1 as true.
        parcel.writeInt(target.getAutoDismiss() ? 1 : 0);
    }

    /**
     * Wraps the given model as is, so getTarget returns that same instance.
     */
    public CloseDialogModel$$Parcelable(CloseDialogModel targetParam) {
        this.target = targetParam;
    }
}
