/*
 * Generic-payload UI event whose EventMessage annotation sets isGeneric; both constructors simply
 * forward to the UIEventMessage base.
 */
package com.calbeza.orchestrator.uiEvents;

import app.common.core.annotations.EventMessage;

@EventMessage(isGeneric = true)
public class UIEventMessage_GeoLocation<T> extends UIEventMessage<T>
{
    public UIEventMessage_GeoLocation()
    {
        super();
    }

    public UIEventMessage_GeoLocation(UIEventMessageType type, T data)
    {
        super(type, data);
    }
}
