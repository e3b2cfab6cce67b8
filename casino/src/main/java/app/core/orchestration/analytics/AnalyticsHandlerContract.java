package app.core.orchestration.analytics;

import java.util.Map;

/**
 * What callers ask of the app's analytics: screens and events with their attributes. The
 * orchestrator's AnalyticsHandler implements it.
 */
public interface AnalyticsHandlerContract {
    void tagScreen(String screenTag, Map<String, String> attributes);
    void tagEvent(String eventName);
    void tagEvent(String eventName, Map<String, String> attributes);
}
