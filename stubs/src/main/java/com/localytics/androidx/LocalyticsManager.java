package com.localytics.androidx;

/**
 * Stand-in for the Localytics SDK's manager (the Localytics SDK is not served here): the one
 * instance that SDK loggers are attached to.
 */
public final class LocalyticsManager {
    private static final LocalyticsManager INSTANCE = new LocalyticsManager();

    private LocalyticsManager() {
    }

    public static LocalyticsManager getInstance() {
        return INSTANCE;
    }
}
