/*
 * UI event with no payload: the typed constructor passes null data, leaving only the type and
 * flags.
 */
package com.calbeza.orchestrator.uiEvents;

public class UIEventMessage_HandlePendingDeepLink extends UIEventMessage
{
    public UIEventMessage_HandlePendingDeepLink()
    {
        super();
    }

    public UIEventMessage_HandlePendingDeepLink(UIEventMessageType type)
    {
        super(type, null);
    }
}
