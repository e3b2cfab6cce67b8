/*
 * Wraps a RemoteLogger built from a network config and maps this app's severity levels onto the
 * library's by their shared integer level. init copies two settings into the library: console
 * echo, which follows a feature flag, and the minimum level sent over the network, which depends
 * on the environment. ExtraParam names give the keys for optional extra fields attached to a log
 * entry.
 */
package com.calbeza.orchestrator.logging;

import com.calbeza.component.enums.Environment;
import com.calbeza.orchestrator.utilities.logcat.LogcatProvider;

import com.calbeza.logging.RemoteLogger;
import com.calbeza.logging.NetworkConfig;

import java.util.HashMap;
import java.util.Map;

public class Logger {
    private RemoteLogger loggerLib;

    public Logger(NetworkConfig networkConfig) {
        loggerLib = new RemoteLogger(networkConfig);
    }

    public enum Severity {
        DEBUG(0),
        WARN(1),
        ERROR(2),
        FATAL(3);

        public int logLevel;

        Severity(int num) {
            this.logLevel = num;
        }

        /**
         * Scans every constant and keeps the last one whose level equals the argument; with
         * distinct levels 0 to 3, an unknown level such as 7 falls back to DEBUG.
         */
        public static Severity getBy(int level) {
            Severity defaultSeverity = DEBUG;
            for (Severity severity : Severity.values()) {
                if(severity.logLevel == level)
                    defaultSeverity = severity;
            }

            return defaultSeverity;
        }
    }

    public enum ExtraParam {
        className,
        url,
        gameToken,
        source,
        promotionName,
        reason,
        responseCode,
    }

    public RemoteLogger getLoggerLib() {
        return loggerLib;
    }

    /**
     * Returns a new mutable single-entry map keyed by the constant's name, so (reason, "x") gives
     * {"reason": "x"}.
     */
    public static Map<String, String> createExtraParam(ExtraParam extraParam, String value) {
        HashMap<String, String> extraParams = new HashMap<>();
        extraParams.put(extraParam.name(), value);
        return extraParams;
    }

    public void init() {
        getLoggerLib().setLogAlsoToConsole(LogcatProvider.Features.SplunkLogcatLogger.isEnabled());
        // Live builds send only WARN and above over the network; every other environment also
        // sends DEBUG.
        getLoggerLib().setMinNetworkLogLevel(Environment.Live.isCurrentEnvironment() ? com.calbeza.logging.Severity.WARN : com.calbeza.logging.Severity.DEBUG);
    }

    public void log(Severity severity, String logMessage, Throwable throwable) {
        log(severity, logMessage, throwable, null);
    }

    public void log(Severity severity, String logMessage, Throwable throwable, Map<String, String> extraParams) {
        // Converts by integer level through the library's own getBy, so each constant's logLevel
        // must line up with a library severity.
        getLoggerLib().log(com.calbeza.logging.Severity.getBy(severity.logLevel), logMessage, throwable, extraParams);
    }

    public void logUncaughtException(String throwableStackTrace) {
        // The stack trace goes out unformatted through logRaw at the library's FATAL level.
        getLoggerLib().logRaw(com.calbeza.logging.Severity.getBy(com.calbeza.logging.Severity.FATAL.logLevel), throwableStackTrace);
    }
}
