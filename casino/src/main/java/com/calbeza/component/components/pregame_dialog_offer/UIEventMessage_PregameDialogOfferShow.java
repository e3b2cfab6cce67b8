/*
 * Builds a PREGAME_DIALOG_OFFER_SHOW event whose payload is the dictionary's getAsBundle() result,
 * passed with the flag true. The empty constructor serves the parcel wrapper.
 */
package com.calbeza.component.components.pregame_dialog_offer;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public class UIEventMessage_PregameDialogOfferShow extends UIEventMessage {

    public UIEventMessage_PregameDialogOfferShow() {
    }

    public UIEventMessage_PregameDialogOfferShow(PregameDialogOfferDictionary pregameDialogOfferDictionary) {
        super(UIEventMessageType.PREGAME_DIALOG_OFFER_SHOW, pregameDialogOfferDictionary.getAsBundle(), true);
    }
}
