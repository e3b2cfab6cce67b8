/*
 * Post-logout modal message that carries no data object. Every constructor here passes either
 * nothing or null.
 */
package com.calbeza.orchestrator.uiEvents;

public class UIEventMessage_ShowPostLogoutModal extends UIEventMessage<Object> {
    public UIEventMessage_ShowPostLogoutModal() {
        super();
    }

    public UIEventMessage_ShowPostLogoutModal(UIEventMessageType eventType) {
        super(eventType, null);
    }
}
