/*
 * Sends the core content feed request and reports its outcome. sendRequestMessage sends the
 * request only when HoldOffManager has no hold-off under the request name, and it records one
 * first. sendSuccessEvent and sendFailureEvent both clear that hold-off, so the next request can
 * go out. performDownload runs the download and passes the result payload, or the failure payload,
 * to the given DownloadStatus under the acknowledge or negative-acknowledge message type.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Bundle;

import com.calbeza.component.feeds.CoreContentData;
import com.calbeza.notabene.Parcels;
import com.calbeza.orchestrator.network.DownloadTask;
import com.calbeza.orchestrator.services.ServiceMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_CoreContent;

import com.calbeza.component.feeds.BaseFeedData;
import app.core.service.network.DownloadCallback;
import app.base.orchestrator.holdoff.HoldOffManager;
import app.core.service.download.DownloadStatus;
import app.core.service.errors.RequestErrorHandler;

public class CoreContent extends CoreContentData {

    public static void sendRequestMessage(){
        final HoldOffManager holdOffManager = HoldOffManager.getInstance();

        // The hold-off is keyed by the request type's string form; while it is present, repeated
        // calls send nothing.
        if(!holdOffManager.isHeldOff(CoreContentConstants.REQUEST.toString()))
        {
            // Added before sending, so a second call made while this request is in transit sees
            // the hold-off and returns.
            holdOffManager.addInTransitHoldOff(CoreContentConstants.REQUEST.toString());
            BaseFeedData.sendRequestMessage(CoreContentConstants.REQUEST);
        }
    }

    public static void sendFailureEvent(Bundle failureBundle){
        final HoldOffManager holdOffManager = HoldOffManager.getInstance();
        holdOffManager.removeHoldOff(CoreContentConstants.REQUEST.toString());
        new RequestErrorHandler().handleRequestError(failureBundle, CoreContentConstants.NETWORK_REQUEST_FAILURE);
    }

    public static void sendSuccessEvent(Bundle successBundle) {
        final HoldOffManager holdOffManager = HoldOffManager.getInstance();
        holdOffManager.removeHoldOff(CoreContentConstants.REQUEST.toString());
        // The event object is not kept, so its effect comes from constructing it; the payload is
        // read from the bundle's DataObject entry and unwrapped back to CoreContentData.
        new UIEventMessage_CoreContent<>(CoreContentConstants.SUCCESS_EVENT, (CoreContentData) Parcels.unwrap(successBundle.getParcelable("DataObject")));
    }

    public static class CoreContentConstants {
        public static final String HFC_IDENTIFIER = "CC";

        public static final ServiceMessageType REQUEST = ServiceMessageType.SERVICE_EVENT_GET_CORE_CONTENT_REQ;
        public static final ServiceMessageType SUCCESS_ACK = ServiceMessageType.SERVICE_EVENT_GET_CORE_CONTENT_ACK;
        public static final ServiceMessageType FAILURE_NAK = ServiceMessageType.SERVICE_EVENT_GET_CORE_CONTENT_NAK;

        public static final UIEventMessageType SUCCESS_EVENT = UIEventMessageType.CORE_CONTENT_FEED_API;
        public static final UIEventMessageType NETWORK_REQUEST_FAILURE = UIEventMessageType.NETWORK_REQUEST_FAILURE_CORE_CONTENT;

    }

    public static void performDownload(final DownloadStatus downloadStatus){
        DownloadTask.executeDownloadRequest(CoreContentConstants.REQUEST, new DownloadCallback<CoreContent>() {
            @Override
            public void onCancelled() {

            }

            @Override
            public void onSuccess(CoreContent value) {
                downloadStatus.success(CoreContentConstants.SUCCESS_ACK, value.getDataPayload());

            }

            @Override
            public void onFailure(CoreContent value) {
                Bundle failureBundle = null;
                // A null result still reports failure, with a null bundle.
                if(value != null) failureBundle = value.getDataPayload();
                downloadStatus.failure(CoreContentConstants.FAILURE_NAK, failureBundle);
            }
        });
    }


}
