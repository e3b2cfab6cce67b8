/*
 * Wraps a UI event whose payload is read as a Bundle, so receivers can rebuild a typed pregame
 * dialog offer action result from it.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;

import com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferActionResult;

import shared.core.ui.generic.GenericEventEncapsulator;

public class UIEventMessage_PregameDialogOfferActionResult<T> extends UIEventMessage<T> {

    public UIEventMessage_PregameDialogOfferActionResult() {
    }

    public UIEventMessage_PregameDialogOfferActionResult(GenericEventEncapsulator<T> genericEventEncapsulator) {
        super(genericEventEncapsulator);
    }

    /**
     * The payload must be a Bundle; any other type throws ClassCastException before fromBundle
     * runs.
     */
    public PregameDialogOfferActionResult getPregameDialogOfferActionResult() {
        // Nothing is cached here; each call decodes the payload again through fromBundle.
        return PregameDialogOfferActionResult.fromBundle((Bundle) getDataObject());
    }

}
