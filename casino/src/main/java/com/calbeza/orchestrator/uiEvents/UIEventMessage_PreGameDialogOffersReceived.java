package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;

import com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferData;

import shared.base.common.serialization.BundleSerializer;

public class UIEventMessage_PreGameDialogOffersReceived extends UIEventMessage {

    public UIEventMessage_PreGameDialogOffersReceived() {
    }

    /**
     * Always uses PREGAME_DIALOG_OFFERS_FEED_UPDATED; the caller supplies only the payload.
     */
    public UIEventMessage_PreGameDialogOffersReceived(Bundle dataBundle) {
        super(UIEventMessageType.PREGAME_DIALOG_OFFERS_FEED_UPDATED, dataBundle);
    }

    /**
     * Returns null when no payload is set. Otherwise the payload must be a Bundle written by
     * BundleSerializer, or the cast fails.
     */
    public PregameDialogOfferData getPregameDialogOfferData() {
        if(dataObject == null) {
            return null;
        }
        return (PregameDialogOfferData) BundleSerializer.fromBundle((Bundle) dataObject);
    }
}
