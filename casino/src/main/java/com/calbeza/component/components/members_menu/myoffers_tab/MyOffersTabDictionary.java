/*
 * Holds one promotion offer for the My Offers tab, with Gson @SerializedName mapping each field to
 * a short JSON key. asBundle and fromBundle move it between components through a Bundle, using the
 * notabene Parcels wrapper. Most getters return the raw fields, but getTitle and getTcsLinkText
 * turn null into an empty string, and getExpiryDateTime reformats the stored UTC text into the
 * device's time zone. getMatchingItem and getMatchingItemPos find the same offer in another list
 * by comparing promotion id and state. As a result, after setPromotionState an item matches only
 * entries that are in its new state.
 */
package com.calbeza.component.components.members_menu.myoffers_tab;

import android.os.Bundle;

import com.calbeza.component.Log;
import com.calbeza.component.feeds.EligibleGameDictionary;
import com.calbeza.component.interfaces.Logger;
import com.calbeza.notabene.Parcels;
import com.google.gson.annotations.SerializedName;

import com.calbeza.component.adapter_framework.AdapterItem;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * AdapterItem lets offers sit in mixed lists with other item types; getMatchingItem uses
 * instanceof to pick out only these.
 */
public class MyOffersTabDictionary implements AdapterItem {
    private static final String UTC = "UTC";

    public static final String BUNDLE_KEY = "MyOffersDictionary";

    /**
     * The stored expiry text has no zone or offset, so the parser's time zone is set to UTC
     * explicitly before parsing.
     */
    private static final String UTC_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String MY_OFFERS_UI_DATE_FORMAT = "dd MMM HH:mm";

    /**
     * Each key is what Gson reads into the field; a Java field can be renamed safely, but changing
     * a key stops existing data from mapping to it.
     */
    @SerializedName("ID")   public String promotionId;
    @SerializedName("TY")   public int promotionType;
    @SerializedName("ST")   public int promotionState;

    @SerializedName("T")    public String title;
    @SerializedName("TCSLT")public String tcsLinkText;
    @SerializedName("TCSLD")public String tcsLinkDestination;
    @SerializedName("NCD")  public String notClaimedDescription;
    @SerializedName("TCS")  public String tcsSummary;
    @SerializedName("SDB")  public boolean showDepositButton;

    @SerializedName("CBT")  public String claimButtonText;
    @SerializedName("CBD")  public String claimButtonDestination;
    @SerializedName("CD")   public String claimedDescription;
    @SerializedName("CCLBT")public String cancelButtonText;
    @SerializedName("CCLBD")public String cancelButtonDestination;
    @SerializedName("CCLCT")public String cancelButtonConfirmationTitle;
    @SerializedName("CCLCM")public String cancelButtonConfirmationMessage;
    @SerializedName("CCLCB")public String cancelButtonConfirmationText;

    @SerializedName("VT")   public String valueTitle;
    @SerializedName("VR")   public int valueRemaining;

    @SerializedName("MFT")  public String myFundsTitle;
    @SerializedName("MF")   public double myFundsAmount;
    @SerializedName("MFIT") public String myFundsInfoText;

    @SerializedName("BFT")  public String bonusFundsTitle;
    @SerializedName("BF")   public double bonusFundsAmount;
    @SerializedName("BFIT") public String bonusFundsInfoText;

    @SerializedName("WP")   public String wageringProgress;
    @SerializedName("PC")   public double percentageCompleted;

    @SerializedName("EDT")  public String expiryDateTime;
    @SerializedName("OES")  public String offerExpiresText;
    @SerializedName("CT")   public String cancellationText;
    @SerializedName("OC")   public String offerCompletedText;
    @SerializedName("OCD")  public String offerCompletedDescription;
    @SerializedName("OCIP") public String offerCompletedImagePath;
    @SerializedName("OED")  public String offerExpiredText;
    @SerializedName("OEDD") public String offerExpiredDescription;

