/*
 * Drives the request and response cycle for the number of available offers in the My Offers tab,
 * using the inherited count data type. sendRequestMessage posts REQUEST with no arguments.
 * performDownload fetches the data and reports its payload bundle to DownloadStatus as SUCCESS_ACK
 * or FAILURE_NAK. sendSuccessEvent turns the bundle back into count data through
 * BaseFeedData.fromBundle and raises MY_OFFERS_TAB_AVAILABLE_COUNT_FEED_UPDATED, while
 * sendFailureEvent escalates only selected failures. The MessageTypes constants are private, so
 * outside code cannot refer to these message kinds directly and must go through the methods here.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Bundle;

import com.calbeza.component.components.members_menu.myoffers_tab.MyOffersTabAvailableCountData;
import com.calbeza.component.error.CSPErrorCode;
import com.calbeza.orchestrator.network.DownloadTask;
import com.calbeza.orchestrator.services.ServiceMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_MyOffersTabAvailableCountFeed;

import com.calbeza.component.feeds.BaseFeedData;
import app.core.service.download.DownloadStatus;
import app.core.service.errors.RequestErrorHandler;
import app.core.service.network.DownloadCallback;

public class MyOffersTabAvailableCountFeed extends MyOffersTabAvailableCountData {

    public static class MessageTypes {
        private static final ServiceMessageType REQUEST = ServiceMessageType.SERVICE_EVENT_GET_MY_OFFERS_AVAILABLE_COUNT_REQ;
        private static final ServiceMessageType SUCCESS_ACK = ServiceMessageType.SERVICE_EVENT_GET_MY_OFFERS_AVAILABLE_COUNT_ACK;
        private static final ServiceMessageType FAILURE_NAK = ServiceMessageType.SERVICE_EVENT_GET_MY_OFFERS_AVAILABLE_COUNT_NAK;
        private static final UIEventMessageType SUCCESS_EVENT = UIEventMessageType.MY_OFFERS_TAB_AVAILABLE_COUNT_FEED_UPDATED;
    }

    public static void performDownload(final Bundle args, final DownloadStatus downloadStatus) {
        // The callback is typed on the parent MyOffersTabAvailableCountData, so the download
        // yields that type rather than this subclass.
        DownloadTask.executeDownloadRequest(MessageTypes.REQUEST, new DownloadCallback<MyOffersTabAvailableCountData>() {

            @Override
            public void onSuccess(MyOffersTabAvailableCountData data) {
                final Bundle dataBundle = data.getDataPayload();
                downloadStatus.success(MessageTypes.SUCCESS_ACK, dataBundle);
            }

            @Override
            public void onFailure(MyOffersTabAvailableCountData data) {
                // When the failure carries no result, a null bundle is reported with FAILURE_NAK.
                downloadStatus.failure(MessageTypes.FAILURE_NAK, data != null ?data.getDataPayload() : null);
            }

            @Override
            public void onCancelled() {

            }
        }, args);
    }

    public static void sendSuccessEvent(final Bundle feedBundle) {
        // The cast requires fromBundle to decode count data from this bundle; any other
        // BaseFeedData subtype would throw ClassCastException here.
        new UIEventMessage_MyOffersTabAvailableCountFeed<MyOffersTabAvailableCountData>(MessageTypes.SUCCESS_EVENT, (MyOffersTabAvailableCountData) BaseFeedData.fromBundle(feedBundle));
    }

    /**
     * Forwards the failure to the request error handler only when no error is present
     * or the error asks for the holding page; other errors are ignored.
     */
    public static void sendFailureEvent(Bundle dataBundle) {
        // A bundle that fromBundle cannot decode gives null, which is treated like a missing error
        // and still reaches the handler.
        BaseFeedData fromBundle = BaseFeedData.fromBundle(dataBundle);
        if (fromBundle == null || fromBundle.getError() == null
                || fromBundle.getError().getErrorCode() == CSPErrorCode.SHOW_HOLDING_PAGE.getErrorCode()) {
            // A new RequestErrorHandler is created for each failure that passes the check; the
            // full original bundle is handed to it, not the decoded object.
            RequestErrorHandler requestErrorHandler = new RequestErrorHandler();
            requestErrorHandler.handleRequestError(dataBundle, null);
        }
    }

    public static void sendRequestMessage() {
        // No parameters are attached here, unlike the Mars request, which forwards a bundle.
        BaseFeedData.sendRequestMessage(MessageTypes.REQUEST);
    }

}
