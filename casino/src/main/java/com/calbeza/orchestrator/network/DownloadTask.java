/*
 * Wraps NetworkTask downloads with JSON parsing. NetworkTask sends the request, Gson parses the
 * response body into the callback's declared type, and the result goes to the callback's
 * onSuccess, onFailure or onCancelled. A response counts as success only when it parses to a
 * non-null object whose getError() is null. Cancelling delegates straight to NetworkTask, keyed by
 * the message type.
 */
package com.calbeza.orchestrator.network;

import android.os.Bundle;

import com.calbeza.orchestrator.services.ServiceMessageType;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import com.calbeza.component.feeds.BaseFeedData;

import app.core.service.network.DownloadCallback;

import okhttp3.Call;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.Map;

public class DownloadTask {
    public enum Status {
        SuccessfullyParsedJSON, Success, Failure
    }

    public static void cancelAllDownloadRequests() {
        NetworkTask.cancelAllDownloadRequests();
    }

    public static void cancelDownloadRequest(ServiceMessageType serviceMessageType) {
        NetworkTask.cancelDownloadRequest(serviceMessageType);
    }

    public static <T extends BaseFeedData> void executeDownloadRequest(ServiceMessageType serviceMessageType, final DownloadCallback<T> applicationLevelCallback) {
        executeDownloadRequest(serviceMessageType, applicationLevelCallback, null);
    }

    public static <T extends BaseFeedData> void executeDownloadRequest(ServiceMessageType serviceMessageType, final DownloadCallback<T> applicationLevelCallback, Bundle extra) {
        executeDownloadRequest(serviceMessageType, applicationLevelCallback, extra, null);
    }

    public static <T extends BaseFeedData> void executeDownloadRequest(ServiceMessageType serviceMessageType, final DownloadCallback<T> applicationLevelCallback, Bundle extra, final Map<Class<?>, TypeAdapter<?>> typeAdapterMap) {
        // The target type is read once from the callback so Gson knows which feed class to build
        // from the body.
        final Type genericName = applicationLevelCallback.getGenericName();

        NetworkTask.executeNetworkDownloadRequest(serviceMessageType, new NetworkCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(Reader reader) {
                // Starts as Failure and is only raised by the checks below, so a parse exception
                // or a null result stays Failure.
                Status parsedPartitionState = Status.Failure;

                T networkParsedResponse = null;
                try {
                    // The shorter overloads pass null for typeAdapterMap.
                    networkParsedResponse = GsonProvider.getGsonWithTypeAdapters(typeAdapterMap).fromJson(reader, genericName);
                    if (networkParsedResponse != null) {
                        parsedPartitionState = Status.SuccessfullyParsedJSON;
                    }
                } catch (JsonSyntaxException | JsonIOException ignored) {
                }

                if (parsedPartitionState == Status.SuccessfullyParsedJSON) {
                    // A parsed feed that carries an error object is downgraded to Failure.
                    if(networkParsedResponse.getError() == null) {
                        parsedPartitionState = Status.Success;
                    } else {
                        parsedPartitionState = Status.Failure;
                    }
                }

                if(parsedPartitionState == Status.Success) {
                    applicationLevelCallback.onSuccess(networkParsedResponse);
                } else {
                    // onFailure receives null when parsing failed and the parsed object when the
                    // feed reported an error.
                    applicationLevelCallback.onFailure(networkParsedResponse);
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {
                // Transport errors and non-200 responses both reach here, so onFailure gets null
                // just as it does for a parse failure.
                applicationLevelCallback.onFailure(null);
            }

            @Override
            public void onCancelled(Call call) {
                applicationLevelCallback.onCancelled();
            }
        }, extra);
    }
}
