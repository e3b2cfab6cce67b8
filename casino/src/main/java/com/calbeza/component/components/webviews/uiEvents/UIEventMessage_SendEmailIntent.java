/*
 * A UI event of type WEBVIEW_SEND_EMAIL_INTENT that wraps a caller-supplied Bundle without
 * dispatching in its constructor. getURL reads the URL_KEY string, which is null if the bundle
 * lacks it.
 */
package com.calbeza.component.components.webviews.uiEvents;

import android.os.Bundle;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public class UIEventMessage_SendEmailIntent<T> extends UIEventMessage<Bundle>
{

    public static final String URL_KEY = "URL_KEY";

    public UIEventMessage_SendEmailIntent() { super(); }

    public UIEventMessage_SendEmailIntent(Bundle bundle)
    {
        super(UIEventMessageType.WEBVIEW_SEND_EMAIL_INTENT, bundle, true);
    }

    public String getURL()
    {
        return dataObject.getString(URL_KEY);
    }
}
