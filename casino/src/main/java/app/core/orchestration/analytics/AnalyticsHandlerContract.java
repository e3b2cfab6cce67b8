package app.core.orchestration.analytics;

import android.app.Application;

import com.calbeza.component.components.gamepod.GamesDictionary;
import com.calbeza.orchestrator.analytics.AnalyticsHandler;

import java.util.Map;

/** What the app asks of its analytics: tags to every back end, and one back end by name. */
public interface AnalyticsHandlerContract {
    AnalyticsProvider getAnalyticsProvider(AnalyticsHandler.AnalyticsProviders analyticsProvider);

    void setCustomerID(String customerID);

    void setupAnalytics(Application application);

    void tagScreen(String screenTag, Map<String, String> attributes);

    void tagGame(String eventTag, GamesDictionary gamesDictionary);

    void tagEvent(String eventName);

    void tagEvent(String eventName, Map<String, String> attributes);

    void tagEvent(String eventName, Map<String, String> attributes, int value);

    void initLogger(boolean enable);
}
