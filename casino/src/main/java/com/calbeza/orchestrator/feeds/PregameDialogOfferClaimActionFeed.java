/*
 * Sends a claim for a pre-game dialog offer and turns the response into a single yes-or-no
 * callback. sendRequestMessage puts the offer token and the numeric promotion type into a bundle.
 * performDownload posts the request and passes the payload on with the ack or nak type. Both event
 * methods share sendCallbackEvent, which reads the error code to decide the result.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Bundle;

import com.calbeza.component.components.pregame_dialog_offer.PromotionType;
import com.calbeza.orchestrator.network.DownloadTask;
import com.calbeza.orchestrator.services.ServiceMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_PregameOfferCtaClaimedCallback;

import com.calbeza.component.feeds.BaseFeedData;
import app.core.service.network.DownloadCallback;
import app.core.service.download.DownloadStatus;

public class PregameDialogOfferClaimActionFeed extends BaseFeedData {

	public static class Requests {
		public static final ServiceMessageType REQUEST = ServiceMessageType.SERVICE_EVENT_PREGAME_DIALOG_OFFERS_ACTION_CLAIM_REQ;
		public static final ServiceMessageType SUCCESS_ACK = ServiceMessageType.SERVICE_EVENT_PREGAME_DIALOG_OFFERS_ACTION_CLAIM_ACK;
		public static final ServiceMessageType FAILURE_NAK = ServiceMessageType.SERVICE_EVENTPREGAME_DIALOG_OFFERS_ACTION_CLAIM_NAK;
	}

	public static void sendRequestMessage(String offerToken, PromotionType promotionType) {

		Bundle dataContainer = new Bundle();
		dataContainer.putString("PROMO_TOKEN", offerToken);
		// promotionType must not be null; its integer code, not the enum itself, is what travels
		// in the bundle.
		dataContainer.putInt("PROMOTION_TYPE", promotionType.getType());

		sendRequestMessage(dataContainer);
	}

	private static void sendRequestMessage(Bundle dataContainer) {

		BaseFeedData.sendRequestMessage(Requests.REQUEST, dataContainer);
	}

	public static void performDownload(final Bundle dataContainer, final DownloadStatus downloadStatus) {

		DownloadTask.executeDownloadRequest(Requests.REQUEST, new DownloadCallback<PregameDialogOfferClaimActionFeed>() {
			@Override
			public void onSuccess(PregameDialogOfferClaimActionFeed m) {
				downloadStatus.success(Requests.SUCCESS_ACK, m.getDataPayload());
			}

			@Override
			public void onFailure(PregameDialogOfferClaimActionFeed m) {
				// A null failure model leads to a null payload rather than an exception.
				downloadStatus.failure(Requests.FAILURE_NAK, m == null ? null : m.getDataPayload());
			}

			@Override
			public void onCancelled() {

			}
		}, dataContainer);
	}

	public static void sendSuccessEvent(Bundle bundle) {

		sendCallbackEvent(bundle);
	}

	public static void sendFailureEvent(Bundle bundle) {

		sendCallbackEvent(bundle);
	}

	// The claim counts as successful only when the response carries error code 0
	private static void sendCallbackEvent(Bundle bundle) {

		// Starts false, so a null bundle reports a failed claim; with a bundle, error code 0 gives
		// true and any other code, say 3, gives false.
		boolean success = false;

		if(bundle != null) {
			BaseFeedData feed = BaseFeedData.fromBundle(bundle);
			success = feed.errorDictionary.getErrorCode() == 0;
		}

		UIEventMessage_PregameOfferCtaClaimedCallback eventMessage = new UIEventMessage_PregameOfferCtaClaimedCallback (success);
	}
}
