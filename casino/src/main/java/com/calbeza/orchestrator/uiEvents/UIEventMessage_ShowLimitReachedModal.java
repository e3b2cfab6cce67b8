package com.calbeza.orchestrator.uiEvents;

/**
 * Message carrying just the given type, with null passed as data.
 */
public class UIEventMessage_ShowLimitReachedModal extends UIEventMessage
{
    public UIEventMessage_ShowLimitReachedModal(){}
    public UIEventMessage_ShowLimitReachedModal(UIEventMessageType uiEventMessageType)
    {
        super(uiEventMessageType, null);
    }
}
