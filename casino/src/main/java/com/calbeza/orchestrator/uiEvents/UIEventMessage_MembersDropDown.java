/*
 * Event message with no payload: the one-argument constructor passes null as the data object and
 * sets only the event type.
 */
package com.calbeza.orchestrator.uiEvents;

import app.common.core.annotations.EventMessage;

@EventMessage(
   isGeneric = true
)
public class UIEventMessage_MembersDropDown extends UIEventMessage {
   public UIEventMessage_MembersDropDown() {
   }

   public UIEventMessage_MembersDropDown(UIEventMessageType eventType) {
      super(eventType, null);
   }
}
