package com.calbeza.logging;

/** Stand-in for the remote logging library's severity levels (the library is not served here). */
public enum Severity {
    DEBUG(0),
    WARN(1),
    ERROR(2),
    FATAL(3);

    public final int logLevel;

    Severity(int logLevel) {
        this.logLevel = logLevel;
    }

    /** The severity of that level; unknown levels give DEBUG. */
    public static Severity getBy(int level) {
        for (Severity severity : values()) {
            if (severity.logLevel == level) {
                return severity;
            }
        }
        return DEBUG;
    }
}
