/*
 * A UI event of type WEBVIEW_SEND_POST_MESSAGE whose value constructor stores
 * response.getAsEvaluateJavaScriptString() under RESPONSE_KEY and then calls dispatch(). Unlike
 * the other web-view events in these files, it passes false, false to the superclass and does not
 * call dispatchGeneric().
 */
package com.calbeza.component.components.webviews.uiEvents;

import android.os.Bundle;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

import app.core.common.web.bridge.messages.PostMessageResponse;

public final class UIEventMessage_SendPostMessage<T> extends UIEventMessage<Bundle>
{

    public static final String RESPONSE_KEY = "RESPONSE_KEY";

    public UIEventMessage_SendPostMessage() { super(); }

    public UIEventMessage_SendPostMessage(PostMessageResponse response)
    {
        super(UIEventMessageType.WEBVIEW_SEND_POST_MESSAGE, new Bundle(), false, false);
        dataObject.putString(RESPONSE_KEY, response.getAsEvaluateJavaScriptString());
        dispatch();
    }

    public final String getResponse()
    {
        return dataObject.getString(RESPONSE_KEY);
    }

    /**
     * The single shared instance of the empty Companion class; its private constructor keeps this
     * field the only instance.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion
    {
        private Companion(){}
    }

}
