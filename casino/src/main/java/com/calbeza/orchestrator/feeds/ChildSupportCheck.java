/*
 * Fetches a check result made of an interval and a display flag, read from the JSON keys "I" and
 * "D", in request, download and result steps. Unlike Changelog, there is no hold-off guard, so
 * every sendRequestMessage call sends a request. performDownload reports the object's payload as
 * SUCCESS_ACK, or a bare FAILURE_NAK. sendSuccessEvent builds a UI event from the object stored
 * under "DataObject".
 */
package com.calbeza.orchestrator.feeds;

import android.os.Bundle;

import com.calbeza.notabene.Parcels;
import com.calbeza.orchestrator.network.DownloadTask;
import com.calbeza.orchestrator.services.ServiceMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ChildSupport;
import com.google.gson.annotations.SerializedName;

import com.calbeza.component.feeds.BaseFeedData;
import app.core.service.network.DownloadCallback;
import app.core.service.download.DownloadStatus;

public class ChildSupportCheck extends BaseFeedData {

    /**
     * Filled by Gson from the JSON key "I". It stays 0 when the key is absent, because the field
     * is a primitive int.
     */
    public @SerializedName("I") int checkInterval;
    public @SerializedName("D") boolean displayMessage;

    public static class ChildSupportCheckMessages {
        public static final ServiceMessageType REQUEST = ServiceMessageType.SERVICE_EVENT_GET_CHILDSUPPORT_CHECK_REQ;
        public static final ServiceMessageType SUCCESS_ACK = ServiceMessageType.SERVICE_EVENT_GET_CHILDSUPPORT_CHECK_ACK;
        public static final ServiceMessageType FAILURE_NAK = ServiceMessageType.SERVICE_EVENT_GET_CHILDSUPPORT_CHECK_NAK;

        public static UIEventMessageType SUCCESS_EVENT = UIEventMessageType.CHILDSUPPORT_CHECKED;
    }

    public static void sendSuccessEvent(Bundle data) {
        UIEventMessage_ChildSupport notification = new UIEventMessage_ChildSupport(ChildSupportCheckMessages.SUCCESS_EVENT, (ChildSupportCheck) Parcels.unwrap(data.getParcelable("DataObject")));
    }

    public static void sendRequestMessage () {
        // No hold-off check here, so two calls in a row send two requests.
        sendRequestMessage(ChildSupportCheckMessages.REQUEST);
    }

    public static void performDownload (final DownloadStatus downloadStatus) {
        DownloadTask.executeDownloadRequest(ChildSupportCheckMessages.REQUEST, new DownloadCallback<ChildSupportCheck>() {
            @Override
            public void onCancelled() {
            }

            @Override
            public void onSuccess(ChildSupportCheck dataObject) {
                downloadStatus.success(ChildSupportCheckMessages.SUCCESS_ACK, dataObject.getDataPayload());
            }

            @Override
            public void onFailure(ChildSupportCheck badDataObject) {
                // The NAK uses the overload with no bundle, so any payload from the failed object
                // is dropped.
                downloadStatus.failure(ChildSupportCheckMessages.FAILURE_NAK);
            }
        });
    }

    public int getCheckInterval () {
        return checkInterval;
    }

    /**
     * The primitive is boxed on return, so this never returns null.
     */
    public Boolean getDisplayMessage () {
        return displayMessage;
    }
}
