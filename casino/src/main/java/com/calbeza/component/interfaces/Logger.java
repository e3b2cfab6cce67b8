/*
 * Declares one logging call that takes a severity, a message, a throwable and a map of extra
 * string data.
 */
package com.calbeza.component.interfaces;

import java.util.Map;

/**
 * Interface for a logging service
 */

public interface Logger {

    enum Severity {

        /**
         * Levels rise with severity, from DEBUG at 0 to FATAL at 3.
         */
        DEBUG(0), WARN(1), ERROR(2), FATAL(3);
        public int logLevel;

        Severity(int logLevel) {
            this.logLevel = logLevel;
        }
    }

    void log(Severity severity, String message, Throwable throwable, Map<String, String> extraData);

}
