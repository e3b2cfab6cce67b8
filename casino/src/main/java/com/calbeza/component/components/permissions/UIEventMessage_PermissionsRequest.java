/*
 * An event message whose payload is a Bundle describing one permission request. The key constants
 * are shared with PermissionsProvider, which fills the Bundle, and the getters read the same keys
 * back out of the data object.
 */
package com.calbeza.component.components.permissions;

import android.os.Bundle;
import android.os.ResultReceiver;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public class UIEventMessage_PermissionsRequest<T> extends UIEventMessage<Bundle> {

    public static final String PERMISSIONS_REQUEST_ARRAY_KEY = "permissionsArray";
    public static final String PERMISSIONS_GRANT_RESULTS_KEY = "grantResultsArray";
    public static final String PERMISSIONS_REQUEST_CODE_KEY = "requestCode";
    public static final String PERMISSIONS_RESULT_RECEIVER_KEY = "resultReceiver";
    public static final String PERMISSIONS_PENDING_INTENT = "locationSettingsResult";

    /**
     * Used by the parcel wrapper, which sets the fields directly after construction.
     */
    public UIEventMessage_PermissionsRequest() {
    }

    public UIEventMessage_PermissionsRequest(UIEventMessageType eventType, Bundle bundle) {
        // Passes true as the third base-class argument, the same value
        // UIEventMessage_PostLoginModalDismissed passes.
        super(eventType, bundle, true);
    }

    public String[] getPermissionsArray() {
        return getDataObject().getStringArray(PERMISSIONS_REQUEST_ARRAY_KEY);
    }

    public int getRequestCode() {
        // Bundle.getInt returns 0 when the key is absent. The string-array and parcelable getters
        // return null in that case.
        return getDataObject().getInt(PERMISSIONS_REQUEST_CODE_KEY);
    }

    public ResultReceiver getResultReceiver() {
        return getDataObject().getParcelable(PERMISSIONS_RESULT_RECEIVER_KEY);
    }
}
