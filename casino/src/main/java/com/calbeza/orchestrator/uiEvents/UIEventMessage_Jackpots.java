/*
 * Jackpot UI event with any payload type, flagged transient by its EventMessage annotation; its
 * constructors only forward to the base.
 */
package com.calbeza.orchestrator.uiEvents;

import app.common.core.annotations.EventMessage;

@EventMessage(isTransient = true)
public class UIEventMessage_Jackpots<T> extends UIEventMessage<T>
{
    public UIEventMessage_Jackpots()
    {
        super();
    }

    public UIEventMessage_Jackpots(UIEventMessageType type, T data)
    {
        super(type, data);
    }
}