    @SerializedName("EGT")  public String eligibleGamesTitle;
    /**
     * Starts as an empty list, so a freshly constructed instance returns a non-null list from
     * getEligibleGames. The parcel reader replaces this list with the one it rebuilds.
     */
    @SerializedName("G")    public List<EligibleGameDictionary> eligibleGames = new ArrayList<>(0);
    @SerializedName("VAT")  public String viewAllTitle;
    @SerializedName("PGT")  public String playGameTitle;

    public boolean isGamesAreaVisible;


    /**
     * Stores Parcels.wrap(this) under BUNDLE_KEY; fromBundle reads the same key, so both must keep
     * using that constant.
     */
    public Bundle asBundle() {
        Bundle myOffersTabDictionaryBundle = new Bundle();
        myOffersTabDictionaryBundle.putParcelable(BUNDLE_KEY, Parcels.wrap(MyOffersTabDictionary.this));
        return myOffersTabDictionaryBundle;
    }

    /**
     * Expects a Bundle produced by asBundle; the value under BUNDLE_KEY is unwrapped back into a
     * MyOffersTabDictionary.
     */
    public static MyOffersTabDictionary fromBundle(Bundle myOffersTabDictionaryBundle){
        return Parcels.unwrap(myOffersTabDictionaryBundle.getParcelable(BUNDLE_KEY));
    }

