/*
 * Event message for a version update: the data-taking constructor rejects null before reaching the
 * superclass, and the empty constructor serves the parcel wrapper, which sets the fields directly.
 */
package com.calbeza.component.components.version_update;

import com.calbeza.component.uiEvents.UIEventMessage;

import com.calbeza.component.uiEvents.UiEventData;

import kotlin.jvm.internal.Intrinsics;

public final class UIEventMessage_VersionUpdated
extends UIEventMessage<Object> {
    public UIEventMessage_VersionUpdated(UiEventData genericEventEncapsulator) {
        super(UIEventMessage_VersionUpdated.checkNotNull(genericEventEncapsulator));
    }

    public UIEventMessage_VersionUpdated() {
    }

    /**
     * checkNotNullParameter throws a NullPointerException naming the parameter, so the throw that
     * follows it is never reached; it only lets the method end without a return.
     */
    private static UiEventData checkNotNull(UiEventData genericEventEncapsulator) {
        if (genericEventEncapsulator == null) {
            Intrinsics.checkNotNullParameter(null, "genericEventEncapsulator");
            throw null;
        }
        return genericEventEncapsulator;
    }
}
