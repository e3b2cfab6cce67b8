/*
 * Wraps a pregame offer dictionary for Parcel transport. writeToParcel writes the strings, the
 * terms list, the eligible-games and CTA lists, and the promotion type as its enum name. The
 * private Parcel constructor, reached through CREATOR, reads them back in exactly the same
 * sequence into a new dictionary. Each nested list goes through a pair of Parcels calls, and on
 * reading, the first call supplies the list object and the second fills it.
 */
package com.calbeza.component.components.pregame_dialog_offer;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.feeds.EligibleGameDictionary$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

import java.util.List;

public class PregameDialogOfferDictionary$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferDictionary> {
    private com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferDictionary target;
    public PregameDialogOfferDictionary$$Parcelable(com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferDictionary target) {
        this.target = target;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(target.eligibleGamesTitle);
        // These two calls form a pair that the constructor reads back with
        // readParceledListTypeData and then readParceledList, so they must stay adjacent and in
        // this order.
        Parcels.writeParceledListTypeData(parcel, target.eligibleGames);
        Parcels.writeParceledList(parcel, flags, target.eligibleGames);
        parcel.writeValue(target.offerClaimedText);
        parcel.writeValue(target.promotionToken);
        parcel.writeValue(target.viewAllLink);
        parcel.writeValue(target.viewAllTitle);
        parcel.writeValue(target.imagePath);
        parcel.writeValue(target.title);
        parcel.writeValue(target.description);
        parcel.writeValue(target.termsConditionsTitle);
        // The list of terms strings goes through plain writeValue rather than the Parcels list
        // helpers, and it is read back with readValue and an unchecked cast.
        parcel.writeValue(target.termsConditionsList);
        Parcels.writeParceledListTypeData(parcel, target.ctaDictionaryList);
        Parcels.writeParceledList(parcel, flags, target.ctaDictionaryList);
        // The enum is stored by its name, so null stays null; on reading, valueOf throws
        // IllegalArgumentException for a name that matches no PromotionType constant.
        parcel.writeValue(target.promotionType == null ? null : target.promotionType.name());
    }
    @Override
    public com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferDictionary getTarget() {
        return target;
    }

    public static final Parcelable.Creator<PregameDialogOfferDictionary$$Parcelable> CREATOR = new Parcelable.Creator<PregameDialogOfferDictionary$$Parcelable>() {
        @Override
        public com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferDictionary$$Parcelable createFromParcel(Parcel parcel) {
            return new PregameDialogOfferDictionary$$Parcelable(parcel);
        }
        @Override
        public com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferDictionary$$Parcelable[] newArray(int size) {
            return new PregameDialogOfferDictionary$$Parcelable[size];
        }
    };

    private PregameDialogOfferDictionary$$Parcelable(Parcel parcel) {
        // Each field must be read in the same order that writeToParcel wrote it, because the
        // Parcel is a plain sequence of values.
        com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferDictionary dictionary = new com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferDictionary();
        dictionary.eligibleGamesTitle = (String) parcel.readValue(null);
        // The raw List cast bridges the helper's return type to the field's element type; the next
        // call then fills this same list in place, using the class loader of the element wrapper.
        dictionary.eligibleGames = (List<com.calbeza.component.feeds.EligibleGameDictionary>)(List)Parcels.readParceledListTypeData(parcel);
        Parcels.readParceledList(parcel, dictionary.eligibleGames, EligibleGameDictionary$$Parcelable.class.getClassLoader());
        dictionary.offerClaimedText = (String) parcel.readValue(null);
        dictionary.promotionToken = (String) parcel.readValue(null);
        dictionary.viewAllLink = (String) parcel.readValue(null);
        dictionary.viewAllTitle = (String) parcel.readValue(null);
        dictionary.imagePath = (String) parcel.readValue(null);
        dictionary.title = (String) parcel.readValue(null);
        dictionary.description = (String) parcel.readValue(null);
        dictionary.termsConditionsTitle = (String) parcel.readValue(null);
        dictionary.termsConditionsList = (java.util.List<java.lang.String>) parcel.readValue(null);
        dictionary.ctaDictionaryList = (List<com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferCTADictionary>)(List)Parcels.readParceledListTypeData(parcel);
        Parcels.readParceledList(parcel, dictionary.ctaDictionaryList, PregameDialogOfferCTADictionary$$Parcelable.class.getClassLoader());
        String promotionType = (String) parcel.readValue(null);
        dictionary.promotionType = promotionType == null ? null : PromotionType.valueOf(promotionType);
        target = dictionary;
    }
}
