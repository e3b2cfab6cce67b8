package com.calbeza.orchestrator.network;

import android.os.Bundle;

import com.calbeza.orchestrator.providers.NetworkRequestProvider;
import com.calbeza.orchestrator.services.ServiceMessageType;

import e.b.f.g.a;
import e.b.h.b0.c_2;

import i.a0;
import i.f_2;
import i.g0.f.e_2;
import i.o;
import i.w;
import i.x;

import java.io.IOException;
import java.util.Iterator;

public class NetworkTask {
    private static w httpClient;

    public static void cancelAllDownloadRequests() {
        // Holding the dispatcher's monitor while walking its three collections; entries of the
        // first two reach their call through this$0, entries of the third are cancelled directly.
        o dispatcher = getHttpClient().a_3;
        synchronized (dispatcher) {
            Iterator iterator = dispatcher.b.iterator();

            e_2.a call;
            while(iterator.hasNext()) {
                call = (e_2.a)iterator.next();
                call.this$0.cancel();
            }

            iterator = dispatcher.c_4.iterator();

            while(iterator.hasNext()) {
                call = (e_2.a)iterator.next();
                call.this$0.cancel();
            }

            iterator = dispatcher.d.iterator();

            while(iterator.hasNext()) {
                e_2 call1 = (e_2)iterator.next();
                call1.cancel();
            }
        }
    }

    public static void cancelDownloadRequest(ServiceMessageType serviceMessageType) {
        // Running calls are cancelled first, then queued ones, each under its own collection's
        // monitor.
        synchronized(getHttpClient().a_3.d()) {
            Iterator runningIterator = getHttpClient().a_3.d().iterator();

            i.e_2 call;
            while(runningIterator.hasNext()) {
                call = (i.e_2)runningIterator.next();
                // The tag stored under Object.class is compared by reference, so only the same
                // serviceMessageType instance matches.
                if (Object.class.cast(call.c().f.get(Object.class)) == serviceMessageType) {
                    call.cancel();
                }
            }
        }

        synchronized(getHttpClient().a_3.c()) {
            Iterator queuedIterator = getHttpClient().a_3.c().iterator();

            i.e_2 call1;
            while(queuedIterator.hasNext()) {
                call1 = (i.e_2)queuedIterator.next();
                if (Object.class.cast(call1.c().f.get(Object.class)) == serviceMessageType) {
                    call1.cancel();
                }
            }
        }
    }

    public static w getHttpClient() {
        // Built once from the shared client; returns null, and retries on the next call, while
        // that client is unavailable.
        if (httpClient == null && a.getHTTPClient() != null) {
            w.a builder = a.getHTTPClient().a();

            // Use a dedicated dispatcher so this client's calls can be cancelled separately
            builder.a = new o();

            httpClient = new w(builder);
        }

        return httpClient;
    }

    public static void executeNetworkDownloadRequest(ServiceMessageType serviceMessageType, final c_2 networkCallback, Bundle extra) {
        x request = NetworkRequestProvider.getRequest(serviceMessageType, extra);
        f_2 callback = new f_2() {
            @Override
            public void onResponse(i.e_2 call, a0 response) {
                Status status = Status.Failure;

                // A call cancelled after its response arrived, or any status other than 200, goes
                // through onFailure.
                if (!call.q() && response.f == 200) {
                    status = Status.Success;
                }

                switch (status) {
                    case Success:
                        networkCallback.onResponse(response.i.c());
                        break;
                    case Failure:
                    default:
                        // A null exception marks a non-200 or cancelled response rather than an
                        // I/O error.
                        onFailure(call, null);
                        break;
                }
            }

            @Override
            public void onFailure(i.e_2 call, IOException e) {
                // Cancellation takes precedence, so cancelled calls reach onCancelled and never
                // onFailure.
                if (call.q()) {
                    networkCallback.onCancelled(call);
                } else {
                    networkCallback.onFailure(call, e);
                }
            }
        };

        ((i.g0.f.e_2)getHttpClient().b(request)).j(callback);
    }

    public enum Status {
        Success, Failure
    }
}
