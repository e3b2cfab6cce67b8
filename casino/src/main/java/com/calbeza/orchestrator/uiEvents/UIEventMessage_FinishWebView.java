/*
 * Carries a WebViewResult, stored by enum name in a Bundle, as a WEBVIEW_CLOSE_WITH_RESULT event
 * that dispatches itself when built from a result; getWebViewResult turns the stored name back
 * into the enum.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;

import com.calbeza.component.components.webviews.base.WebViewResult;

import app.common.core.annotations.EventMessage;
import shared.core.ui.generic.GenericEventEncapsulator;

@EventMessage(isGeneric = true)
public class UIEventMessage_FinishWebView<T> extends UIEventMessage<Bundle> {

    public static final String WEB_VIEW_RESULT_KEY = "WEB_VIEW_RESULT_KEY";
    public static final String WEB_VIEW_RESULT_URL_KEY = "WEB_VIEW_RESULT_URL_KEY";

    public UIEventMessage_FinishWebView() {
        super();
    }

    public UIEventMessage_FinishWebView(GenericEventEncapsulator source) {
        super(source);
    }

    public UIEventMessage_FinishWebView(WebViewResult resultType) {
        super(UIEventMessageType.WEBVIEW_CLOSE_WITH_RESULT, new Bundle(), false);

        // The bundle is filled before dispatching so receivers see the result; a null resultType
        // throws here.
        dataObject.putString(WEB_VIEW_RESULT_KEY, resultType.name());

        // on creation, go ahead and dispatch
        dispatch();
        dispatchGeneric();
    }

    public WebViewResult getWebViewResult(){
        // Throws if the bundle has no stored name, or holds a name that is not a WebViewResult
        // constant.
        return WebViewResult.valueOf(dataObject.getString(WEB_VIEW_RESULT_KEY));
    }

    public String getWebResultUrl(){
        return dataObject.getString(WEB_VIEW_RESULT_URL_KEY);
    }
}
