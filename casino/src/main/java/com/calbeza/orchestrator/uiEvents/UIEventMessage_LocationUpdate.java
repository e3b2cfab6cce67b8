package com.calbeza.orchestrator.uiEvents;

import core.base.common.annotations.GenericEvent;

/**
 * Marked generic through the annotation, with an untyped data object.
 */
@GenericEvent(
   isGeneric = true
)
public class UIEventMessage_LocationUpdate<T> extends UIEventMessage<T> {
   /**
    * The parcel wrapper creates instances through this constructor, then fills the fields.
    */
   public UIEventMessage_LocationUpdate() {
   }

   public UIEventMessage_LocationUpdate(UIEventMessageType eventType, T dataObject) {
      super(eventType, dataObject);
   }
}
