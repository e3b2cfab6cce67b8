package com.calbeza.orchestrator.uiEvents;

/**
 * Message of type SHOW_LOADING_DIALOG whose data object is the given string.
 */
public class UIEventMessage_ShowLoadingDialog extends UIEventMessage
{
    public UIEventMessage_ShowLoadingDialog(){}
    public UIEventMessage_ShowLoadingDialog(String msg)
    {
        super(UIEventMessageType.SHOW_LOADING_DIALOG, msg);
    }
}
