/*
 * Receives log entries made of a severity, a message, an optional throwable and string parameters;
 * severities rank from 0 for DEBUG to 3 for FATAL.
 */
package com.calbeza.auth.interfaces;

import java.util.Map;

public interface Logger {
    public enum Severity {
        DEBUG(0),
        WARN(1),
        ERROR(2),
        FATAL(3);

        public int logLevel;

        Severity(int i) {
            logLevel = i;
        }
    }
    void log(Severity severity, String message, Throwable e, Map<String, String> params);
}
