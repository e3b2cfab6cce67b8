package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;

import core.base.messaging.payload.Payload;

public class UIEventMessage_MembersSessionExpired<T> extends UIEventMessage<Bundle> {

    public UIEventMessage_MembersSessionExpired() { }

    /**
     * Builds the message from a Payload through the superclass.
     */
    public UIEventMessage_MembersSessionExpired(Payload p) {
        super(p);
    }

    /**
     * Returns null if "MEMBERS_URL" is absent. A data object that is not a Bundle throws
     * ClassCastException.
     */
    public String getMembersURL(){
        return ((Bundle)getDataObject()).getString("MEMBERS_URL");
    }
}
