/*
 * Event message whose payload is a Bundle. The Bundle comes from the caller, or wraps a
 * ResultReceiver under PRELOADING_RESULT_RECEIVER_KEY, or is left null;
 * getIsPreloadingResultReceiver pulls the receiver back out.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;
import android.os.ResultReceiver;

import app.common.core.annotations.EventMessage;

@EventMessage(isGeneric = true)
public class UIEventMessage_GamePlay extends UIEventMessage {

    public static final String PRELOADING_RESULT_RECEIVER_KEY = "resultReceiver";

    public UIEventMessage_GamePlay() {
        super();
    }

    public UIEventMessage_GamePlay(UIEventMessageType eventType) {
        // Leaves the payload null, so calling getIsPreloadingResultReceiver on such a message
        // throws NullPointerException.
        super(eventType, null);
    }

    public UIEventMessage_GamePlay(UIEventMessageType eventType, Bundle dataObject) {
        super(eventType, dataObject);
    }

    public UIEventMessage_GamePlay(UIEventMessageType eventType, ResultReceiver resultReceiver) {
        super(eventType, getParcelledResultReceiver(resultReceiver));
    }

    public static Bundle getParcelledResultReceiver(ResultReceiver resultReceiver) {
        Bundle resultReceiverBundle = new Bundle();
        resultReceiverBundle.putParcelable(PRELOADING_RESULT_RECEIVER_KEY, resultReceiver);
        return resultReceiverBundle;
    }

    public ResultReceiver getIsPreloadingResultReceiver() {
        // Returns null if the Bundle has no entry under "resultReceiver", such as one passed to
        // the Bundle constructor without that key.
        return (ResultReceiver) ((Bundle) getDataObject()).getParcelable(PRELOADING_RESULT_RECEIVER_KEY);

    }
}
