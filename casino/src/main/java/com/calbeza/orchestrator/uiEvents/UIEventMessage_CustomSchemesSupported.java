/*
 * Message that carries a URL response string inside a Bundle payload and dispatches itself when
 * built with that response.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;

import shared.core.ui.generic.GenericEventEncapsulator;

public class UIEventMessage_CustomSchemesSupported<T> extends UIEventMessage<Bundle> {

    public UIEventMessage_CustomSchemesSupported(){}

    public UIEventMessage_CustomSchemesSupported(GenericEventEncapsulator eventData){
        super(eventData);
    }

    public UIEventMessage_CustomSchemesSupported(final UIEventMessageType eventType, final String urlResponse) {
        // The Bundle is filled before dispatch, so receivers already see the response under
        // RESPONSE_KEY.
        super(eventType, new Bundle(), false);
        dataObject.putString("RESPONSE_KEY", urlResponse);
        dispatch();
    }

    public String getResponse() {
        // Reads the key written by the response constructor; a Bundle without that key returns
        // null.
        return dataObject.getString("RESPONSE_KEY");
    }
}
