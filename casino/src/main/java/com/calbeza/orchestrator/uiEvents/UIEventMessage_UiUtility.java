package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;
import android.os.ResultReceiver;

import shared.core.ui.generic.GenericEventEncapsulator;

/**
 * The orchestrator's twin of the component's window request (system UI visibility, soft input
 * mode, requested orientation, or a query of the orientation), built from the component's event
 * by the generic-event router. Same Bundle keys as the component's class.
 */
public class UIEventMessage_UiUtility extends UIEventMessage<Bundle> {
    public static final String SYSTEM_UI_KEY = "SYSTEM_UI_VISIBILITY";
    public static final String SYSTEM_RESULT_RECEIVER_KEY = "SYSTEM_RESULT_RECEIVER";

    /** Used by the parcel wrapper; does not dispatch. */
    public UIEventMessage_UiUtility() {
    }

    public UIEventMessage_UiUtility(GenericEventEncapsulator<Bundle> genericEventEncapsulator) {
        super(genericEventEncapsulator);
    }

    /** The value the request carries; 0 when it has none, as for an orientation query. */
    public int getSystemUIVisibility() {
        return getDataObject().getInt(SYSTEM_UI_KEY);
    }

    /** Answers an orientation query: the orientation goes to the asker as the result code. */
    public void setSystemOrientation(int orientation) {
        ResultReceiver receiver = getDataObject().getParcelable(SYSTEM_RESULT_RECEIVER_KEY);
        if (receiver != null) {
            receiver.send(orientation, null);
        }
    }
}
