/*
 * Flattens a PregameDialogOfferData into an Android Parcel and rebuilds it. writeToParcel writes
 * errorDictionary, version, the offer list and isFromUnclaimed in that order, and the private
 * constructor that CREATOR calls reads them back in the same order into a fresh instance. Adding,
 * removing or reordering a field on one side without the other shifts every later read.
 */
package com.calbeza.component.components.pregame_dialog_offer;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.feeds.ErrorDictionary;
import com.calbeza.component.feeds.ErrorDictionary$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class PregameDialogOfferData$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferData> {
    /**
     * Holds either the instance given by the caller or the one rebuilt from a parcel, and
     * getTarget hands back that same object.
     */
    private com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferData target;
    public PregameDialogOfferData$$Parcelable(com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferData target) {
        this.target = target;
    }
    @Override
    public int describeContents() {
        // Zero reports that the parcel carries no special objects such as file descriptors.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The nested dictionary is wrapped through Parcels and read back with
        // ErrorDictionary$$Parcelable's class loader so that its creator can be found.
        parcel.writeParcelable(Parcels.wrap(target.errorDictionary), flags);
        parcel.writeValue(target.version);
        Parcels.writeParceledListTypeData(parcel, target.getPregameDialogOfferDictionaryList());
        // The list goes out in two writes, type data and then the elements, so the reader can
        // create the list first and fill it next.
        Parcels.writeParceledList(parcel, flags, target.getPregameDialogOfferDictionaryList());
        // The primitive flag is boxed by writeValue, read back as a Boolean at the end of the
        // constructor and unboxed by setFromUnclaimed.
        parcel.writeValue(target.isFromUnclaimed());
    }
    @Override
    public com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferData getTarget() {
        return target;
    }

    public static final Parcelable.Creator<PregameDialogOfferData$$Parcelable> CREATOR = new Parcelable.Creator<PregameDialogOfferData$$Parcelable>() {
        @Override
        public com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferData$$Parcelable createFromParcel(Parcel parcel) {
            // Hands each parcel to the private reading constructor, which consumes the fields in
            // write order.
            return new PregameDialogOfferData$$Parcelable(parcel);
        }
        @Override
        public com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferData$$Parcelable[] newArray(int size) {
            return new PregameDialogOfferData$$Parcelable[size];
        }
    };

    /**
     * Rebuilds a new PregameDialogOfferData from the parcel in write order: errorDictionary,
     * version, the offers, isFromUnclaimed.
     */
    private PregameDialogOfferData$$Parcelable(Parcel parcel) {
        com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferData data = new com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferData();
        data.errorDictionary = (ErrorDictionary) Parcels.unwrap(parcel.readParcelable(ErrorDictionary$$Parcelable.class.getClassLoader()));
        // version was written boxed, so readValue returns an Integer for this cast.
        data.version = (Integer) parcel.readValue(null);
        java.util.List<PregameDialogOfferDictionary> offers = Parcels.readParceledListTypeData(parcel);
        // Fills the list created on the previous line, using the element wrapper's class loader so
        // that the nested creators resolve.
        Parcels.readParceledList(parcel, offers, PregameDialogOfferDictionary$$Parcelable.class.getClassLoader());
        data.setPregameDialogOfferDictionaryList(offers);
        data.setFromUnclaimed((Boolean) parcel.readValue(null));
        target = data;
    }
}
