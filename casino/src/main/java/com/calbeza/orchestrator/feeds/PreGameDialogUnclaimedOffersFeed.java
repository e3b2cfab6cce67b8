/*
 * Runs the unclaimed-offers request for the pre-game dialog, but only when the MyOffers regulated
 * feature is on. sendRequestMessage sends the request type with an empty bundle. performDownload
 * parses the response with a custom PromotionType adapter and reports it through DownloadStatus.
 * Both the success and failure paths end in the same offers-received message built from the
 * bundle.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Bundle;

import com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferData;
import com.calbeza.component.components.pregame_dialog_offer.PromotionType;
import com.calbeza.component.providers.HardcodedFeaturesProvider;
import com.calbeza.orchestrator.AppDep;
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

public class PreGameDialogUnclaimedOffersFeed extends PregameDialogOfferData {

	public static class Requests {
		public static final ServiceMessageType REQUEST = ServiceMessageType.SERVICE_EVENT_GET_MY_OFFERS_UNCLAIMED_REQ;
		public static final ServiceMessageType SUCCESS_ACK = ServiceMessageType.SERVICE_EVENT_GET_MY_OFFERS_UNCLAIMED_ACK;
		public static final ServiceMessageType FAILURE_NAK = ServiceMessageType.SERVICE_EVENT_GET_MY_OFFERS_UNCLAIMED_NAK;
	}

	public static class TypeAdapters {
		/**
		 * Builds a new map on each call, which is passed to executeDownloadRequest so
		 * PromotionType values in the response are parsed by PromotionTypeAdapter.
		 */
		public Map<Class<?>, TypeAdapter<?>> getCustomTypeAdapters() {
			Map<Class<?>, TypeAdapter<?>> typeAdapters = new HashMap<>();
			typeAdapters.put(PromotionType.class, new PromotionTypeAdapter());
			return typeAdapters;
		}
	}

	public static void sendRequestMessage() {
		Bundle dataContainer = new Bundle();

		BaseFeedData.sendRequestMessage(Requests.REQUEST, dataContainer);
	}

	public static void performDownload(final Bundle dataContainer, final DownloadStatus downloadStatus) {

		Map<Class<?>, TypeAdapter<?>> customTypeAdapters = new TypeAdapters().getCustomTypeAdapters();

		// When the feature is off, nothing is downloaded and downloadStatus is never called, so
		// neither success nor failure is reported for this request.
		if(AppDep.getDep().isFeatureEnabled(HardcodedFeaturesProvider.RegulatedFeature.MyOffers)) {
			DownloadTask.executeDownloadRequest(Requests.REQUEST, new DownloadCallback<PregameDialogOfferData>() {
				@Override
				public void onSuccess(PregameDialogOfferData model) {
					// The true flag passed to the inherited wrap is what separates this from the
					// per-game offer feed, which passes false.
					downloadStatus.success(Requests.SUCCESS_ACK, wrap(model, true));
				}

				@Override
				public void onFailure(PregameDialogOfferData model) {
					downloadStatus.failure(Requests.FAILURE_NAK, wrap(model, true));
				}

				@Override
				public void onCancelled() {

				}
			}, dataContainer, customTypeAdapters);
		}
	}

	public static void sendSuccessEvent(Bundle bundle) {
		UIEventMessage_PreGameDialogOffersReceived uiEventMessage = new UIEventMessage_PreGameDialogOffersReceived(bundle);
	}

	public static void sendFailureEvent(Bundle bundle) {
		// Failure takes the same route as success, so the receiving side must handle a bundle from
		// either outcome.
		sendSuccessEvent(bundle);
	}
}
