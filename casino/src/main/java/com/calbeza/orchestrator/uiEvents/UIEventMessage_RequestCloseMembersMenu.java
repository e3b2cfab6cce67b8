/*
 * Raw-typed event message that forwards any event type and payload object to its base constructor.
 */
package com.calbeza.orchestrator.uiEvents;

public class UIEventMessage_RequestCloseMembersMenu extends UIEventMessage {
    public UIEventMessage_RequestCloseMembersMenu() {
    }

    public UIEventMessage_RequestCloseMembersMenu(UIEventMessageType type, Object dataObject) {
        super(type, dataObject);
    }
}
