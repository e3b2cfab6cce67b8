/*
 * Local UI event with any payload: the type-only constructor passes null data and false to the
 * base, and the other forwards type and data.
 */
package com.calbeza.orchestrator.uiEvents;

public class UIEventMessage_Local<T> extends UIEventMessage<T>
{
    public UIEventMessage_Local()
    {
        super();
    }

    public UIEventMessage_Local(UIEventMessageType type)
    {
        super(type, null, false);
    }

    public UIEventMessage_Local(UIEventMessageType type, T data)
    {
        super(type, data);
    }
}
