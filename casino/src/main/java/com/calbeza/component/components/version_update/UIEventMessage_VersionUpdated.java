package com.calbeza.component.components.version_update;

import com.calbeza.component.uiEvents.UIEventMessage;

import app.core.common.events.GenericEventEncapsulator;

import g.i.b.Intrinsics;

public final class UIEventMessage_VersionUpdated
extends UIEventMessage<Object> {
    public UIEventMessage_VersionUpdated(GenericEventEncapsulator genericEventEncapsulator) {
        // The null check runs inside the super() argument because nothing else may come before the
        // superclass constructor.
        super(UIEventMessage_VersionUpdated.checkNotNull(genericEventEncapsulator));
    }

    public UIEventMessage_VersionUpdated() {
    }

    private static GenericEventEncapsulator checkNotNull(GenericEventEncapsulator genericEventEncapsulator) {
        if (genericEventEncapsulator == null) {
            Intrinsics.throwParameterIsNullException("genericEventEncapsulator");
            // Reached only if the call above returns, so a null argument never passes through.
            throw null;
        }
        return genericEventEncapsulator;
    }
}
