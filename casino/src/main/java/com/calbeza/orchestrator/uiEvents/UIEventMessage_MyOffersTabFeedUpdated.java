/*
 * Payload-free event message marked generic; its event-type constructor always passes null as the
 * data object to UIEventMessage.
 */
package com.calbeza.orchestrator.uiEvents;

import app.common.core.annotations.EventMessage;

@EventMessage(isGeneric = true)
public class UIEventMessage_MyOffersTabFeedUpdated extends UIEventMessage {
    public UIEventMessage_MyOffersTabFeedUpdated() {
        super();
    }

    public UIEventMessage_MyOffersTabFeedUpdated(UIEventMessageType eventType) {
        super(eventType, null);
    }

}
