/*
 * Describes one pregame promotion offer that Gson parses from short JSON keys: texts, image path,
 * promotion token and type, terms, eligible games, view-all link and CTA buttons. getAsBundle
 * stores the object in a Bundle under one public key through Parcels.wrap, and fromBundle reverses
 * this with Parcels.unwrap. The getters return the fields directly with no defaults, so a list or
 * string the JSON left out reads as null.
 */
package com.calbeza.component.components.pregame_dialog_offer;

import android.os.Bundle;

import com.calbeza.component.feeds.EligibleGameDictionary;
import com.calbeza.notabene.Parcels;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PregameDialogOfferDictionary {

    /**
     * It is public so that other code can read or write the wrapped dictionary in a shared Bundle
     * under the same key.
     */
    public static final String BUNDLE_KEY_PREGAME_DIALOG_PROMOTION_DICTIONARY = "BUNDLE_KEY_PREGAME_DIALOG_PROMOTION_DICTIONARY";

    @SerializedName("CTAS")
    public List<PregameDialogOfferCTADictionary> ctaDictionaryList; // - CTA Dictionary List
    @SerializedName("D")
    public String description; // - Description
    @SerializedName("G")
    public List<EligibleGameDictionary> eligibleGames; // - Eligible Games
    @SerializedName("EGT")
    public String eligibleGamesTitle; // - Eligible Games Title
    @SerializedName("IP")
    public String imagePath; // - Image Path
    @SerializedName("OCT")
    public String offerClaimedText; // - Offer Claimed Text
    @SerializedName("PT")
    public String promotionToken; // - Promotion Token
    @SerializedName("TY")
    public PromotionType promotionType;
    @SerializedName("TC")
    public List<String> termsConditionsList; // - Terms and Conditions List
    @SerializedName("TCT")
    public String termsConditionsTitle; // - Terms and Conditions Title
    @SerializedName("T")
    public String title; // - Title

    @SerializedName("VAD")
    public String viewAllLink; // - View All Link
    @SerializedName("VAT")
    public String viewAllTitle; // - Title of the View All Link

    public PregameDialogOfferDictionary() {
        super();
    }

    /**
     * The bundle must have been filled by getAsBundle or use the same key, because the cast
     * assumes the stored parcelable wraps this type.
     */
    public static PregameDialogOfferDictionary fromBundle(Bundle bundle) {
        return (PregameDialogOfferDictionary) Parcels.unwrap(
                bundle.getParcelable(BUNDLE_KEY_PREGAME_DIALOG_PROMOTION_DICTIONARY));
    }

    /**
     * Each call builds a new Bundle that holds only this one entry.
     */
    public Bundle getAsBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_KEY_PREGAME_DIALOG_PROMOTION_DICTIONARY, Parcels.wrap(this));
        return bundle;
    }

    // region Getters

    public List<PregameDialogOfferCTADictionary> getCTADictionaryList() {
        return ctaDictionaryList;
    }

    public String getDescription() {
        return description;
    }

    public List<EligibleGameDictionary> getEligibleGames() {
        return eligibleGames;
    }

    public String getEligibleGamesTitle() {
        return eligibleGamesTitle;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getOfferClaimedText() {
        return offerClaimedText;
    }

    public String getPromotionToken() {
        return promotionToken;
    }

    public PromotionType getPromotionType() {
        return promotionType;
    }

    public List<String> getTermsConditionsList() {
        return termsConditionsList;
    }

    public String getTermsConditionsTitle() {
        return termsConditionsTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getViewAllLink() {
        return viewAllLink;
    }

    public String getViewAllTitle() {
        return viewAllTitle;
    }
}