    public String getPromotionId() {
        return promotionId;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public int getPromotionState() {
        return promotionState;
    }

    /**
     * Null becomes an empty string here and in getTcsLinkText, so callers need no null check for
     * these two. The other String getters return the field as it is, which may be null.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getTcsLinkText() {
        return tcsLinkText == null ? "" : tcsLinkText;
    }

    public String getTcsLinkDestination() {
        return tcsLinkDestination;
    }

    public String getNotClaimedDescription() {
        return notClaimedDescription;
    }

    public String getTcsSummary() {
        return tcsSummary;
    }

    public Boolean showDepositButton() {
        return showDepositButton;
    }

    public String getClaimButtonText() {
        return claimButtonText;
    }

    public String getClaimButtonDestination() {
        return claimButtonDestination;
    }

    public String getClaimedDescription() {
        return claimedDescription;
    }

    public String getCancelButtonText() {
        return cancelButtonText;
    }

    public String getCancelButtonDestination() {
        return cancelButtonDestination;
    }

    public String getCancelButtonConfirmationTitle() {
        return cancelButtonConfirmationTitle;
    }

    public String getCancelButtonConfirmationMessage() {
        return cancelButtonConfirmationMessage;
    }

    public String getCancelButtonConfirmationText() {
        return cancelButtonConfirmationText;
    }

    public String getValueTitle() {
        return valueTitle;
    }

    public int getValueRemaining() {
        return valueRemaining;
    }

    public String getMyFundsTitle() {
        return myFundsTitle;
    }

    public double getMyFundsAmount() {
        return myFundsAmount;
    }

    public String getMyFundsInfoText() {
        return myFundsInfoText;
    }

    public String getBonusFundsTitle() {
        return bonusFundsTitle;
    }

    public double getBonusFundsAmount() {
        return bonusFundsAmount;
    }

    public String getBonusFundsInfoText() {
        return bonusFundsInfoText;
    }

    public String getWageringProgress() {
        return wageringProgress;
    }

    public double getPercentageCompleted() {
        return percentageCompleted;
    }

    /**
     * Unlike the other getters, this does not return the stored field. It returns the reformatted
     * local time, or an empty string when the field is null or cannot be parsed.
     */
    public String getExpiryDateTime() {
        return getAsLocaleFormattedTime(expiryDateTime);
    }

    public String getOfferExpiresText() {
        return offerExpiresText;
    }

    public String getCancellationText() {
        return cancellationText;
    }

    public String getOfferCompletedText() {
        return offerCompletedText;
    }

    public String getOfferCompletedDescription() {
        return offerCompletedDescription;
    }

    public String getOfferCompletedImagePath() {
        return offerCompletedImagePath;
    }

    public String getOfferExpiredText() {
        return offerExpiredText;
    }

    public String getOfferExpiredDescription() {
        return offerExpiredDescription;
    }

    public String getEligibleGamesTitle() {
        return eligibleGamesTitle;
    }

    public String getViewAllTitle() {
        return viewAllTitle;
    }

    public String getPlayGameTitle() {
        return playGameTitle;
    }


    public void setTitle(String text) {
        this.title = text;
    }

    /**
     * Returns the first MyOffersTabDictionary in the list with the same promotion id and state as
     * this one, skipping elements of other types. Returns null when nothing matches or the list is
     * empty, and a null list throws NullPointerException.
     */
    public MyOffersTabDictionary getMatchingItem(List<AdapterItem> componentDictionaryList){
        MyOffersTabDictionary matchingItem = null;

        for (AdapterItem element : componentDictionaryList){
            if(element instanceof MyOffersTabDictionary){
                MyOffersTabDictionary mot = (MyOffersTabDictionary) element;
                if(hasSameIdAndState(mot)){
                    matchingItem = mot ;
                    break;
                }
            }
        }

        return matchingItem;
    }

    /**
     * Applies the same test as getMatchingItem to a typed list and returns the index of the first
     * match, or -1. For the list [other, match, match] it returns 1, because the loop breaks at
     * the first hit.
     */
    public int getMatchingItemPos(List<MyOffersTabDictionary> list){
        int position = -1;

        for (int i = 0; i < list.size(); i++) {
            MyOffersTabDictionary mot = list.get(i);
            if(hasSameIdAndState(mot)){
                position = i;
                break;
            }
        }

        return position;
    }

    /**
     * Two offers match only when their ids are both null or equal strings and their states are
     * equal. For example, id "A" in state 1 does not match id "A" in state 2.
     */
    private boolean hasSameIdAndState(MyOffersTabDictionary mot){
        String promotionId1 = mot.getPromotionId();
        String promotionId2 = getPromotionId();

        return ((promotionId1 == null && promotionId2 == null) || (promotionId1 != null && promotionId2 != null && promotionId1.equals(promotionId2)))
                        && mot.getPromotionState() == getPromotionState();
    }

    public List<EligibleGameDictionary> getEligibleGames() {
        return eligibleGames;
    }

    /**
     * Parses the text as UTC with an English-locale pattern, then formats that instant in the
     * device's default zone. With a device zone of UTC+2, a stored 14:30:00 is shown as 16:30.
     * Formatters are created on each call, so no SimpleDateFormat instance is shared between
     * threads.
     */
    private String getAsLocaleFormattedTime(String timeUTC){
        DateFormat utcDateFormat = new SimpleDateFormat(UTC_DATE_FORMAT, Locale.ENGLISH);
        utcDateFormat.setTimeZone(TimeZone.getTimeZone(UTC));
        Date date = null;
        try {
            // Null input skips parsing. A ParseException is logged and leaves date null.
            // DateFormat.parse(String) need not consume the whole text, so any characters after
            // the seconds are ignored.
            date = timeUTC == null ? null : utcDateFormat.parse(timeUTC);
        } catch (ParseException e) {
            Log.log(Logger.Severity.ERROR, "Unexpected timeUTC format", e);
        }

        String myOffersFormattedDate = "";
        if(date != null){
            // No locale is passed, so the month abbreviation follows the device's default locale.
            DateFormat offerDateFormat = new SimpleDateFormat(MY_OFFERS_UI_DATE_FORMAT);
            offerDateFormat.setTimeZone(TimeZone.getDefault());
            myOffersFormattedDate = offerDateFormat.format(date);
        }

        return myOffersFormattedDate;
    }

    public boolean isGamesAreaVisible() {
        return isGamesAreaVisible;
    }

    public void setGamesAreaVisible(boolean gamesAreaVisible) {
        this.isGamesAreaVisible = gamesAreaVisible;
    }

    /**
     * State is part of the match test, so changing it changes which entries getMatchingItem and
     * getMatchingItemPos find for this object.
     */
    public void setPromotionState(int promotionState) {
        this.promotionState = promotionState;
    }
}
