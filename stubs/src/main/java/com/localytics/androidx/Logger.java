package com.localytics.androidx;

/** Stand-in for the Localytics SDK's logger levels (the Localytics SDK is not served here). */
public class Logger {
    public enum LogLevel {
        INFO,
        ERROR
    }
}
