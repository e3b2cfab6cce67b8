package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Firebase Analytics SDK (not served here). Sends nothing anywhere: it records
 * each call as a line ("event name {k=v}", "screen name", "user id") that a run can read back.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        calls.add("event " + name + (params == null ? "" : " " + params));
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        calls.add("screen " + screenName);
    }

    public void setUserId(String id) {
        calls.add("user " + id);
    }

    /** The calls recorded so far, oldest first. */
    public List<String> getRecordedCalls() {
        return new ArrayList<>(calls);
    }
}
