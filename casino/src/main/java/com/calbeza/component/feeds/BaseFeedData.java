package com.calbeza.component.feeds;

import android.os.Bundle;

import com.calbeza.notabene.Parcels;
import com.calbeza.orchestrator.services.ServiceMessageType;
import com.google.gson.annotations.SerializedName;

/**
 * The header every feed payload shares (error and version), and its Bundle form: the object
 * wrapped under "DataObject". The orchestrator's feeds send their requests through its static
 * helpers.
 */
public class BaseFeedData {

    public static final String DATA_OBJECT = "DataObject";

    @SerializedName("E")
    public ErrorDictionary errorDictionary;
    @SerializedName("V")
    public Integer version;

    public ErrorDictionary getErrorDictionary() {
        return errorDictionary;
    }

    public Integer getVersion() {
        return version;
    }

    /** The server's error, or null when the payload reports none (no error or code 0). */
    public ErrorDictionary getError() {
        return errorDictionary != null && errorDictionary.getErrorCode() != 0 ? errorDictionary : null;
    }

    /** The Bundle form that travels in events; see getDataPayload. */
    public Bundle asBundle() {
        return getDataPayload();
    }

    /** This object wrapped under "DataObject". */
    public Bundle getDataPayload() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATA_OBJECT, Parcels.wrap(this));
        return bundle;
    }

    /** The feed packed in a payload by getDataPayload, or null. */
    public static <T extends BaseFeedData> T fromBundle(Bundle bundle) {
        return bundle == null ? null : Parcels.<T>unwrap(bundle.getParcelable(DATA_OBJECT));
    }

    /** Asks the services to download the feed of this request type. */
    public static void sendRequestMessage(ServiceMessageType requestType) {
        ServiceMessageType.send(requestType);
    }

    public static void sendRequestMessage(ServiceMessageType requestType, Bundle arguments) {
        ServiceMessageType.send(requestType, arguments);
    }
}
