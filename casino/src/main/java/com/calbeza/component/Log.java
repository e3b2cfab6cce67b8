package com.calbeza.component;

import com.calbeza.component.interfaces.Logger;

import java.util.HashMap;
import java.util.Map;

import app.shared.component.AppComponentHolder;

/**
 * The component module's log: hands each entry to the orchestrator's Logger, or to logcat while
 * there is none.
 */
public final class Log {

    private static final String TAG = "Component";

    /** Names of the extra values sent with a log entry. */
    public enum ExtraParam {
        connectionId, code, reason, data
    }

    private Log() {
    }

    public static void log(Logger.Severity severity, String message, Throwable throwable) {
        AppComponentHolder holder = AppComponentHolder.getComponentDep();
        Logger logger = holder == null || holder.getOrchestratorInterface() == null
                ? null : holder.getOrchestratorInterface().getLogger();
        if (logger != null) {
            logger.log(severity, message, throwable, null);
        } else if (severity.logLevel >= Logger.Severity.ERROR.logLevel) {
            android.util.Log.e(TAG, message, throwable);
        } else {
            android.util.Log.d(TAG, message, throwable);
        }
    }

    /** A new map of extras holding one value. */
    public static Map<String, String> createExtraParam(ExtraParam param, String value) {
        Map<String, String> extras = new HashMap<>();
        extras.put(param.name(), value);
        return extras;
    }
}
