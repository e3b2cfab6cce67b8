/*
 * UI event whose payload is the String itself, so getMessage returns it directly with no Bundle
 * lookup.
 */
package com.calbeza.orchestrator.uiEvents;

public class UIEventMessage_LoadNotificationsUrl<T> extends UIEventMessage<String>
{
    public UIEventMessage_LoadNotificationsUrl()
    {
        super();
    }

    public UIEventMessage_LoadNotificationsUrl(UIEventMessageType type, String message)
    {
        super(type, message);
    }

    public String getMessage()
    {
        return getDataObject();
    }

}
