package com.calbeza.logging;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the remote logging library (not served here). It sends nothing over the network:
 * each entry at or above the network threshold is recorded as "SEVERITY message {extras}" for a run
 * to read back, and every entry also goes to logcat when console logging is on.
 */
public class RemoteLogger {
    private static final String TAG = "RemoteLogger";

    private final List<String> sent = Collections.synchronizedList(new ArrayList<>());
    private boolean logAlsoToConsole;
    private Severity minNetworkLogLevel = Severity.DEBUG;

    /** The endpoint that networkConfig names goes unused: nothing is sent. */
    public RemoteLogger(NetworkConfig networkConfig) {
    }

    public void setLogAlsoToConsole(boolean logAlsoToConsole) {
        this.logAlsoToConsole = logAlsoToConsole;
    }

    public void setMinNetworkLogLevel(Severity minNetworkLogLevel) {
        this.minNetworkLogLevel = minNetworkLogLevel;
    }

    public void log(Severity severity, String message, Throwable throwable, Map<String, String> extraParams) {
        String entry = severity + " " + message + (extraParams == null ? "" : " " + extraParams);
        if (logAlsoToConsole) {
            Log.println(severity.logLevel >= Severity.ERROR.logLevel ? Log.ERROR : Log.DEBUG, TAG, entry);
        }
        if (severity.logLevel >= minNetworkLogLevel.logLevel) {
            sent.add(entry);
        }
    }

    /** Sends the text as it is, whatever the threshold. */
    public void logRaw(Severity severity, String message) {
        sent.add(severity + " " + message);
    }

    /** The entries that would have gone to the endpoint, oldest first. */
    public List<String> getSentEntries() {
        return new ArrayList<>(sent);
    }
}
