package com.calbeza.orchestrator.uiEvents;

import shared.core.events.annotations.EventOptions;
import shared.core.ui.generic.GenericEventEncapsulator;

import g.i.b.f_2;

@EventOptions(isTransient = true)
public final class UIEventMessage_SelectAGameUpdate extends UIEventMessage<Object> {

    /**
     * Builds the message from an encapsulator, which must not be null.
     */
    public UIEventMessage_SelectAGameUpdate(GenericEventEncapsulator genericEventEncapsulator) {
        super(checkEncapsulator(genericEventEncapsulator));
    }

    public UIEventMessage_SelectAGameUpdate() {
        super();
    }

    // Null check that has to run before the super constructor call
    private static GenericEventEncapsulator checkEncapsulator(GenericEventEncapsulator genericEventEncapsulator) {
        if (genericEventEncapsulator == null) {
            f_2.f("genericEventEncapsulator");
            // Throws NullPointerException before the super constructor can receive a null
            // encapsulator.
            throw null;
        }
        return genericEventEncapsulator;
    }

}
