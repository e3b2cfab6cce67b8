/*
 * Generic-tagged message whose data constructor always uses CORE_CONTENT_UPDATE as the event type.
 */
package com.calbeza.orchestrator.uiEvents;

import app.common.core.annotations.EventMessage;

@EventMessage(isGeneric = true)
public class UIEventMessage_CoreContentUpdate<T> extends UIEventMessage<T>{

    public UIEventMessage_CoreContentUpdate(){
    }

    public UIEventMessage_CoreContentUpdate(final T dataObject) {
        super(UIEventMessageType.CORE_CONTENT_UPDATE, dataObject);
    }
}
