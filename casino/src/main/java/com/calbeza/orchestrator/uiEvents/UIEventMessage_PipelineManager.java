/*
 * A final, transient-flagged message whose event-type constructor always passes a null payload, so
 * only the type is carried.
 */
package com.calbeza.orchestrator.uiEvents;

import app.common.core.annotations.EventMessage;

@EventMessage(isTransient = true)
public final class UIEventMessage_PipelineManager extends UIEventMessage<Object> {

    public UIEventMessage_PipelineManager() {
        //Parcelable
    }

    public UIEventMessage_PipelineManager(UIEventMessageType messageType) {
        super(messageType, null);
    }
}
