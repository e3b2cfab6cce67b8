/*
 * Runs the request cycle for one game's detail content, keyed by a game token. sendRequestMessage
 * sets an in-transit hold-off named by the request type plus the token, then sends a bundle
 * carrying the token and offer flag. performDownload reads those two values back and attaches them
 * to whatever bundle it passes to the download status on success or failure. sendSuccessEvent and
 * sendFailureEvent rebuild the same hold-off key from the bundle, clear it, and raise the UI event
 * or hand off to error handling; a cancelled download clears the key too. The key must be built
 * the same way everywhere, or that token stays blocked.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Bundle;

import com.calbeza.component.feeds.GameDetailData;
import com.calbeza.orchestrator.network.DownloadTask;
import com.calbeza.orchestrator.services.ServiceMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_GameDetailDataObtained;

import com.calbeza.component.feeds.BaseFeedData;
import app.core.service.download.DownloadStatus;
import app.core.service.errors.RequestErrorHandler;
import app.base.orchestrator.holdoff.HoldOffManager;
import app.core.service.network.DownloadCallback;

public class GameDetailFeed extends GameDetailData {

    /**
     * Message types shared by the request, download and event steps; the two strings are the
     * bundle keys for the token and the offer flag.
     */
    public static class GameDetailFeedConstants {
        public static final ServiceMessageType REQUEST = ServiceMessageType.SERVICE_EVENT_GET_GAME_DETAIL_CONTENT_REQ;
        public static final ServiceMessageType SUCCESS_ACK = ServiceMessageType.SERVICE_EVENT_GET_GAME_DETAIL_CONTENT_ACK;
        public static final ServiceMessageType FAILURE_NAK = ServiceMessageType.SERVICE_EVENT_GET_GAME_DETAIL_CONTENT_NAK;
        public static final UIEventMessageType NETWORK_REQUEST_FAILURE = UIEventMessageType.NETWORK_REQUEST_FAILURE_GAME_DETAIL;

        public static final String GAME_TOKEN = "GAME_TOKEN";
        public static final String IS_FROM_OFFER = "IS_FROM_OFFER";
    }

    /**
     * A second call for a token that is still held off is dropped, while other tokens go out. For
     * example, calls for "A" then "A" send once, and "A" then "B" send twice.
     */
    public static void sendRequestMessage(String gameToken, boolean isFromOffer) {
        HoldOffManager holdOffManager = HoldOffManager.getInstance();
        if (!holdOffManager.isHeldOff(GameDetailFeedConstants.REQUEST.toString() + gameToken)) {
            // The hold-off is set before sending, so a call made meanwhile already sees it.
            holdOffManager.addInTransitHoldOff(GameDetailFeedConstants.REQUEST.toString() + gameToken);
            BaseFeedData.sendRequestMessage(GameDetailFeedConstants.REQUEST, updateBundle(null, gameToken, isFromOffer));
        }
    }

    public static void performDownload(Bundle args, final DownloadStatus downloadStatus) {
        // Kept as finals so that the callbacks, which run later, still know which token and flag
        // this download was for.
        final String gameToken = args.getString(GameDetailFeedConstants.GAME_TOKEN);
        final boolean isFromOffer = args.getBoolean(GameDetailFeedConstants.IS_FROM_OFFER);
        DownloadTask.executeDownloadRequest(GameDetailFeedConstants.REQUEST, new DownloadCallback<GameDetailData>() {
            @Override
            public void onSuccess(GameDetailData data) {
                downloadStatus.success(GameDetailFeedConstants.SUCCESS_ACK, updateBundle(data.getDataPayload(), gameToken, isFromOffer));
            }

            @Override
            public void onFailure(GameDetailData data) {
                // A failure may bring no data; a fresh bundle then carries just the token and
                // flag, so sendFailureEvent can still find and clear the hold-off.
                downloadStatus.failure(GameDetailFeedConstants.FAILURE_NAK, updateBundle((data != null) ? data.getDataPayload() : null, gameToken, isFromOffer));
            }

            @Override
            public void onCancelled() {
                HoldOffManager.getInstance().removeHoldOff(GameDetailFeedConstants.REQUEST.toString() + gameToken);
            }
        }, args);
    }

    public static void cancelDownload() {
        DownloadTask.cancelDownloadRequest(GameDetailFeedConstants.REQUEST);
    }

    public static void sendSuccessEvent(Bundle data){
        // A bundle without GAME_TOKEN is ignored: no hold-off is cleared and no event is raised.
        if(data != null && data.containsKey(GameDetailFeedConstants.GAME_TOKEN)) {
            String key = GameDetailFeedConstants.REQUEST.toString()+data.getString(GameDetailFeedConstants.GAME_TOKEN);
            HoldOffManager.getInstance().removeHoldOff(key);
            // The message is built from the bundle through fromBundle, and no reference to it is
            // kept here.
            new UIEventMessage_GameDetailDataObtained<>(fromBundle(data));
        }
    }

    public static void sendFailureEvent(Bundle data) {
        if(data != null && data.containsKey(GameDetailFeedConstants.GAME_TOKEN)) {
            String key = GameDetailFeedConstants.REQUEST.toString()+data.getString(GameDetailFeedConstants.GAME_TOKEN);
            HoldOffManager.getInstance().removeHoldOff(key);
            new RequestErrorHandler().handleRequestError(data, GameDetailFeedConstants.NETWORK_REQUEST_FAILURE);
        }
    }

    /**
     * Writes the token and flag into the given bundle in place, or into a new one when it is null,
     * and returns that same bundle.
     */
    private static Bundle updateBundle(Bundle data, String gameToken, boolean isFromOffer) {
        if(data == null)
            data = new Bundle();
        data.putString(GameDetailFeedConstants.GAME_TOKEN, gameToken);
        data.putBoolean(GameDetailFeedConstants.IS_FROM_OFFER, isFromOffer);
        return data;
    }

    /**
     * The base conversion is cast to GameDetailData, then the offer flag is copied from the
     * bundle, defaulting to false when the key is absent.
     */
    public static GameDetailData fromBundle(Bundle bundle) {
        GameDetailData data = (GameDetailData) BaseFeedData.fromBundle(bundle);
        data.setIsFromOffer(bundle.getBoolean(GameDetailFeedConstants.IS_FROM_OFFER, false));
        return data;
    }
}
