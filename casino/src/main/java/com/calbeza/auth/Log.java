package com.calbeza.auth;

import com.calbeza.auth.interfaces.Logger;

import lib.auth.core.AppDependencies;

/** The auth module's log: hands each entry to the host's Logger, or to logcat when none is set. */
public final class Log {
    private static final String TAG = "AuthModule";

    private Log() { }

    public static void log(Logger.Severity severity, String message, Throwable e) {
        Logger logger = AppDependencies.getDep().getLogger();
        if (logger != null) {
            logger.log(severity, message, e, null);
        } else if (severity.logLevel >= Logger.Severity.ERROR.logLevel) {
            android.util.Log.e(TAG, message, e);
        } else {
            android.util.Log.d(TAG, message, e);
        }
    }
}
