package com.calbeza.orchestrator.uiEvents;

import core.app.parcels.annotations.ParcelOptions;

/**
 * Flagged transient through ParcelOptions; the payload type T is left open.
 */
@ParcelOptions(isTransient = true)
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
