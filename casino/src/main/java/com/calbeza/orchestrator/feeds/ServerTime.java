package com.calbeza.orchestrator.feeds;

import android.os.Bundle;

import com.calbeza.component.components.server_time.ServerTimeDictionary;
import com.calbeza.notabene.Parcels;
import com.calbeza.orchestrator.network.DownloadTask;
import com.calbeza.orchestrator.services.ServiceMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ServerTimeUpdated;
import com.google.gson.annotations.SerializedName;

import com.calbeza.component.feeds.BaseFeedData;
import app.core.service.download.DownloadStatus;
import app.core.service.network.DownloadCallback;

/**
 * Feed for server time. ST holds the time and TZ the time zone, both kept as raw strings.
 */
public class ServerTime extends BaseFeedData {

  public static class MessageTypes {
    public static final ServiceMessageType REQUEST = ServiceMessageType.SERVICE_EVENT_GET_SERVER_TIME_REQ;
    public static final ServiceMessageType SUCCESS_ACK = ServiceMessageType.SERVICE_EVENT_GET_GET_SERVER_TIME_ACK;
    public static final ServiceMessageType FAILURE_NAK = ServiceMessageType.SERVICE_EVENT_GET_GET_SERVER_TIME_NAK;
  }

  @SerializedName(value = "ST")
  public String serverTime;

  @SerializedName(value = "TZ")
  public String timeZone;

  /**
   * The request carries no bundle.
   */
  public static void sendRequestMessage(){
    sendRequestMessage(MessageTypes.REQUEST);
  }

  /**
   * No bundle is passed to the download, only the REQUEST type and the callback.
   */
  public static void performDownload(final DownloadStatus downloadStatus){
    DownloadTask.executeDownloadRequest(
            MessageTypes.REQUEST,
            new DownloadCallback<ServerTime>() {

              @Override
              public void onSuccess(ServerTime result) {
                downloadStatus.success(MessageTypes.SUCCESS_ACK, result.getDataPayload());
              }

              @Override
              public void onFailure(ServerTime result) {
               // Failure passes no payload, even when a result arrives.
               downloadStatus.failure(MessageTypes.FAILURE_NAK);
              }

              @Override
              public void onCancelled() {

              }
            });
  }

  /**
   * Expects the "DataObject" parcelable to unwrap to a ServerTime. Its two strings are copied into
   * a ServerTimeDictionary for the update event.
   */
  public static void sendSuccessEvent(Bundle bundle){
    ServerTime serverTime = (ServerTime) Parcels.unwrap(bundle.getParcelable("DataObject"));
    new UIEventMessage_ServerTimeUpdated(
            new ServerTimeDictionary(serverTime.serverTime, serverTime.timeZone));
  }
}
