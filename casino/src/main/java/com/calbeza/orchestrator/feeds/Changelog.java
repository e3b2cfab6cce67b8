/*
 * Fetches the changelog feed, a map from strings to integers read from the JSON key "LV", in
 * request, download and result steps. sendRequestMessage guards the request with one hold-off
 * keyed by the REQUEST type's string alone. performDownload reports SUCCESS_ACK with the object's
 * payload, or FAILURE_NAK. sendSuccessEvent builds a UI event from the object stored under
 * "DataObject". sendFailureEvent passes the bundle to RequestErrorHandler with no UI event type.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Bundle;

import com.calbeza.notabene.Parcels;
import com.calbeza.orchestrator.network.DownloadTask;
import com.calbeza.orchestrator.services.ServiceMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ChangeLog;
import com.google.gson.annotations.SerializedName;

import com.calbeza.component.feeds.BaseFeedData;
import app.core.service.network.DownloadCallback;
import app.base.orchestrator.holdoff.HoldOffManager;
import app.core.service.download.DownloadStatus;
import app.core.service.errors.RequestErrorHandler;

import java.util.HashMap;

public class Changelog extends BaseFeedData {

    /**
     * Gson fills this from the JSON key "LV". It stays null when that key is absent, because the
     * field has no initializer.
     */
    public @SerializedName("LV") HashMap<String, Integer> data;

    public static class ChangelogMessages {
        public static final ServiceMessageType REQUEST = ServiceMessageType.SERVICE_EVENT_GET_CHANGELOG_REQ;
        public static final ServiceMessageType SUCCESS_ACK = ServiceMessageType.SERVICE_EVENT_GET_CHANGELOG_ACK;
        public static final ServiceMessageType FAILURE_NAK = ServiceMessageType.SERVICE_EVENT_GET_CHANGELOG_NAK;

        public static final UIEventMessageType SUCCESS_EVENT = UIEventMessageType.CHANGELOG_FEED_API;
    }

    public static void sendSuccessEvent(Bundle data) {
        UIEventMessage_ChangeLog notification = new UIEventMessage_ChangeLog(ChangelogMessages.SUCCESS_EVENT, (Changelog) Parcels.unwrap(data.getParcelable("DataObject")));
    }

    public static void sendFailureEvent(Bundle data) {
        final RequestErrorHandler requestErrorHandler = new RequestErrorHandler();
        // A null event type is passed, unlike CategoryGames, which supplies its own failure type.
        requestErrorHandler.handleRequestError(data, null);
    }

    public static void sendRequestMessage () {
        // Make sure that we aren't on a holdoff
        if (HoldOffManager.getInstance().isHeldOff(ChangelogMessages.REQUEST.toString()) == false) {
            HoldOffManager.getInstance().addInTransitHoldOff(ChangelogMessages.REQUEST.toString());
            // This call resolves to the inherited sendRequestMessage overload that takes a message
            // type, not to this no-argument method.
            sendRequestMessage(ChangelogMessages.REQUEST);
        }
    }

    public static void cancelDownload () {
        DownloadTask.cancelDownloadRequest(ChangelogMessages.REQUEST);
    }

    public static void performDownload (final DownloadStatus downloadStatus) {
        DownloadTask.executeDownloadRequest(ChangelogMessages.REQUEST, new DownloadCallback<Changelog>() {
            @Override
            public void onCancelled() {
            }

            @Override
            public void onSuccess(Changelog dataObject) {
                downloadStatus.success(ChangelogMessages.SUCCESS_ACK, dataObject.getDataPayload());
            }

            @Override
            public void onFailure(Changelog dataObject) {
                // With no object, the NAK carries a null payload instead of an empty bundle.
                downloadStatus.failure(ChangelogMessages.FAILURE_NAK, (dataObject == null) ? null : dataObject.getDataPayload());
            }
        });
    }

    public HashMap<String, Integer> getData () {
        return data;
    }
}
