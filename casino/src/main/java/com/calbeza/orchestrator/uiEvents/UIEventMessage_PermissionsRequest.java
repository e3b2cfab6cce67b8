/*
 * Carries a permission request as a Bundle payload and reads its parts back by key: the
 * ResultReceiver, the permission names and the request code. Whoever builds the Bundle must use
 * the key constants defined here.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;
import android.os.ResultReceiver;

import shared.core.ui.generic.GenericEventEncapsulator;

public class UIEventMessage_PermissionsRequest<T> extends UIEventMessage<Bundle> {

    public static final String TAG = UIEventMessage_PermissionsRequest.class.getName();
    public static final String PERMISSIONS_PENDING_INTENT = "locationSettingsResult";
    public static final String PERMISSIONS_RESULT_RECEIVER_KEY = "resultReceiver";
    public static final String PERMISSIONS_REQUEST_ARRAY_KEY = "permissionsArray";
    public static final String PERMISSIONS_REQUEST_CODE_KEY = "requestCode";
    public static final String PERMISSIONS_GRANT_RESULTS_KEY = "grantResultsArray";

    public UIEventMessage_PermissionsRequest() {
        //Parcelable
    }

    public UIEventMessage_PermissionsRequest(UIEventMessageType eventType, Bundle dataObject) {
        super(eventType, dataObject);
    }

    public UIEventMessage_PermissionsRequest(GenericEventEncapsulator messageData) {
        super(messageData);
    }


    /**
     * Throws NullPointerException when no payload is set; a missing key yields null from
     * getParcelable.
     */
    public ResultReceiver getResultReceiver() {
        Bundle data = getDataObject();
        return data.getParcelable(PERMISSIONS_RESULT_RECEIVER_KEY);
    }

    public String[] getPermissionsArray()
    {
        Bundle data = getDataObject();
        return data.getStringArray(PERMISSIONS_REQUEST_ARRAY_KEY);
    }

    /**
     * A missing request code reads as 0, the Bundle default for getInt, so a stored 0 cannot be
     * told apart from an absent key.
     */
    public int getRequestCode()
    {
        Bundle data = getDataObject();
        return data.getInt(PERMISSIONS_REQUEST_CODE_KEY);
    }
}
