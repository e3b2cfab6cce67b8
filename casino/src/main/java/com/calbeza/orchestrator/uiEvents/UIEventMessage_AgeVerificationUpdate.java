package com.calbeza.orchestrator.uiEvents;

import app.core.common.annotations.UIEventMessageOptions;
import app.core.events.generic.GenericEventEncapsulator;

/**
 * Transient variant with no-arg and encapsulator constructors. The parcel wrapper needs the no-arg
 * one to build an empty instance.
 */
@UIEventMessageOptions(isTransient = true)
public final class UIEventMessage_AgeVerificationUpdate extends UIEventMessage<Object> {

    public UIEventMessage_AgeVerificationUpdate() {
    }

    public UIEventMessage_AgeVerificationUpdate(GenericEventEncapsulator genericEventEncapsulator) {
        super(genericEventEncapsulator);
    }

}
