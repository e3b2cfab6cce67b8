/*
 * Defines the Mars feed, whose JSON adds an app URL and a web URL to the base feed fields, and the
 * static steps that move it through the service message flow. sendRequestMessage posts the REQUEST
 * type. performDownload runs the download for that type and reports the payload bundle to
 * DownloadStatus under SUCCESS_ACK or FAILURE_NAK. sendSuccessEvent then rebuilds the Mars from
 * the bundle's "DataObject" parcelable and raises a MARS_API UI event, while sendFailureEvent
 * hands the bundle to a RequestErrorHandler.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Bundle;

import com.calbeza.notabene.Parcels;
import com.calbeza.orchestrator.network.DownloadTask;
import com.calbeza.orchestrator.services.ServiceMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_Mars;
import com.google.gson.annotations.SerializedName;

import com.calbeza.component.feeds.BaseFeedData;
import app.core.service.download.DownloadStatus;
import app.core.service.errors.RequestErrorHandler;
import app.core.service.network.DownloadCallback;

public class Mars extends BaseFeedData {

    public enum BundleKey {
        OFFER_ID
    }

    @SerializedName("appurl")
    public String appUrl;

    @SerializedName("weburl")
    public String webUrl;

    public String getAppUrl() {
        return appUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public static class MessageTypes {
        public static final ServiceMessageType REQUEST = ServiceMessageType.SERVICE_EVENT_GET_MARS_REQ;
        public static final ServiceMessageType SUCCESS_ACK = ServiceMessageType.SERVICE_EVENT_GET_MARS_ACK;
        public static final ServiceMessageType FAILURE_NAK = ServiceMessageType.SERVICE_EVENT_GET_MARS_NAK;
        public static final UIEventMessageType SUCCESS_EVENT = UIEventMessageType.MARS_API;
    }

    public static void performDownload(final Bundle parameters, final DownloadStatus downloadStatus) {

        DownloadTask.executeDownloadRequest(MessageTypes.REQUEST, new DownloadCallback<Mars>() {

            @Override
            public void onSuccess(Mars result) {
                final Bundle dataBundle = result.getDataPayload();
                // The payload bundle is passed on unchanged; sendSuccessEvent later reads the Mars
                // back out of it under the "DataObject" key.
                downloadStatus.success(MessageTypes.SUCCESS_ACK, dataBundle);
            }

            @Override
            public void onFailure(Mars result) {
                // A failure can arrive with a null result; in that case DownloadStatus receives a
                // null bundle instead of a payload.
                downloadStatus.failure(MessageTypes.FAILURE_NAK, result != null ? result.getDataPayload() : null);
            }

            @Override
            public void onCancelled() {

            }
        }, parameters);
    }

    public static void sendSuccessEvent(final Bundle dataBundle) {
        // The success bundle must hold the wrapped Mars under "DataObject" and must not be null.
        // The UI message is built and not kept here.
        new UIEventMessage_Mars<Mars>(MessageTypes.SUCCESS_EVENT, Parcels.<Mars>unwrap(dataBundle.getParcelable("DataObject")));
    }

    public static void sendFailureEvent(Bundle dataBundle) {
        RequestErrorHandler requestErrorHandler = new RequestErrorHandler();
        requestErrorHandler.handleRequestError(dataBundle, null);
    }

    public static void sendRequestMessage(final Bundle args) {
        // The args bundle is forwarded unchanged to BaseFeedData's two-argument sendRequestMessage
        // together with the REQUEST type.
        sendRequestMessage(MessageTypes.REQUEST, args);
    }

}
