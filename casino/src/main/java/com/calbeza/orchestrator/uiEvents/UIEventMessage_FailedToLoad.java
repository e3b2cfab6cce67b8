/*
 * Event message for a load failure, built either from an event type and data object or from a
 * GenericEventEncapsulator passed straight to the parent.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;

import app.common.core.annotations.EventMessage;
import shared.core.ui.generic.GenericEventEncapsulator;

@EventMessage(isGeneric = true)
public class UIEventMessage_FailedToLoad<T> extends UIEventMessage<T> {

    public UIEventMessage_FailedToLoad() {}

    public UIEventMessage_FailedToLoad(UIEventMessageType eventType, T dataObject) {
        super(eventType, dataObject, true);
    }

    public UIEventMessage_FailedToLoad(GenericEventEncapsulator errorData) {
        super(errorData);
    }

    @Override
    public Bundle getDataObjectAsBundle() {
        return (Bundle) super.getDataObject();
    }

    public Bundle getErrorBundle() {
        // Reads the field directly, while getDataObjectAsBundle goes through getDataObject.
        return (Bundle) dataObject;
    }
}
