/*
 * A message built from a GenericEventEncapsulator whose payload is read as a Bundle for one
 * boolean flag.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;

import shared.core.ui.generic.GenericEventEncapsulator;

public class UIEventMessage_PostLoginModalDismissed extends UIEventMessage {

    public UIEventMessage_PostLoginModalDismissed() {
        //Parcelable
    }

    public UIEventMessage_PostLoginModalDismissed(GenericEventEncapsulator messageData) {
        super(messageData);
    }

    /**
     * Returns false when the key is absent; a null payload throws NullPointerException, and a
     * non-Bundle payload throws ClassCastException.
     */
    public boolean getIsRedirectingToMembers() {
        Bundle data = (Bundle) getDataObject();
        return data.getBoolean("IS_REDIRECTING_TO_MEMBERS");
    }
}
