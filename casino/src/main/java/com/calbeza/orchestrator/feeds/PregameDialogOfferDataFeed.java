/*
 * Requests the offers attached to one game for the pre-game dialog. sendRequestMessage sends the
 * game id as a string. performDownload parses the response with the PromotionType adapter and
 * reports a wrapped model with the ack or nak type. The success and failure events both build the
 * same offers-received message. Unlike the unclaimed-offers feed, no feature check gates the
 * download.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Bundle;

import com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferData;
import com.calbeza.component.components.pregame_dialog_offer.PromotionType;
import com.calbeza.orchestrator.network.DownloadTask;
import com.calbeza.orchestrator.services.ServiceMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_PreGameDialogOffersReceived;
import com.google.gson.TypeAdapter;

import com.calbeza.component.feeds.BaseFeedData;
import common.modules.component.serialization.adapters.PromotionTypeAdapter;
import app.core.service.network.DownloadCallback;
import app.core.service.download.DownloadStatus;

import java.util.HashMap;
import java.util.Map;

public class PregameDialogOfferDataFeed extends PregameDialogOfferData {

	public static class TypeAdapters {
		public Map<Class<?>, TypeAdapter<?>> getCustomTypeAdapters() {
			Map<Class<?>, TypeAdapter<?>> typeAdapters = new HashMap<>();
			typeAdapters.put(PromotionType.class, new PromotionTypeAdapter());
			return typeAdapters;
		}
	}

	public static class Requests {
		public static final ServiceMessageType REQUEST = ServiceMessageType.SERVICE_EVENT_GET_MY_OFFERS_GAME_REQ;
		public static final ServiceMessageType SUCCESS_ACK = ServiceMessageType.SERVICE_EVENT_GET_MY_OFFERS_GAME_ACK;
		public static final ServiceMessageType FAILURE_NAK = ServiceMessageType.SERVICE_EVENT_GET_MY_OFFERS_GAME_NAK;
	}

	public static void sendRequestMessage(int gameId) {
		Bundle dataContainer = new Bundle();
		// The id is stored as text, so 42 is sent as "42" under REGULATED_GAME_ID.
		dataContainer.putString("REGULATED_GAME_ID", String.valueOf(gameId));

		BaseFeedData.sendRequestMessage(Requests.REQUEST, dataContainer);
	}

	public static void performDownload(final Bundle dataContainer, final DownloadStatus downloadStatus) {

		// A fresh adapter map is built for each download; it routes the response's PromotionType
		// values through PromotionTypeAdapter.
		Map<Class<?>, TypeAdapter<?>> customTypeAdapters = new TypeAdapters().getCustomTypeAdapters();

		DownloadTask.executeDownloadRequest(Requests.REQUEST, new DownloadCallback<PregameDialogOfferData>() {
			@Override
			public void onSuccess(PregameDialogOfferData model) {
				// false is the flag for this per-game feed; the unclaimed-offers feed passes true
				// to the same wrap.
				downloadStatus.success(Requests.SUCCESS_ACK, wrap(model, false));
			}

			@Override
			public void onFailure(PregameDialogOfferData model) {
				downloadStatus.failure(Requests.FAILURE_NAK, wrap(model, false));
			}

			@Override
			public void onCancelled() {

			}
		}, dataContainer, customTypeAdapters);
	}

	public static void sendSuccessEvent(Bundle bundle) {
		UIEventMessage_PreGameDialogOffersReceived uiEventMessage = new UIEventMessage_PreGameDialogOffersReceived(bundle);
	}

	public static void sendFailureEvent(Bundle bundle) {
		// Routing failure through the success path means the receiver gets the bundle in both
		// cases.
		sendSuccessEvent(bundle);
	}
}
