/*
 * Event message whose Bundle payload carries the members URL under the key MEMBERS_URL.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;

import shared.core.ui.generic.GenericEventEncapsulator;

public class UIEventMessage_MembersSessionExpired<T> extends UIEventMessage<Bundle> {

    public UIEventMessage_MembersSessionExpired() { }

    /**
     * Builds the message from a GenericEventEncapsulator through the superclass.
     */
    public UIEventMessage_MembersSessionExpired(GenericEventEncapsulator p) {
        super(p);
    }

    /**
     * Casts the payload to Bundle, so a non-Bundle payload throws ClassCastException; returns null
     * when the key is absent.
     */
    public String getMembersURL(){
        return ((Bundle)getDataObject()).getString("MEMBERS_URL");
    }
}
