/*
 * A generic, transient UI event that carries a ServerTimeDictionary as its payload and exposes it
 * as a Bundle.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;

import com.calbeza.component.components.server_time.ServerTimeDictionary;

import app.common.core.annotations.EventMessage;

@EventMessage(isGeneric = true, isTransient = true)
public class UIEventMessage_ServerTimeUpdated extends UIEventMessage {

    public UIEventMessage_ServerTimeUpdated() {
        super();
    }

    public UIEventMessage_ServerTimeUpdated(ServerTimeDictionary serverTimeDictionary) {
        super(UIEventMessageType.SERVER_TIME_UPDATED, serverTimeDictionary);
    }

    /**
     * The cast throws ClassCastException when the payload is not a ServerTimeDictionary, and a
     * null payload throws NullPointerException.
     */
    @Override
    public Bundle getDataObjectAsBundle() {
        return ((ServerTimeDictionary) dataObject).asBundle();
    }

}
