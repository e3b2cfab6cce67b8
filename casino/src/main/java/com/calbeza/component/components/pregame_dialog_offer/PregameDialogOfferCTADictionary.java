/*
 * Holds one call-to-action button that Gson parses from the short JSON keys BT, LD and TX.
 * getButtonType turns the raw int into a PregameDialogOfferCtaButtonType, and any unknown code
 * becomes Undetermined.
 */
package com.calbeza.component.components.pregame_dialog_offer;

import com.google.gson.annotations.SerializedName;

public class PregameDialogOfferCTADictionary {

    @SerializedName("BT")
    public int buttonType; // - Button Type
    @SerializedName("LD")
    public String linkDestination; // - Link Destination
    @SerializedName("TX")
    public String text; // - Text



    // region Getters

    public PregameDialogOfferCTADictionary() {
        super();
    }

    public PregameDialogOfferCtaButtonType getButtonType() {
        return PregameDialogOfferCtaButtonType.getByValue(buttonType);
    }

    public String getLinkDestination() {
        return linkDestination;
    }

    public String getText() {
        return text;
    }

    // endregion

}
