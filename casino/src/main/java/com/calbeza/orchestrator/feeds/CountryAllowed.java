/*
 * Requests the country-allowed feed and reports it to the UI as a success or failure event,
 * retrying a failed request up to a fixed limit. A request goes out only while the static
 * inFlightRequest flag is false; the flag is set on send and cleared in every download callback.
 * Each request carries a bundle with a retry count. On failure the download adds the failure
 * payload to that bundle, and downloadFailureEvent either resends it with a higher count or
 * reports the stored failure response.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Bundle;

import com.calbeza.notabene.Parcels;
import com.calbeza.orchestrator.network.DownloadTask;
import com.calbeza.orchestrator.services.ServiceMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_CountryAllowed;
import com.google.gson.annotations.SerializedName;

import com.calbeza.component.feeds.BaseFeedData;
import app.core.service.network.DownloadCallback;
import app.core.service.download.DownloadStatus;

public class CountryAllowed extends BaseFeedData {

    @SerializedName("R")
    public boolean countryAllowed;

    @SerializedName("PD")
    public String performantDomain;
    /**
     * Shared by all instances and all callers; it is true from the moment a request is sent until
     * a download callback clears it.
     */
    public static boolean inFlightRequest = false;

    public boolean timeout = false;

    public static class CountryAllowedConstants {
        public static final int MAXIMUM_RETRIES = 3;
        public static final String RETRY_COUNT = "RETRY_COUNT";
        public static final String FAILURE_RESPONSE = "FAILURE_REPONSE";

        public static final ServiceMessageType REQUEST = ServiceMessageType.SERVICE_EVENT_GET_COUNTRY_ALLOWED_REQ;
        public static final ServiceMessageType SUCCESS_ACK = ServiceMessageType.SERVICE_EVENT_GET_COUNTRY_ALLOWED_ACK;
        public static final ServiceMessageType FAILURE_NAK = ServiceMessageType.SERVICE_EVENT_GET_COUNTRY_ALLOWED_NAK;

        public static final UIEventMessageType SUCCESS_EVENT = UIEventMessageType.COUNTRY_ALLOWED_API;
        public static final UIEventMessageType FAILURE_EVENT = UIEventMessageType.COUNTRY_ALLOWED_API_FAILURE;
    }


    public static void sendRequestMessage(Bundle bundle){
        Bundle b = new Bundle();
        // A missing bundle starts a fresh cycle at retry count 0; otherwise the given values,
        // including any earlier FAILURE_RESPONSE, are copied into a new bundle.
        if(bundle == null) b.putInt(CountryAllowedConstants.RETRY_COUNT, 0);
        else b.putAll(bundle);

        ServiceMessageType message = CountryAllowedConstants.REQUEST;
        // Any pending download for this request type is cancelled before the flag check, even when
        // the new request is then not sent.
        DownloadTask.cancelDownloadRequest(message);

        if(!inFlightRequest) {
            inFlightRequest = true;
            BaseFeedData.sendRequestMessage(message, b);
        }
    }

    public static void cancelAllCurrentRequests(){
        DownloadTask.cancelDownloadRequest(CountryAllowedConstants.REQUEST);

    }

    public static void sendSuccessEvent(Bundle bundle){
        new UIEventMessage_CountryAllowed<>(CountryAllowedConstants.SUCCESS_EVENT, (CountryAllowed) Parcels.unwrap(bundle.getParcelable("DataObject")));
    }

    public static void sendFailureEvent(Bundle bundle){
        CountryAllowed countryAllowed = null;
        if(bundle != null && bundle.containsKey("DataObject")) countryAllowed = (CountryAllowed) Parcels.unwrap(bundle.getParcelable("DataObject"));
        new UIEventMessage_CountryAllowed<>(CountryAllowedConstants.FAILURE_EVENT, countryAllowed);
    }


    /**
     * parameters must be non-null when a failure arrives, because the failure payload is stored in
     * it and it is passed on as the failure bundle.
     */
    public static void performDownload(final DownloadStatus downloadStatus, final Bundle parameters){

        DownloadTask.executeDownloadRequest(CountryAllowedConstants.REQUEST, new DownloadCallback<CountryAllowed>() {
            @Override
            public void onCancelled() {
                inFlightRequest = false;
            }

            @Override
            public void onSuccess(CountryAllowed value) {
                inFlightRequest = false;
                downloadStatus.success(CountryAllowedConstants.SUCCESS_ACK, value.getDataPayload());
            }

            @Override
            public void onFailure(CountryAllowed value) {
                inFlightRequest = false;
                // A null result leaves any earlier FAILURE_RESPONSE in parameters unchanged.
                if(value != null) parameters.putBundle(CountryAllowedConstants.FAILURE_RESPONSE, value.getDataPayload());
                downloadStatus.failure(CountryAllowedConstants.FAILURE_NAK, parameters);
            }
        });

    }

    public String getPerformantDomain() {
        return performantDomain;
    }

    public boolean isCountryAllowed() {
        return countryAllowed;
    }

    // Retries the request until the retry limit is reached, then reports the last failure response.
    public static void downloadFailureEvent(DownloadStatus downloadStatus, Bundle failureBundle) {
        // failureBundle must be non-null. Starting at 0, the first failure makes 1 and resends,
        // the second makes 2 and resends, and the third makes 3, which is not below
        // MAXIMUM_RETRIES, so three attempts run before the failure is reported.
        int retryCount = failureBundle.getInt(CountryAllowedConstants.RETRY_COUNT) +1;
        if(retryCount < CountryAllowedConstants.MAXIMUM_RETRIES){
            failureBundle.putInt(CountryAllowedConstants.RETRY_COUNT, retryCount);
            sendRequestMessage(failureBundle);
        }else{
            Bundle failureResponse = null;
            // Without a stored response, sendFailureEvent gets null and sends the failure event
            // with a null object.
            if(failureBundle.containsKey(CountryAllowedConstants.FAILURE_RESPONSE)) failureResponse = failureBundle.getBundle(CountryAllowedConstants.FAILURE_RESPONSE);
            sendFailureEvent(failureResponse);
        }
    }


}
