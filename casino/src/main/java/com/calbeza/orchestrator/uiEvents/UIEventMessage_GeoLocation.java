package com.calbeza.orchestrator.uiEvents;

import core.app.parcels.annotations.ParcelOptions;

/**
 * Flagged generic through ParcelOptions; the payload type T is left open.
 */
@ParcelOptions(isGeneric = true)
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
