/*
 * A scan-card UI event whose payload is a Bundle carrying one string response under RESPONSE_KEY.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;

import shared.core.ui.generic.GenericEventEncapsulator;

public class UIEventMessage_ScanCard<T> extends UIEventMessage<Bundle> {

    public UIEventMessage_ScanCard() {
        super();
    }

    /**
     * Fills the Bundle before dispatch so receivers can read the response right away.
     */
    public UIEventMessage_ScanCard(UIEventMessageType uiEventMessageType, String response) {
        super(uiEventMessageType, new Bundle(), false);
        dataObject.putString("RESPONSE_KEY", response);

        // The message is sent as soon as it is built
        dispatch();
    }

    public UIEventMessage_ScanCard(GenericEventEncapsulator genericEventEncapsulator) {
        super(genericEventEncapsulator);
    }

    /**
     * Bundle.getString gives null when no response was stored.
     */
    public String getResponse() {
        return dataObject.getString("RESPONSE_KEY");
    }

}
