/*
 * Runs feed download requests on a lazily built OkHttp client that is derived from
 * CommandFactory's client but has its own dispatcher, so cancellations here touch only these
 * calls. executeNetworkDownloadRequest gets the request from NetworkRequestProvider, enqueues it,
 * and reduces each outcome to one NetworkCallback call. An uncancelled 200 leads to onResponse
 * with the body reader, a cancelled call to onCancelled, and anything else to onFailure.
 * Cancelling by message type matches calls whose request tag is that exact type.
 */
package com.calbeza.orchestrator.network;

import android.os.Bundle;

import com.calbeza.orchestrator.providers.NetworkRequestProvider;
import com.calbeza.orchestrator.services.ServiceMessageType;

import app.modules.net.commands.CommandFactory;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class NetworkTask {
    /**
     * Created on first use by getHttpClient and then reused by every method here.
     */
    private static OkHttpClient httpClient;

    public static void cancelAllDownloadRequests() {
        // Cancels every queued and running call of this client's own dispatcher.
        getHttpClient().dispatcher().cancelAll();
    }

    public static void cancelDownloadRequest(ServiceMessageType serviceMessageType) {
        // Running calls are cancelled first, then queued ones.
        Dispatcher dispatcher = getHttpClient().dispatcher();
        for (Call call : dispatcher.runningCalls()) {
            // The request's tag is compared by reference, so only the same serviceMessageType
            // instance matches.
            if (call.request().tag() == serviceMessageType) {
                call.cancel();
            }
        }

        for (Call call1 : dispatcher.queuedCalls()) {
            if (call1.request().tag() == serviceMessageType) {
                call1.cancel();
            }
        }
    }

    public static OkHttpClient getHttpClient() {
        // Built once from the shared client, which shares the sign-in cookies.
        if (httpClient == null) {
            // Use a dedicated dispatcher so this client's calls can be cancelled separately
            httpClient = CommandFactory.getHttpClient().newBuilder().dispatcher(new Dispatcher()).build();
        }

        return httpClient;
    }

    public static void executeNetworkDownloadRequest(ServiceMessageType serviceMessageType, final NetworkCallback networkCallback, Bundle extra) {
        Request request = NetworkRequestProvider.getRequest(serviceMessageType, extra);
        Callback callback = new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Any other status code, including other 2xx codes, and a call cancelled after its
                // response arrived, are both treated as failure.
                Status status = Status.Failure;

                if (!call.isCanceled() && response.code() == 200) {
                    status = Status.Success;
                }

                try {
                    switch (status) {
                        case Success:
                            // The reader streams the still-open body, so parsing must finish
                            // inside onResponse, before the finally block closes the response.
                            networkCallback.onResponse(response.body().charStream());
                            break;
                        case Failure:
                        default:
                            // Reuses this callback's onFailure with no exception, so a cancelled
                            // call still reports onCancelled and any other call reports onFailure
                            // with a null exception.
                            onFailure(call, null);
                            break;
                    }
                } finally {
                    // Closing in finally releases the connection even when the parsing callback
                    // throws.
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) {
                    networkCallback.onCancelled(call);
                } else {
                    networkCallback.onFailure(call, e);
                }
            }
        };

        // enqueue returns at once; OkHttp invokes the callbacks later on its dispatcher's worker
        // threads, not on the calling thread.
        getHttpClient().newCall(request).enqueue(callback);
    }

    public enum Status {
        Success, Failure
    }
}
