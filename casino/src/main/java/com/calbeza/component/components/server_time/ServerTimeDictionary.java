/*
 * Holds a server time string and its time zone, and moves them in and out of a Bundle under one
 * fixed key by wrapping the object as a Parcelable; asBundle and fromBundle are inverses.
 */
package com.calbeza.component.components.server_time;

import android.os.Bundle;
import android.os.Parcelable;

import com.calbeza.notabene.Parcels;

public class ServerTimeDictionary {

    private static final String SERVER_TIME_DICTIONARY_KEY = "SERVER_TIME_DICTIONARY_KEY";

    public String serverTime;
    public String timeZone;

    @SuppressWarnings("unused")
    public ServerTimeDictionary() {
        // Required empty public constructor
    }

    public ServerTimeDictionary(final String serverTime, final String timeZone) {
        this.serverTime = serverTime;
        this.timeZone = timeZone;
    }

    public static ServerTimeDictionary fromBundle(final Bundle bundle) {
        final Parcelable parcelable = bundle.getParcelable(SERVER_TIME_DICTIONARY_KEY);
        // A bundle without the key yields null instead of an unwrapped object.
        return parcelable == null ? null : Parcels.unwrap(parcelable);
    }

    public Bundle asBundle() {
        final Bundle bundle = new Bundle();
        bundle.putParcelable(SERVER_TIME_DICTIONARY_KEY, Parcels.wrap(this));
        return bundle;
    }


}
