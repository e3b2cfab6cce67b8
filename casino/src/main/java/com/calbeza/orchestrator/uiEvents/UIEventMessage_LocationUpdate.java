/*
 * Event message carrying a payload of any type T; its Parcelable wrapper uses the no-argument
 * constructor and then refills the fields.
 */
package com.calbeza.orchestrator.uiEvents;

import app.common.core.annotations.EventMessage;

@EventMessage(
   isGeneric = true
)
public class UIEventMessage_LocationUpdate<T> extends UIEventMessage<T> {
   public UIEventMessage_LocationUpdate() {
   }

   public UIEventMessage_LocationUpdate(UIEventMessageType eventType, T dataObject) {
      super(eventType, dataObject);
   }
}
