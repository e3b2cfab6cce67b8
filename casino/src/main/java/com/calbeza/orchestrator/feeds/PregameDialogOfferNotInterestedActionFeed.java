package com.calbeza.orchestrator.feeds;

import android.os.Bundle;

import com.calbeza.component.components.pregame_dialog_offer.PromotionType;
import com.calbeza.orchestrator.network.DownloadTask;
import com.calbeza.orchestrator.services.ServiceMessageType;

import com.calbeza.component.feeds.BaseFeedData;
import app.core.service.download.DownloadStatus;
import app.core.service.network.DownloadCallback;
import lib.base.util.bundle.BundleHelper;

public class PregameDialogOfferNotInterestedActionFeed extends BaseFeedData {

  public static class MessageTypes {
    public static final ServiceMessageType REQUEST              = ServiceMessageType.SERVICE_EVENT_PREGAME_DIALOG_OFFERS_ACTION_NOT_INTERESTED_REQ;
    public static final ServiceMessageType SUCCESS_ACK          = ServiceMessageType.SERVICE_EVENT_PREGAME_DIALOG_OFFERS_ACTION_NOT_INTERESTED_ACK;
    public static final ServiceMessageType FAILURE_NAK          = ServiceMessageType.SERVICE_EVENT_PREGAME_DIALOG_OFFERS_ACTION_NOT_INTERESTED_NAK;
  }

  /**
   * Wraps the token under the key "PROMO_TOKEN" and the offer's type under "PROMOTION_TYPE" (a
   * bonus offer is declined through its own path); this bundle is the payload sent with the
   * REQUEST message.
   */
  public static void sendRequestMessage(String promoToken, PromotionType promotionType){
    Bundle promoTokenBundle = BundleHelper.stringBundle("PROMO_TOKEN", promoToken);
    promoTokenBundle.putInt("PROMOTION_TYPE", promotionType.getType());
    sendRequestMessage(promoTokenBundle);
  }

  private static void sendRequestMessage(Bundle promoToken){
    sendRequestMessage(MessageTypes.REQUEST, promoToken);
  }

  /**
   * Runs the REQUEST download with the given bundle and reports the outcome to downloadStatus
   * using this feed's ACK or NAK type.
   */
  public static void performDownload(final Bundle promoToken, final DownloadStatus downloadStatus){
    DownloadTask.executeDownloadRequest(
        MessageTypes.REQUEST,
        new DownloadCallback<PregameDialogOfferNotInterestedActionFeed>() {

          @Override
          public void onSuccess(PregameDialogOfferNotInterestedActionFeed result) {
            downloadStatus.success(MessageTypes.SUCCESS_ACK, result.getDataPayload());
          }

          @Override
          public void onFailure(PregameDialogOfferNotInterestedActionFeed result) {
            // A failure can arrive without a result, so the payload is passed as null in that
            // case.
            downloadStatus.failure(MessageTypes.FAILURE_NAK, result == null ? null : result.getDataPayload());
          }

          @Override
          public void onCancelled() {

          }
        },
        promoToken);
  }

  /**
   * Both event hooks are empty, so neither outcome of this request raises a UI event.
   */
  public static void sendSuccessEvent(Bundle bundle){}

  public static void sendFailureEvent(Bundle bundle){}
}
