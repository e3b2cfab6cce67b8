/*
 * Holds a call-to-action entry read from a feed: offer id, result messages, link, game token,
 * numeric type and label text, plus a promotion name. Gson fills the fields from the short JSON
 * keys, and the parcel wrapper fills them directly after the no-argument constructor. getCTAType
 * turns the numeric type into a CTAType, and plain getters and setters expose the fields.
 */
package com.calbeza.component.components.call_to_action;

import com.google.gson.annotations.SerializedName;

import app.shared.component.widgets.cta.CallToAction;
import com.calbeza.component.feeds.BaseFeedData;

public class CallToActionDictionary extends BaseFeedData implements CallToAction {
    @SerializedName("ID")
    public String offerId = null;
    @SerializedName("MS")
    public String messageSuccess = null;
    @SerializedName("MA")
    public String messageAlreadyOptedIn = null;
    @SerializedName("ME")
    public String messageError = null;
    @SerializedName("D")
    public String link = null;
    @SerializedName("GT")
    public String gameToken = null;
    @SerializedName("TY")
    public Integer type = null;
    @SerializedName("TX")
    public String text = null;
    /**
     * Has no SerializedName key, so under Gson's default naming its JSON key is the field name
     * itself.
     */
    public String promotionName = null;

    /**
     * All fields start null; the parcel wrapper relies on this constructor before assigning fields
     * one by one.
     */
    public CallToActionDictionary() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Takes fields in declaration order; the inherited version and error dictionary are not set
     * here.
     */
    public CallToActionDictionary(String offerId, String messageSuccess, String messageAlreadyOptedIn,
            String messageError, String link, String gameToken, Integer type, String text, String promotionName) {
        this.offerId = offerId;
        this.messageSuccess = messageSuccess;
        this.messageAlreadyOptedIn = messageAlreadyOptedIn;
        this.messageError = messageError;
        this.link = link;
        this.gameToken = gameToken;
        this.type = type;
        this.text = text;
        this.promotionName = promotionName;
    }

    /**
     * A null type yields None; any other value goes through the CTAType lookup, so 3 gives
     * LaunchGame and an unlisted 42 gives None.
     */
    public CTAType getCTAType() {
        CTAType byValue;
        Integer type = this.type;
        if (type != null) {
            byValue = CTAType.Companion.getByValue(type.intValue());
            if (byValue != null) {
                return byValue;
            }
        }
        return CTAType.None;
    }

    public String getOfferId() {
        return this.offerId;
    }

    public String getMessageSuccess() {
        return this.messageSuccess;
    }

    public String getMessageAlreadyOptedIn() {
        return this.messageAlreadyOptedIn;
    }

    public String getMessageError() {
        return this.messageError;
    }

    public String getLink() {
        return this.link;
    }

    public String getGameToken() {
        return this.gameToken;
    }

    public Integer getType() {
        return this.type;
    }

    public String getText() {
        return this.text;
    }

    public String getPromotionName() {
        return this.promotionName;
    }

    public void setOfferId(String str) {
        this.offerId = str;
    }

    public void setMessageSuccess(String str) {
        this.messageSuccess = str;
    }

    public void setMessageAlreadyOptedIn(String str) {
        this.messageAlreadyOptedIn = str;
    }

    public void setMessageError(String str) {
        this.messageError = str;
    }

    public void setLink(String str) {
        this.link = str;
    }

    public void setGameToken(String str) {
        this.gameToken = str;
    }

    /**
     * Setting a code CTAType does not list makes getCTAType report None rather than fail.
     */
    public void setType(Integer num) {
        this.type = num;
    }

    public void setText(String str) {
        this.text = str;
    }

    public void setPromotionName(String str) {
        this.promotionName = str;
    }
}
