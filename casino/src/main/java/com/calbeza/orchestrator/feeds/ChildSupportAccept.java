/*
 * Defines a feed with no data fields and the message types for its request. sendRequestMessage
 * sends REQUEST, and performDownload runs the download for that same type. performDownload reports
 * success as SUCCESS_ACK with the object's payload, and failure as FAILURE_NAK. sendSuccessEvent
 * turns the unwrapped success object into a UI event of type SUCCESS_EVENT.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Bundle;

import com.calbeza.notabene.Parcels;
import com.calbeza.orchestrator.network.DownloadTask;
import com.calbeza.orchestrator.services.ServiceMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ChildSupport;

import com.calbeza.component.feeds.BaseFeedData;
import app.core.service.network.DownloadCallback;
import app.core.service.download.DownloadStatus;

/**
 * Feed with no fields of its own. Success carries only what BaseFeed holds.
 */
public class ChildSupportAccept extends BaseFeedData {

    /**
     * REQUEST is both the type that is sent and the key for the download; SUCCESS_ACK and
     * FAILURE_NAK label the two outcomes.
     */
    public static class ChildSupportAcceptMessages {
        public static final ServiceMessageType REQUEST = ServiceMessageType.SERVICE_EVENT_GET_CHILDSUPPORT_ACCEPT_REQ;
        public static final ServiceMessageType SUCCESS_ACK = ServiceMessageType.SERVICE_EVENT_GET_CHILDSUPPORT_ACCEPT_ACK;
        public static final ServiceMessageType FAILURE_NAK = ServiceMessageType.SERVICE_EVENT_GET_CHILDSUPPORT_ACCEPT_NAK;

        /**
         * This is the UI event type that sendSuccessEvent passes along with the unwrapped object.
         */
        public static UIEventMessageType SUCCESS_EVENT = UIEventMessageType.CHILDSUPPORT_ACCEPTED;
    }

    public static void sendSuccessEvent(Bundle data) {
        // Expects the unwrapped object under "DataObject", cast to ChildSupportAccept.
        UIEventMessage_ChildSupport notification = new UIEventMessage_ChildSupport(ChildSupportAcceptMessages.SUCCESS_EVENT, (ChildSupportAccept) Parcels.unwrap(data.getParcelable("DataObject")));
    }

    /**
     * There is no hold-off check, so every call sends a request.
     */
    public static void sendRequestMessage () {
        // Calls the inherited one-argument overload, so no bundle is passed with the request.
        sendRequestMessage(ChildSupportAcceptMessages.REQUEST);
    }

    /**
     * No bundle goes to executeDownloadRequest, and onCancelled reports nothing to downloadStatus.
     */
    public static void performDownload (final DownloadStatus downloadStatus) {
        DownloadTask.executeDownloadRequest(ChildSupportAcceptMessages.REQUEST, new DownloadCallback<ChildSupportAccept>() {
            @Override
            public void onCancelled() {
            }

            @Override
            public void onSuccess(ChildSupportAccept dataObject) {
                downloadStatus.success(ChildSupportAcceptMessages.SUCCESS_ACK, dataObject.getDataPayload());
            }

            @Override
            public void onFailure(ChildSupportAccept dataObject) {
                // Failure is reported without a payload, so the returned object is dropped.
                downloadStatus.failure(ChildSupportAcceptMessages.FAILURE_NAK);
            }
        });
    }
}
