/*
 * Turns a pregame offer action result into a UI event, passing the result's asBundle() output, the
 * given event type and the flag true to the base class.
 */
package com.calbeza.component.components.pregame_dialog_offer;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public class UIEventMessage_PregameDialogOfferActionResult extends UIEventMessage {

    public UIEventMessage_PregameDialogOfferActionResult() {
    }

    public UIEventMessage_PregameDialogOfferActionResult(UIEventMessageType eventType, final PregameDialogOfferActionResult pregameDialogOfferActionResult) {
        super(eventType, pregameDialogOfferActionResult.asBundle(), true);
    }
}
