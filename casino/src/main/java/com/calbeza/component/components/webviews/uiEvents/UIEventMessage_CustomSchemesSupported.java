/*
 * A Bundle-backed UI event that carries one response string under RESPONSE_KEY. Its value
 * constructor stores the string and then calls dispatch() followed by dispatchGeneric().
 */
package com.calbeza.component.components.webviews.uiEvents;

import android.os.Bundle;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public class UIEventMessage_CustomSchemesSupported<T> extends UIEventMessage<Bundle>
{

    public static final String RESPONSE_KEY = "RESPONSE_KEY";

    public UIEventMessage_CustomSchemesSupported() { super(); }

    public UIEventMessage_CustomSchemesSupported(UIEventMessageType uiEventMessageType, String response) {
        super(uiEventMessageType, new Bundle(), true, false);
        // The response is stored before dispatch() so the message is complete when it is sent.
        dataObject.putString(RESPONSE_KEY, response);
        dispatch();
        dispatchGeneric();
    }

    public String getResponse()
    {
        return dataObject.getString(RESPONSE_KEY);
    }
}
