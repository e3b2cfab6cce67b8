/*
 * A UIEventMessage whose constructor calls dispatch() before isGeneric is assigned and
 * dispatchGeneric() after it; the empty constructor is the one parcel unmarshalling uses.
 */
package com.calbeza.orchestrator.uiEvents;

public class UIEventMessage_WebViewFragment extends UIEventMessage
{
    public UIEventMessage_WebViewFragment() { }

    public UIEventMessage_WebViewFragment(UIEventMessageType messageType, boolean isGeneric)
    {
        super(messageType, null, false);
        dispatch();
        this.isGeneric = isGeneric;
        dispatchGeneric();
    }
}
