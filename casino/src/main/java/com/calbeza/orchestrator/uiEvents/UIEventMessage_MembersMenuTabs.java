/*
 * Event message with no payload; the one-argument constructor sets only the event type and passes
 * null as data.
 */
package com.calbeza.orchestrator.uiEvents;

public class UIEventMessage_MembersMenuTabs extends UIEventMessage {
    public UIEventMessage_MembersMenuTabs() {
    }

    public UIEventMessage_MembersMenuTabs(UIEventMessageType eventType) {
        super(eventType,null);
    }
}
