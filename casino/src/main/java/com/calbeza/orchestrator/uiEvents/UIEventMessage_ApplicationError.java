package com.calbeza.orchestrator.uiEvents;

import app.common.core.annotations.EventMessage;

@EventMessage(isGeneric = true)
public class UIEventMessage_ApplicationError<T> extends UIEventMessage {

    /**
     * Required by the parcel wrapper, which creates an empty instance before restoring fields.
     */
    public UIEventMessage_ApplicationError() {}

    public UIEventMessage_ApplicationError(UIEventMessageType ApplicationError, Object dataObject) {
        super(ApplicationError, dataObject);
    }


}
