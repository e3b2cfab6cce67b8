/*
 * Sends the features-enabled feed request and reports its outcome, using the same guard as the
 * core content feed. HoldOffManager keeps a hold-off under the request name from the send until a
 * success or failure event clears it, so duplicate calls in between send nothing.
 * performDownloadFeaturesEnabled runs the download and passes its payload, or no bundle when the
 * result is null, to the DownloadStatus with the acknowledge or negative-acknowledge type.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Bundle;

import com.calbeza.notabene.Parcels;
import com.calbeza.orchestrator.network.DownloadTask;
import com.calbeza.orchestrator.services.ServiceMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_FeaturesEnabled;

import com.calbeza.component.feeds.BaseFeedData;
import app.core.service.network.DownloadCallback;
import app.base.orchestrator.holdoff.HoldOffManager;
import app.core.service.download.DownloadStatus;
import app.core.service.errors.RequestErrorHandler;

/**
 * Inherits the featuresEnabled list and its getter from FeaturesEnabledDictionary and adds the
 * request and event handling.
 */
public class FeaturesEnabled extends FeaturesEnabledDictionary {

  public static class FeaturesEnabledConstants {

    public static final ServiceMessageType REQUEST = ServiceMessageType.SERVICE_EVENT_GET_FEATURES_ENABLED_REQ;
    public static final ServiceMessageType SUCCESS_ACK = ServiceMessageType.SERVICE_EVENT_GET_FEATURES_ENABLED_ACK;
    public static final ServiceMessageType FAILURE_NAK = ServiceMessageType.SERVICE_EVENT_GET_FEATURES_ENABLED_NAK;

    public static final UIEventMessageType SUCCESS_EVENT = UIEventMessageType.FEATURES_ENABLED_LIST_API;
    public static final UIEventMessageType NETWORK_REQUEST_FAILURE = UIEventMessageType.NETWORK_REQUEST_FAILURE_FEATURES_ENABLED;
    public static final String HFC_IDENTIFIER = "F";
  }

  public static void performDownloadFeaturesEnabled(final DownloadStatus downloadStatus){
    DownloadTask.executeDownloadRequest(FeaturesEnabledConstants.REQUEST, new DownloadCallback<FeaturesEnabled>() {
      @Override
      public void onCancelled() {

      }

      @Override
      public void onSuccess(FeaturesEnabled value) {
        downloadStatus.success(FeaturesEnabledConstants.SUCCESS_ACK, value.getDataPayload());

      }

      @Override
      public void onFailure(FeaturesEnabled value) {
        if(value!= null){
          downloadStatus.failure(FeaturesEnabledConstants.FAILURE_NAK, value.getDataPayload());
        }else downloadStatus.failure(FeaturesEnabledConstants.FAILURE_NAK);
      }
    });
  }

  public static void sendRequestMessage() {

    final HoldOffManager holdOffManager = HoldOffManager.getInstance();

    if(!holdOffManager.isHeldOff(FeaturesEnabledConstants.REQUEST.toString()))
    {
      // Recorded before sending, so a call made during transit finds the hold-off.
      HoldOffManager.getInstance().addInTransitHoldOff(FeaturesEnabledConstants.REQUEST.toString());
      BaseFeedData.sendRequestMessage(FeaturesEnabledConstants.REQUEST);
    }
  }

  public static void sendFailureEvent(Bundle data){

    HoldOffManager.getInstance().removeHoldOff(FeaturesEnabledConstants.REQUEST.toString());
    new RequestErrorHandler().handleRequestError(data, FeaturesEnabledConstants.NETWORK_REQUEST_FAILURE);
  }

  public static void sendSuccessEvent(Bundle bundle) {

    HoldOffManager.getInstance().removeHoldOff(FeaturesEnabledConstants.REQUEST.toString());
    // The payload comes from the bundle's DataObject entry, which must hold a wrapped
    // FeaturesEnabled; the event object is not kept, so its effect comes from its construction.
    new UIEventMessage_FeaturesEnabled<>(FeaturesEnabledConstants.SUCCESS_EVENT, (FeaturesEnabled) Parcels.unwrap(bundle.getParcelable("DataObject")));
  }

}
