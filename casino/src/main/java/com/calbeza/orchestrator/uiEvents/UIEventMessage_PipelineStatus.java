/*
 * A raw, unannotated message that pairs any event type with any payload object; the no-argument
 * constructor serves Parcel rebuilding.
 */
package com.calbeza.orchestrator.uiEvents;

public class UIEventMessage_PipelineStatus extends UIEventMessage {

    public static final String TAG = UIEventMessage_PipelineStatus.class.getName();

    public UIEventMessage_PipelineStatus() {
        //Parcelable
    }

    public UIEventMessage_PipelineStatus(UIEventMessageType eventType, Object dataObject) {
        super(eventType, dataObject);
    }
}
