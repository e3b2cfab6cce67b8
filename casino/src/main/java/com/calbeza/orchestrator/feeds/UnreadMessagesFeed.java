/*
 * Runs the unread-messages request for the services. performDownload starts the download under the
 * REQUEST type and reports the outcome to the shared DownloadStatus, either as SUCCESS_ACK with
 * the payload or as FAILURE_NAK. When the services later handle that ACK, they pass its bundle to
 * sendSuccessEvent, which builds the UI event from it.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Bundle;

import com.calbeza.component.components.members_menu.UnreadMessagesData;
import com.calbeza.component.feeds.BaseFeedData;
import com.calbeza.orchestrator.network.DownloadTask;
import com.calbeza.orchestrator.services.ServiceMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_UnreadMessages;

import app.core.service.download.DownloadStatus;
import app.core.service.network.DownloadCallback;

/**
 * Feed for the player's unread members messages ("MC"), which the members menu shows on its
 * messages row. The result goes to the component as UIEventMessage_UnreadMessages.
 */
public class UnreadMessagesFeed extends UnreadMessagesData {

    /**
     * These are the only three service message types the feed uses; REQUEST is also what the
     * download task is given.
     */
    public static class MessageTypes {
        private static final ServiceMessageType REQUEST = ServiceMessageType.SERVICE_EVENT_GET_UNREAD_MESSAGES_REQ;
        private static final ServiceMessageType SUCCESS_ACK = ServiceMessageType.SERVICE_EVENT_GET_UNREAD_MESSAGES_ACK;
        private static final ServiceMessageType FAILURE_NAK = ServiceMessageType.SERVICE_EVENT_GET_UNREAD_MESSAGES_NAK;
    }

    public static void performDownload(final DownloadStatus downloadStatus) {
        DownloadTask.executeDownloadRequest(MessageTypes.REQUEST, new DownloadCallback<UnreadMessagesData>() {

            @Override
            public void onSuccess(UnreadMessagesData data) {
                // Only the payload is passed on; the data object itself goes no further.
                downloadStatus.success(MessageTypes.SUCCESS_ACK, data.getDataPayload());
            }

            @Override
            public void onFailure(UnreadMessagesData data) {
                downloadStatus.failure(MessageTypes.FAILURE_NAK);
            }

            // A cancelled download reports nothing to downloadStatus, so neither an ACK nor a NAK
            // follows it.
            @Override
            public void onCancelled() {

            }
        });
    }

    public static void sendSuccessEvent(Bundle feedBundle) {
        new UIEventMessage_UnreadMessages<>(feedBundle);
    }

    public static void sendRequestMessage() {
        BaseFeedData.sendRequestMessage(MessageTypes.REQUEST);
    }
}
