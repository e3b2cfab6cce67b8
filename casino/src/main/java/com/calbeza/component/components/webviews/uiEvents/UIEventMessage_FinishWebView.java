/*
 * A close-the-web-view event that carries a WebViewResult and, optionally, a result URL in its
 * Bundle. The two value constructors build the bundle under type WEBVIEW_CLOSE_WITH_RESULT and
 * then call dispatch() and dispatchGeneric(). The UiEventData constructor leaves construction to
 * the superclass.
 */
package com.calbeza.component.components.webviews.uiEvents;

import android.os.Bundle;

import com.calbeza.component.components.webviews.base.WebViewResult;
import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

import com.calbeza.component.uiEvents.UiEventData;

public class UIEventMessage_FinishWebView<T> extends UIEventMessage<Bundle>
{

    public static final String WEB_VIEW_RESULT_KEY         = "WEB_VIEW_RESULT_KEY";
    public static final String WEB_VIEW_RESULT_URL_KEY     = "WEB_VIEW_RESULT_URL_KEY";

    public UIEventMessage_FinishWebView () {}

    public UIEventMessage_FinishWebView(WebViewResult result)
    {
        super(UIEventMessageType.WEBVIEW_CLOSE_WITH_RESULT, new Bundle(), true, false);
        // The enum is stored by name() so that getWebViewResult can turn it back into a constant
        // with valueOf.
        dataObject.putString(WEB_VIEW_RESULT_KEY, result.name());
        dispatch();
        dispatchGeneric();
    }

    public UIEventMessage_FinishWebView(WebViewResult result, String webResultUrl)
    {
        super(UIEventMessageType.WEBVIEW_CLOSE_WITH_RESULT, new Bundle(), true, false);
        dataObject.putString(WEB_VIEW_RESULT_KEY, result.name());
        dataObject.putString(WEB_VIEW_RESULT_URL_KEY, webResultUrl);
        dispatch();
        dispatchGeneric();
    }

    public UIEventMessage_FinishWebView(UiEventData eventMessageData)
    {
        super(eventMessageData);
    }

    public WebViewResult getWebViewResult ()
    {
        // Enum.valueOf throws NullPointerException when the key is absent and
        // IllegalArgumentException for a name that is not a WebViewResult constant.
        return WebViewResult.valueOf(dataObject.getString(WEB_VIEW_RESULT_KEY));
    }

    public String getWebResultUrl ()
    {
        // Returns null for a message built without a URL, since Bundle.getString gives null for a
        // missing key.
        return dataObject.getString(WEB_VIEW_RESULT_URL_KEY);
    }
}
