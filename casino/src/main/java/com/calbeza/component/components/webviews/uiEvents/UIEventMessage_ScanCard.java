/*
 * A Bundle-backed UI event whose value constructor takes its event type from the caller, stores
 * one response string under RESPONSE_KEY, then calls dispatch() and dispatchGeneric().
 */
package com.calbeza.component.components.webviews.uiEvents;

import android.os.Bundle;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public class UIEventMessage_ScanCard<T> extends UIEventMessage<Bundle>
{
    public static final String RESPONSE_KEY = "RESPONSE_KEY";

    public UIEventMessage_ScanCard(){ super();}

    public UIEventMessage_ScanCard(UIEventMessageType uiEventMessageType, String response)
    {
        super(uiEventMessageType, new Bundle(),true,false);
        dataObject.putString(RESPONSE_KEY, response);
        dispatch();
        dispatchGeneric();
    }

    public String getResponse()
    {
        // Returns null if no response was stored.
        return dataObject.getString(RESPONSE_KEY);
    }

}
