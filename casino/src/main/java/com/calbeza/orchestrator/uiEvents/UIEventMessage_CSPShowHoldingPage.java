/*
 * Holding-page event whose payload type T is chosen by the caller and passed in with the message
 * type.
 */
package com.calbeza.orchestrator.uiEvents;

public class UIEventMessage_CSPShowHoldingPage<T> extends UIEventMessage<T> {

    public UIEventMessage_CSPShowHoldingPage() {}

    public UIEventMessage_CSPShowHoldingPage(UIEventMessageType messageType, T data) {
        super(messageType, data);
    }


}
