package com.calbeza.orchestrator.feeds;

import android.os.Bundle;

import com.calbeza.component.components.call_to_action.CallToActionDictionary;
import com.calbeza.notabene.Parcels;
import com.calbeza.orchestrator.AppDep;
import com.calbeza.orchestrator.enums.OptInStatus;
import com.calbeza.orchestrator.network.DownloadTask;
import com.calbeza.orchestrator.services.ServiceMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_OptIn;
import com.google.gson.annotations.SerializedName;

import app.shared.component.widgets.cta.CallToAction;
import com.calbeza.component.feeds.BaseFeedData;
import app.shared.component.StringIds;
import app.core.service.download.DownloadStatus;
import lib.app.orchestrator.errors.PromoOptInError;
import app.core.service.network.DownloadCallback;

/**
 * Feed for a promo opt-in request. Status, OfferId and CallToActionClientId come from the
 * response. callToAction is filled on success from the request bundle.
 */
public class PromoOptIn extends BaseFeedData {

  public static class MessageTypes {
    public static final ServiceMessageType REQUEST     = ServiceMessageType.SERVICE_EVENT_GET_PROMO_OPTIN_REQ;
    public static final ServiceMessageType SUCCESS_ACK = ServiceMessageType.SERVICE_EVENT_GET_PROMO_OPTIN_ACK;
    public static final ServiceMessageType FAILURE_NAK = ServiceMessageType.SERVICE_EVENT_GET_PROMO_OPTIN_NAK;
    public static final UIEventMessageType SUCCESS_EVENT = UIEventMessageType.PROMO_OPTIN_API;
  }

  @SerializedName(value = "Status")
  public String status;

  @SerializedName(value = "OfferId")
  public int offerId;

  @SerializedName(value = "CallToActionClientId")
  public String callToActionClientId;

  public CallToActionDictionary callToAction;

  public String getCallToActionClientId() {
    return callToActionClientId;
  }

  public static void sendRequestMessage(Bundle bundle){
    sendRequestMessage(MessageTypes.REQUEST, bundle);
  }

  public static void performDownload(final Bundle bundle, final DownloadStatus downloadStatus){
    DownloadTask.executeDownloadRequest(
            MessageTypes.REQUEST,
            new DownloadCallback<PromoOptIn>() {

              @Override
              public void onSuccess(PromoOptIn result) {
                // Replaces any existing callToAction with texts from the request bundle. A key
                // missing from the bundle leaves its text null, and getMessageBasedOnStatus then
                // falls back to a built-in string. This is done before getDataPayload, so the
                // payload is taken from the completed object.
                result.callToAction = new CallToActionDictionary();
                result.callToAction.text = bundle.getString("TITLE");
                result.callToAction.messageSuccess = bundle.getString("MSG_SUCCESS");
                result.callToAction.messageAlreadyOptedIn = bundle.getString("MSG_ALREADY_OPT_IN");
                result.callToAction.messageError = bundle.getString("MSG_ERROR");
                downloadStatus.success(MessageTypes.SUCCESS_ACK, result.getDataPayload());
              }

              @Override
              public void onFailure(PromoOptIn result) {
                // A failure can arrive without a result, so the payload is passed as null in that
                // case.
                downloadStatus.failure(MessageTypes.FAILURE_NAK, result == null ? null : result.getDataPayload());
              }

              @Override
              public void onCancelled() {

              }
            },
            bundle);
  }

  /**
   * Unwraps the object stored under "DataObject" and builds a PROMO_OPTIN_API event from it.
   */
  public static void sendSuccessEvent(Bundle bundle){
    new UIEventMessage_OptIn<>(MessageTypes.SUCCESS_EVENT, Parcels.unwrap(bundle.getParcelable("DataObject")));
  }

  /**
   * Failures are handed to PromoOptInError together with the NAK bundle.
   */
  public static void sendFailureEvent(Bundle bundle){
    PromoOptInError promoOptInError = new PromoOptInError();
    promoOptInError.handleRequestError(bundle, null);
  }

  /**
   * Maps the raw Status text through OptInStatus.getByName, which decides the result for an
   * unknown or null name.
   */
  public OptInStatus getStatus() {
    return OptInStatus.getByName(this.status);
  }

  public CallToAction getCallToAction() {
    return callToAction;
  }

  /**
   * Resolves a string resource id through the app dependency's Resources.
   */
  private static String asString(int id) {
    return AppDep.getDep().getResources().getString(id);
  }

  /**
   * Picks the text shown to the user. The bundle-supplied text is used first, otherwise a built-in
   * string. Every status other than the two opted-in ones gets the error text.
   */
  public String getMessageBasedOnStatus() {
    CallToActionDictionary cta = this.callToAction;
    String message = null;
    // these two OptInStatus constants pick the success and already-opted-in texts
    switch (getStatus()) {
      case UserHasJustSuccessfullyOptedIn: {
        // cta can be null, for example when the object never went through the success path, so
        // each branch checks it.
        message = cta != null ? cta.messageSuccess : null;
        if( message == null ) {
          message = asString(StringIds.opt_in_success);
        }
        break;
      }
      case UserHasTriedToOptInButWasAlreadyOptedInToThisOffer: {
        message = cta != null ? cta.messageAlreadyOptedIn : null;
        if( message == null ) {
          message = asString(StringIds.opt_in_already_opted_in);
        }
        break;
      }
      default: {
        message = cta != null ? cta.messageError : null;
        if( message == null ) {
          message = asString(StringIds.opt_in_failed);
        }
        break;
      }
    }

    return message;
  }
}
