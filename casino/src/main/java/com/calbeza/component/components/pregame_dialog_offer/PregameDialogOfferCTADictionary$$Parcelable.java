/*
 * Wraps a CTA dictionary so it can cross Android Parcel boundaries. writeToParcel writes text,
 * link destination and button type in that order. The private Parcel constructor, reached through
 * CREATOR, reads them back in the same order into a fresh dictionary, and getTarget hands back the
 * wrapped or rebuilt object.
 */
package com.calbeza.component.components.pregame_dialog_offer;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

public class PregameDialogOfferCTADictionary$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferCTADictionary> {
    private com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferCTADictionary target;
    public PregameDialogOfferCTADictionary$$Parcelable(com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferCTADictionary target) {
        this.target = target;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here must match the reads in the Parcel constructor, because a Parcel
        // holds no field names; writeValue tags each value with its type, so null strings come
        // back as null.
        parcel.writeValue(target.text);
        parcel.writeValue(target.linkDestination);
        parcel.writeValue(target.buttonType);
    }
    @Override
    public com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferCTADictionary getTarget() {
        return target;
    }

    /**
     * Android looks up this static CREATOR field to rebuild the wrapper when a Parcel is read.
     */
    public static final Parcelable.Creator<PregameDialogOfferCTADictionary$$Parcelable> CREATOR = new Parcelable.Creator<PregameDialogOfferCTADictionary$$Parcelable>() {
        @Override
        public com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferCTADictionary$$Parcelable createFromParcel(Parcel parcel) {
            return new PregameDialogOfferCTADictionary$$Parcelable(parcel);
        }
        @Override
        public com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferCTADictionary$$Parcelable[] newArray(int size) {
            return new PregameDialogOfferCTADictionary$$Parcelable[size];
        }
    };

    private PregameDialogOfferCTADictionary$$Parcelable(Parcel parcel) {
        com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferCTADictionary dictionary = new com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferCTADictionary();
        dictionary.text = (String) parcel.readValue(null);
        dictionary.linkDestination = (String) parcel.readValue(null);
        // The value was written from a primitive int, so it reads back as a non-null Integer that
        // unboxes into the field.
        dictionary.buttonType = (Integer) parcel.readValue(null);
        target = dictionary;
    }
}
