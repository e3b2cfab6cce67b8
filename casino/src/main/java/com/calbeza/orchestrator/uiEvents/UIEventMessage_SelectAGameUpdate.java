/*
 * A transient UI event built only from a GenericEventEncapsulator, which must not be null, while
 * the no-arg constructor serves unparceling.
 */
package com.calbeza.orchestrator.uiEvents;

import app.common.core.annotations.EventMessage;
import shared.core.ui.generic.GenericEventEncapsulator;

import kotlin.jvm.internal.Intrinsics;

@EventMessage(isTransient = true)
public final class UIEventMessage_SelectAGameUpdate extends UIEventMessage<Object> {

    public UIEventMessage_SelectAGameUpdate(GenericEventEncapsulator genericEventEncapsulator) {
        super(checkEncapsulator(genericEventEncapsulator));
    }

    public UIEventMessage_SelectAGameUpdate() {
        super();
    }

    // Null check that has to run before the super constructor call
    private static GenericEventEncapsulator checkEncapsulator(GenericEventEncapsulator genericEventEncapsulator) {
        if (genericEventEncapsulator == null) {
            Intrinsics.checkNotNullParameter(null, "genericEventEncapsulator");
            throw null;
        }
        return genericEventEncapsulator;
    }

}
