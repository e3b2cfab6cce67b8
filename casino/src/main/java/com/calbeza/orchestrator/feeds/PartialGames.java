/*
 * Requests the partial games feed and reports its outcome, and guards against duplicate requests
 * with a hold-off keyed by the request type's string. sendRequestMessage sets the in-transit
 * hold-off before sending. performDownload runs the download and forwards the payload to
 * DownloadStatus with the ack or nak type. sendSuccessEvent or sendFailureEvent then clears the
 * hold-off, and until one of them runs, further sendRequestMessage calls return without sending.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Bundle;

import com.calbeza.component.components.search.PartialGameDictionary;
import com.calbeza.notabene.Parcels;
import com.calbeza.orchestrator.network.DownloadTask;
import com.calbeza.orchestrator.services.ServiceMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_PartialGamesContent;
import com.google.gson.annotations.SerializedName;

import com.calbeza.component.feeds.BaseFeedData;
import app.core.service.network.DownloadCallback;
import app.core.service.download.DownloadStatus;
import app.core.service.errors.RequestErrorHandler;
import app.base.orchestrator.holdoff.HoldOffManager;

import java.util.List;

public class PartialGames extends BaseFeedData {

	public static class Constants {
		public static final String HFC_IDENTIFIER = "GL";

		public static final ServiceMessageType REQUEST = ServiceMessageType.SERVICE_EVENT_GET_PARTIAL_GAMES_CONTENT_REQ;
		public static final ServiceMessageType SUCCESS_ACK = ServiceMessageType.SERVICE_EVENT_GET_PARTIAL_GAMES_CONTENT_ACK;
		public static final ServiceMessageType FAILURE_NAK = ServiceMessageType.SERVICE_EVENT_GET_PARTIAL_GAMES_CONTENT_NAK;

		public static final UIEventMessageType NETWORK_REQUEST_FAILURE = UIEventMessageType.NETWORK_REQUEST_FAILURE_PARTIAL_GAMES;
	}

	/**
	 * Gson fills this list from the JSON key G; it stays null when the response lacks that key.
	 */
	@SerializedName("G")
	public List<PartialGameDictionary> partialGameDictionaryList;

	public List<PartialGameDictionary> getPartialGameDictionariesList() {
		return partialGameDictionaryList;
	}

	public static void sendRequestMessage() {

		// Skip while a request of this type is already in transit or held off
		if (HoldOffManager.getInstance().isHeldOff(Constants.REQUEST.toString())) {
			return;
		}

		// Set before sending, so a second call made while this request is pending hits the check
		// above and returns.
		HoldOffManager.getInstance().addInTransitHoldOff(Constants.REQUEST.toString());

		BaseFeedData.sendRequestMessage(Constants.REQUEST);
	}

	public static void performDownload(final DownloadStatus downloadStatus) {

		DownloadTask.executeDownloadRequest(Constants.REQUEST, new DownloadCallback<PartialGames>() {
			@Override
			public void onSuccess(PartialGames model) {
				downloadStatus.success(Constants.SUCCESS_ACK, model.getDataPayload());
			}

			@Override
			public void onFailure(PartialGames model) {
				// The failure model may be null, in which case a null payload is reported instead
				// of dereferencing it.
				downloadStatus.failure(Constants.FAILURE_NAK, model != null ? model.getDataPayload() : null);
			}

			@Override
			public void onCancelled() {

			}
		});
	}

	public static void cancelDownload() {
		DownloadTask.cancelDownloadRequest(Constants.REQUEST);
	}

	public static void sendSuccessEvent(Bundle bundle) {

		// The success bundle must hold the wrapped feed under the DataObject key for this unwrap
		// to find it.
		PartialGames partialGames = (PartialGames) Parcels.unwrap(bundle.getParcelable("DataObject"));

		HoldOffManager.getInstance().removeHoldOff(Constants.REQUEST.toString());

		UIEventMessage_PartialGamesContent<PartialGames> uiEventMessage =
				new UIEventMessage_PartialGamesContent<PartialGames>(UIEventMessageType.PARTIAL_GAMES_CONTENT_API,
						partialGames);
	}

	public static void sendFailureEvent(Bundle dataContainer) {

		// Cleared on failure as well, so a later sendRequestMessage can go out again.
		HoldOffManager.getInstance().removeHoldOff(Constants.REQUEST.toString());

		RequestErrorHandler requestErrorHandler = new RequestErrorHandler();
		requestErrorHandler.handleRequestError(dataContainer, Constants.NETWORK_REQUEST_FAILURE);
	}
}
