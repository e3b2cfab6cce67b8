/*
 * A generic-flagged message built from an event type alone, handing null to the parent as its
 * payload.
 */
package com.calbeza.orchestrator.uiEvents;

import app.common.core.annotations.EventMessage;

@EventMessage(isGeneric = true)
public class UIEventMessage_PipelineStatusUpdate extends UIEventMessage {

    public UIEventMessage_PipelineStatusUpdate() {
        //Parcelable
    }

    public UIEventMessage_PipelineStatusUpdate(UIEventMessageType eventType) {
        super(eventType, null);
    }
}
