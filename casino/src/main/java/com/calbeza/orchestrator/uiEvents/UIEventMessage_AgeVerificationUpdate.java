package com.calbeza.orchestrator.uiEvents;

import app.common.core.annotations.EventMessage;
import shared.core.ui.generic.GenericEventEncapsulator;

/**
 * Transient variant with no-arg and encapsulator constructors. The parcel wrapper needs the no-arg
 * one to build an empty instance.
 */
@EventMessage(isTransient = true)
public final class UIEventMessage_AgeVerificationUpdate extends UIEventMessage<Object> {

    public UIEventMessage_AgeVerificationUpdate() {
    }

    public UIEventMessage_AgeVerificationUpdate(GenericEventEncapsulator genericEventEncapsulator) {
        super(genericEventEncapsulator);
    }

}
