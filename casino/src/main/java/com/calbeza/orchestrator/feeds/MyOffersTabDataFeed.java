/*
 * Fetches the list of offers for the My Offers tab and relays the outcome. performDownload runs
 * only while the MyOffers regulated feature is on, and starts a download with the private REQUEST
 * type. onSuccess sends an ACK with the result's payload, and onFailure sends a NAK, or an ACK
 * with no data when the result is null. sendSuccessEvent rebuilds the feed from a bundle and
 * creates a UI event with SUCCESS_EVENT. sendFailureEvent hands the bundle to a new
 * RequestErrorHandler.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Bundle;

import com.calbeza.component.components.members_menu.myoffers_tab.MyOffersTabData;
import com.calbeza.component.providers.HardcodedFeaturesProvider;
import com.calbeza.orchestrator.AppDep;
import com.calbeza.orchestrator.network.DownloadTask;
import com.calbeza.orchestrator.services.ServiceMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_MyOffersTabDataFeed;

import com.calbeza.component.feeds.BaseFeedData;
import app.core.service.download.DownloadStatus;
import app.core.service.errors.RequestErrorHandler;
import app.core.service.network.DownloadCallback;

/**
 * Feed for the list of offers on the My Offers tab.
 */
public class MyOffersTabDataFeed extends MyOffersTabData {



    /**
     * These constants are private, so only this class's static methods can use them.
     */
    public static class MessageTypes {
        private static final ServiceMessageType REQUEST = ServiceMessageType.SERVICE_EVENT_GET_MY_OFFERS_REQ;
        private static final ServiceMessageType SUCCESS_ACK = ServiceMessageType.SERVICE_EVENT_GET_MY_OFFERS_ACK;
        private static final ServiceMessageType FAILURE_NAK =  ServiceMessageType.SERVICE_EVENT_GET_MY_OFFERS_NAK;
        private static final UIEventMessageType SUCCESS_EVENT = UIEventMessageType.MY_OFFERS_TAB_DATA_FEED_UPDATED;
    }

    /**
     * Does nothing when the MyOffers regulated feature is off. No download starts, and neither ACK
     * nor NAK is reported.
     */
    public static void performDownload(final Bundle args, final DownloadStatus downloadStatus) {
        // The feature is checked on each call, before any request is built.
        if(AppDep.getDep().isFeatureEnabled(HardcodedFeaturesProvider.RegulatedFeature.MyOffers)){
            // The args bundle is passed on to the download request unchanged.
            DownloadTask.executeDownloadRequest(MessageTypes.REQUEST, new DownloadCallback<MyOffersTabData>() {

                @Override
                public void onSuccess(MyOffersTabData result) {
                    // The payload bundle taken from the result becomes the data carried by the
                    // ACK.
                    final Bundle dataBundle = result.getDataPayload();
                    downloadStatus.success(MessageTypes.SUCCESS_ACK, dataBundle);
                }

                @Override
                public void onFailure(MyOffersTabData result) {
                    if(result == null) {
                        // a missing response is reported as success without data
                        downloadStatus.success(MessageTypes.SUCCESS_ACK, null);
                    } else {
                        // Only a non-null result produces a NAK.
                        downloadStatus.failure(MessageTypes.FAILURE_NAK, result.getDataPayload());
                    }
                }

                // Cancellation reports nothing, so the DownloadStatus hears neither an ACK nor a
                // NAK.
                @Override
                public void onCancelled() {

                }
            }, args);
        }
    }

    /**
     * The bundle must hold MyOffersTabData for this cast to succeed.
     */
    public static void sendSuccessEvent(final Bundle feedBundle) {
        new UIEventMessage_MyOffersTabDataFeed<MyOffersTabData>(MessageTypes.SUCCESS_EVENT, (MyOffersTabData) BaseFeedData.fromBundle(feedBundle));
    }

    public static void sendFailureEvent(final Bundle dataBundle) {
        // A new handler is created for each failure, and the bundle is passed with a null second
        // argument.
        RequestErrorHandler requestErrorHandler = new RequestErrorHandler();
        requestErrorHandler.handleRequestError(dataBundle, null);
    }

    public static void sendRequestMessage() {
        // No argument bundle is attached to this request.
        BaseFeedData.sendRequestMessage(MessageTypes.REQUEST);
    }
}
