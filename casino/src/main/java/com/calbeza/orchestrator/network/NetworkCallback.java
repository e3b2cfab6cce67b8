package com.calbeza.orchestrator.network;

import java.io.Reader;

import okhttp3.Call;

/** What the network layer tells its caller about one call: the body, a failure or a cancellation. */
public interface NetworkCallback {
    void onResponse(Reader reader);

    void onFailure(Call call, Exception e);

    void onCancelled(Call call);
}
