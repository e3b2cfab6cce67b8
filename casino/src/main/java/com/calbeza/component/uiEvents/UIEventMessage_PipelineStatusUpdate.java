package com.calbeza.component.uiEvents;

import com.calbeza.component.uiEvents.UiEventData;

/**
 * This {@link UIEventMessage_PipelineStatusUpdate} should be used to specify the data for received pipeline status updates.
 */
@SuppressWarnings("unused")
public class UIEventMessage_PipelineStatusUpdate extends UIEventMessage {

    /**
     * Left empty for the parcel wrapper, which fills the fields directly after construction.
     */
    public UIEventMessage_PipelineStatusUpdate() {}

    public UIEventMessage_PipelineStatusUpdate(UiEventData msgData) {
        super(msgData);
    }
}
