/*
 * A telephone UI event whose Bundle payload holds the number under URL_KEY, with type
 * WEBVIEW_SEND_TELEPHONE_INTENT when built from a Bundle.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;

import shared.core.ui.generic.GenericEventEncapsulator;

public class UIEventMessage_SendTelephoneIntent<T> extends UIEventMessage<Bundle> {

    public static final String URL_KEY = "URL_KEY";

    public UIEventMessage_SendTelephoneIntent() {
        super();
    }

    public UIEventMessage_SendTelephoneIntent(Bundle dataObject) {
        super(UIEventMessageType.WEBVIEW_SEND_TELEPHONE_INTENT, dataObject);
    }

    public UIEventMessage_SendTelephoneIntent(GenericEventEncapsulator genericEventEncapsulator) {
        super(genericEventEncapsulator);
    }

    /**
     * Reads URL_KEY, the same key name the email event uses, so callers must store the number
     * there, and an absent key gives null.
     */
    public String getTelephoneNumber() {
        return dataObject.getString(URL_KEY);
    }

}
