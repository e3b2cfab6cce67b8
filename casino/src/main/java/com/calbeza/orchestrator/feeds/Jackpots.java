/*
 * Holds the jackpots feed and runs its request cycle. The feed is a list of jackpot elements from
 * JSON key "A" and a list of slider dictionaries from key "JS". No hold-off is used, so each
 * sendRequestMessage call sends a request, even while another is pending. On success
 * performDownload passes the payload bundle; on failure it passes only the NAK type.
 * sendSuccessEvent unwraps the feed from the bundle's "DataObject" entry and raises the jackpots
 * UI event.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Bundle;

import com.calbeza.notabene.Parcels;
import com.calbeza.orchestrator.network.DownloadTask;
import com.calbeza.orchestrator.services.ServiceMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_Jackpots;
import com.google.gson.annotations.SerializedName;

import com.calbeza.component.feeds.BaseFeedData;
import app.core.service.download.DownloadStatus;
import app.core.service.network.DownloadCallback;

import java.util.List;

public class Jackpots extends BaseFeedData {

    @SerializedName("A")
    public List<JackpotElement> jackpotElements;

    @SerializedName("JS")
    public List<JackpotsOfSliderDictionary> jackpotsOfSlidersDictionaryList;

    /**
     * Returns the live list field, not a copy.
     */
    public List<JackpotElement> getJackPots() {
        return jackpotElements;
    }
    public List<JackpotsOfSliderDictionary> getJackpotsOfSlidersDictionaryList() {
        return jackpotsOfSlidersDictionaryList;
    }

    public static class JackpotsConstants {
        public static final ServiceMessageType REQUEST = ServiceMessageType.SERVICE_EVENT_GET_JACKPOTS_LIST_REQ;
        public static final ServiceMessageType SUCCESS_ACK = ServiceMessageType.SERVICE_EVENT_GET_JACKPOTS_LIST_ACK;
        public static final ServiceMessageType FAILURE_NAK = ServiceMessageType.SERVICE_EVENT_GET_JACKPOTS_LIST_NAK;
        public static UIEventMessageType SUCCESS_EVENT = UIEventMessageType.JACKPOTS_FEED_API;
    }

    public static void sendRequestMessage() {
        BaseFeedData.sendRequestMessage(JackpotsConstants.REQUEST);
    }

    public static void performDownload(final DownloadStatus downloadStatus) {
        DownloadTask.executeDownloadRequest(JackpotsConstants.REQUEST, new DownloadCallback<Jackpots>() {

            // Nothing is done on cancellation, since no hold-off was set for this request.
            @Override
            public void onCancelled() {

            }

            @Override
            public void onFailure(Jackpots responsePayload) {
                // No bundle goes with the failure, so the contents of a failed response are not
                // passed on.
                downloadStatus.failure(JackpotsConstants.FAILURE_NAK);
            }

            @Override
            public void onSuccess(Jackpots responsePayload) {
                downloadStatus.success(JackpotsConstants.SUCCESS_ACK, responsePayload.getDataPayload());
            }
        });
    }

    public static void sendSuccessEvent(Bundle data){
        // Runs on the caller's thread. The bundle must hold a "DataObject" entry wrapping a
        // Jackpots, or the cast fails.
        Jackpots payload = (Jackpots) Parcels.unwrap(data.getParcelable("DataObject"));
        new UIEventMessage_Jackpots<Jackpots>(JackpotsConstants.SUCCESS_EVENT, payload);
    }
}
