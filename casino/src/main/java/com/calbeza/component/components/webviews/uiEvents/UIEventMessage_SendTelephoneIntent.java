/*
 * A UI event of type WEBVIEW_SEND_TELEPHONE_INTENT that wraps a caller-supplied Bundle and does
 * not dispatch in its constructor.
 */
package com.calbeza.component.components.webviews.uiEvents;

import android.os.Bundle;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public class UIEventMessage_SendTelephoneIntent<T> extends UIEventMessage<Bundle>
{
    public static final String URL_KEY        = "URL_KEY";

    public UIEventMessage_SendTelephoneIntent() { super();}

    public UIEventMessage_SendTelephoneIntent(Bundle bundle)
    {
        super(UIEventMessageType.WEBVIEW_SEND_TELEPHONE_INTENT, bundle, true);
    }

    public String getTelephoneNumber()
    {
        // The number is read from the URL_KEY entry, so callers must put it under that key; a
        // missing entry gives null.
        return dataObject.getString(URL_KEY);
    }
}
