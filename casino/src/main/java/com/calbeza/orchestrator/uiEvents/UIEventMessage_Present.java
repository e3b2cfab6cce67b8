/*
 * General event message whose payload, when present, is a Bundle. It can be built from an
 * encapsulated generic event, a type alone, or a type with a Bundle.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;

import shared.core.ui.generic.GenericEventEncapsulator;

public final class UIEventMessage_Present extends UIEventMessage<Object> {

    public UIEventMessage_Present(GenericEventEncapsulator<Object> genericEventEncapsulator) {
        super(genericEventEncapsulator);
    }

    /**
     * A type-only message carries a null payload.
     */
    public UIEventMessage_Present(UIEventMessageType messageType) {
        super(messageType, null);
    }

    public UIEventMessage_Present(UIEventMessageType messageType, Bundle dataBundle) {
        super(messageType, dataBundle);
    }

    // for parcel
    public UIEventMessage_Present() {}

    /**
     * A null payload comes back as null; a payload that is not a Bundle throws ClassCastException.
     */
    public Bundle getDataObjectAsBundle() {
        return (Bundle)super.getDataObject();
    }
}
