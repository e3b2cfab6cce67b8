/*
 * An email UI event whose Bundle payload holds a URL under URL_KEY, and the Bundle constructor
 * fixes the type to WEBVIEW_SEND_EMAIL_INTENT.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;

import shared.core.ui.generic.GenericEventEncapsulator;

public class UIEventMessage_SendEmailIntent<T> extends UIEventMessage<Bundle> {

    public static final String URL_KEY = "URL_KEY";

    public UIEventMessage_SendEmailIntent() {
        super();
    }

    public UIEventMessage_SendEmailIntent(Bundle dataObject) {
        super(UIEventMessageType.WEBVIEW_SEND_EMAIL_INTENT, dataObject);
    }

    public UIEventMessage_SendEmailIntent(GenericEventEncapsulator genericEventEncapsulator) {
        super(genericEventEncapsulator);
    }

    /**
     * Gives null if the Bundle has no string under URL_KEY.
     */
    public String getURL() {
        return dataObject.getString(URL_KEY);
    }

}
