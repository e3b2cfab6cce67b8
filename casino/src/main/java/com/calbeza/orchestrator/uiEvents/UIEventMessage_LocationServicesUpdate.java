/*
 * Event message whose payload is read as a Bundle holding a request code, a PendingIntent and a
 * ResultReceiver.
 */
package com.calbeza.orchestrator.uiEvents;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.ResultReceiver;

public class UIEventMessage_LocationServicesUpdate<T> extends UIEventMessage<T> {

    public UIEventMessage_LocationServicesUpdate() {
    }

    public UIEventMessage_LocationServicesUpdate(UIEventMessageType eventType, T dataObject) {
        super(eventType, dataObject);
    }

    /**
     * Each getter casts the payload to Bundle, so a non-Bundle payload throws ClassCastException;
     * a missing key gives 0 here and null in the other two getters.
     */
    public int getRequestCode() {
        return ((Bundle) this.getDataObject()).getInt("requestCode");
    }

    public PendingIntent getResolutionPendingIntent() {
        return ((Bundle) this.getDataObject()).getParcelable("locationSettingsResult");
    }

    public ResultReceiver getResultReceiver() {
        return ((Bundle) this.getDataObject()).getParcelable("resultReceiver");
    }
}
