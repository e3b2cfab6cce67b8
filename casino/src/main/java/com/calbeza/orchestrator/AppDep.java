/*
 * One eagerly created instance holds every shared service as a field; the getters simply return
 * these fields, which stay null until init has run. init builds the pieces in a fixed order. The
 * event bus and the constants come first because the component holder and later services are
 * handed them. The logger is created after the orchestrator interface, whose getLogger lambda
 * reads it only when it logs. The comms layer starts before the startup pipeline becomes its
 * sequence handler. Separately, initCallbacks counts started activities to answer isInFront and
 * isFromBackground.
 */
package com.calbeza.orchestrator;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.calbeza.auth.error.Error;
import com.calbeza.auth.user.User;
import com.calbeza.component.components.download_provider.DownloadProvider;
import com.calbeza.component.components.permissions.PermissionsProvider;
import com.calbeza.component.components.websocket.push_message.PushMessageService;
import com.calbeza.component.interfaces.EventCache;
import com.calbeza.component.providers.EnabledFeaturesProvider;
import com.calbeza.component.providers.HardcodedFeaturesProvider;
import com.calbeza.logging.NetworkConfig;
import com.calbeza.orchestrator.analytics.AnalyticsHandler;
import com.calbeza.orchestrator.dependencies.AppDynamicConstants;
import com.calbeza.orchestrator.dependencies.AppUncaughtExceptionHandler;
import com.calbeza.orchestrator.dependencies.DeepLinkHandler;
import com.calbeza.orchestrator.dependencies.EventCachePrefs;
import com.calbeza.orchestrator.dependencies.GeoLocationConfigurationProvider;
import com.calbeza.orchestrator.dependencies.LocationServicesSettingsProvider;
import com.calbeza.orchestrator.dependencies.MarketClientConstants;
import com.calbeza.orchestrator.dependencies.UserProfileProvider;
import com.calbeza.orchestrator.logging.Logger;
import com.calbeza.orchestrator.providers.NetworkRequestProvider;
import com.calbeza.orchestrator.pipeline.StartupPipeline;
import com.calbeza.orchestrator.services.CommsLayer;
import com.calbeza.orchestrator.services.FeedResultRelay;
import com.calbeza.orchestrator.utilities.logcat.LogcatProvider;

import org.greenrobot.eventbus.EventBus;

import lib.core.auth.callbacks.CompletionHandler;
import lib.core.orchestrator.authentication.AuthenticationProvider;
import lib.core.orchestrator.delegates.AuthenticationProviderDelegate;
import lib.core.orchestrator.errors.ErrorHandler;

import app.common.core.components.websocket.WebSocketProvider;
import app.core.common.config.ClientConstants;
import okhttp3.OkHttpClient;
import app.shared.component.AppComponentHolder;
import shared.core.api.config.MarketConstants;
import shared.core.app.AppConstants;
import shared.core.app.AppConfig;
import shared.core.app.AppInfo;
import shared.core.ui.generic.GenericEventRouter;

/**
 * The orchestrator's service locator: one per process, filled by the Application's onCreate
 * (initCallbacks, then init). It creates the app's real providers, the event bus every module
 * posts on, and the component module's holder, which it hands the shared services.
 */
public class AppDep {
    /** Kotlin reads the locator as AppDep.dep. */
    public static final AppDep dep = new AppDep();

    /**
     * This path is joined to the client constants by NetworkRequestProvider to form the Logger's
     * endpoint in init.
     */
    private static final String LOGGING_PATH = "log/client";

    /** The parts of the app a market can run. */
    public enum Modules {
        Orchestrator,
        Component,
        Authentication
    }

    private Application application;
    private AppConfig config;
    private AppInfo appInfo;
    private EventBus eventBus;
    private ClientConstants clientConstantsProvider;
    private AppDynamicConstants dynamicConstants;
    private UserProfileProvider userProfileProvider;
    private GeoLocationConfigurationProvider geoLocationConfigurationProvider;
    private LocationServicesSettingsProvider locationServicesSettingsProvider;
    private PermissionsProvider permissionsProvider;
    private AppUncaughtExceptionHandler uncaughtExceptionHandler;
    private DeepLinkHandler deepLinkHandler;
    private AuthenticationProvider authenticationProvider;
    private PushMessageService pushMessageService;
    private com.calbeza.orchestrator.providers.CallToActionProvider ctaProvider;
    private EventCachePrefs eventCachePrefs;
    private AnalyticsHandler analyticsHandler;
    private Logger logger;
    private CommsLayer commsLayer;
    /**
     * The number of activities between onActivityStarted and onActivityStopped; anything above
     * zero means one is on screen.
     */
    private int startedActivities;
    /**
     * Set when the last started activity stops outside a configuration change, and cleared by the
     * next onActivityPaused.
     */
    private boolean fromBackground;

    public static AppDep getDep() {
        return dep;
    }

    /** Tracks whether the app is in front: the app comes back "from background" after all its activities stopped. */
    public void initCallbacks(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Because of the pre-decrement, the flag is set only by the stop that brings the
                // count to zero. A rotation also stops the activity, and the
                // isChangingConfigurations check keeps it out: one activity rotating goes from 1
                // to 0 and back to 1 without setting the flag.
                if (--startedActivities == 0 && !activity.isChangingConfigurations()) fromBackground = true;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Any pause clears the flag. isFromBackground is therefore true only from the
                // return to the foreground until the next pause.
                fromBackground = false;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** Builds every provider for this app and market and wires the component module to them. */
    public <A extends Application & AppConfig & AppInfo> void init(A app) {
        application = app;
        config = app;
        appInfo = app;
        // With both no-subscriber options off, a post that no one subscribes to neither logs nor
        // posts a NoSubscriberEvent. This covers UiEventData, which posts on this same bus through
        // the component holder whether or not any module listens.
        eventBus = EventBus.builder().logNoSubscriberMessages(false).sendNoSubscriberEvent(false).build();
        clientConstantsProvider = new MarketClientConstants(app, app);
        dynamicConstants = new AppDynamicConstants(app, app);
        userProfileProvider = new UserProfileProvider();
        geoLocationConfigurationProvider = new GeoLocationConfigurationProvider();
        locationServicesSettingsProvider = new LocationServicesSettingsProvider();
        eventCachePrefs = new EventCachePrefs(app);
        deepLinkHandler = new DeepLinkHandler();

        // The existing default handler is handed on to the new one. If it is already an
        // AppUncaughtExceptionHandler, null is passed instead, so a repeated init does not give
        // the app's own handler to a new one.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        uncaughtExceptionHandler = new AppUncaughtExceptionHandler(app,
                previous instanceof AppUncaughtExceptionHandler ? null : previous);
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);

        // The component holder is created before the providers below, and it receives the bus and
        // both constant providers first.
        AppComponentHolder componentDep = AppComponentHolder.init(app);
        componentDep.setEventBus(eventBus);
        componentDep.setClientConstantsInterface(clientConstantsProvider);
        componentDep.setDynamicConstantsInterface(dynamicConstants);
        permissionsProvider = new PermissionsProvider(app);
        authenticationProvider = new AuthenticationProvider(app, AppConstants.AUTHENTICATION_PARAMETERS);
        // The push server: the setting casino.push.url, else the market's web-socket host.
        MarketConstants market = app.getMarketConstants();
        ctaProvider = new com.calbeza.orchestrator.providers.CallToActionProvider(app);
        pushMessageService = new PushMessageService("wss://" + market.getWebSocketHostPrefix() + "." + market.getDomain() + "/",
                market.getPushMessageProductCode(), new WebSocketProvider(new OkHttpClient()));
        // Registering the push service as a session listener of the authentication manager means
        // it is told of session changes.
        lib.auth.core.AppDependencies.getDep().getAuthenticationManager().addSessionListener(pushMessageService);
        // Each getter calls authenticationProvider.getUser() at the moment it is asked rather than
        // using a captured user, so the values follow the current login.
        componentDep.setUserConstantsInterface(new AppComponentHolder.UserProfile() {
            @Override
            public Double getTotalBalance() {
                return authenticationProvider.getUser().getTotalBalance();
            }

            @Override
            public String getLastLoginTime() {
                return authenticationProvider.getUser().getLastLoginTime();
            }

            @Override
            public String getUsername() {
                return authenticationProvider.getUser().getUsername();
            }

            @Override
            public boolean isShowOffersContent() {
                return authenticationProvider.getUser().getIsShowOffersContent();
            }
        });
        componentDep.setOrchestratorInterface(new AppComponentHolder.OrchestratorInterface() {
            @Override
            public com.calbeza.component.interfaces.AuthenticationInterface getAuthenticationProviderInterfaceLimited() {
                return authenticationProvider;
            }

            @Override
            public AppComponentHolder.NavBarProviderInterface getNavBarProviderInterface() {
                // The nav bar's Log In: a login that fails tells the user, as MainActivity's logins do.
                return () -> authenticationProvider.authenticate(new AuthenticationProviderDelegate() {
                    // Every call of the returned provider starts a fresh authenticate with a new
                    // delegate. The plain finish callback of that delegate does nothing.
                    @Override
                    public void authenticationProviderDidFinish(User user) {
                    }

                    @Override
                    public void authenticationProviderDidFinishLogin(User user, CompletionHandler completion) {
                        // After a login, the completion handler is called straight away and
                        // nothing else is done.
                        completion.onComplete();
                    }

                    @Override
                    public void authenticationProviderDidFail(Error error) {
                        new ErrorHandler().handleLoginError(error);
                    }
                }, false);
            }

            @Override
            public ClientConstants getClientConstantsProviderInterface() {
                return clientConstantsProvider;
            }

            @Override
            public com.calbeza.component.interfaces.ImageProvider getImageProviderInterface() {
                // This routes back to the component holder itself, so the orchestrator adds no
                // image provider of its own here.
                return AppComponentHolder.getComponentDep().getImageProviderInterface();
            }

            @Override
            public boolean hasPipelineCompleted() {
                return userProfileProvider.pipelinePostChecksCompleted();
            }

            @Override
            public app.shared.component.widgets.cta.CtaProvider getCtaProvider() {
                return ctaProvider;
            }

            @Override
            public com.calbeza.component.interfaces.Logger getLogger() {
                // The lambda reads the logger field when a message is logged, not when getLogger
                // is called, so it works once init has built the logger further down. The severity
                // is mapped by its logLevel through Logger.Severity.getBy.
                return (severity, message, throwable, extraData) ->
                        logger.log(Logger.Severity.getBy(severity.logLevel), message, throwable, extraData);
            }
        });

        // The generic router and the download provider subscribe to the same bus that every module
        // posts on.
        eventBus.register(new GenericEventRouter());
        eventBus.register(new DownloadProvider(app));
        componentDep.setMembersMenuProvider(new com.calbeza.component.components.members_menu.MembersMenuProvider());

        analyticsHandler = new AnalyticsHandler();
        analyticsHandler.setupAnalytics(app);
        componentDep.setAnalyticsHandler(analyticsHandler);

        // The endpoint is derived from LOGGING_PATH and the client constants, which are already
        // built by this point.
        logger = new Logger(new NetworkConfig(NetworkRequestProvider.getCompleteLoggingUrl(LOGGING_PATH, clientConstantsProvider)));
        logger.init();
        new LogcatProvider().initialise(app);

        // The default is multiplied by 1000L, a long, so the product cannot overflow an int; a
        // default of 30 gives 30000.
        commsLayer = new CommsLayer(eventBus, app.getChangeLogPollIntervalDefault() * 1000L, new FeedResultRelay(dynamicConstants));
        commsLayer.startCommsService();
        // The pipeline is subscribed to the bus and also set as the comms layer's sequence
        // handler, so it gets both bus events and the comms sequences.
        StartupPipeline startupPipeline = new StartupPipeline(app, config.getGeoLocationApi());
        eventBus.register(startupPipeline);
        commsLayer.setSequenceHandler(startupPipeline);
    }

    /** The services that run the service messages (feed downloads, start-up and restart sequences). */
    public CommsLayer getCommsLayer() {
        return commsLayer;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // This pushes the new configuration into the application's resources while keeping their
        // current display metrics, so callers of getResources see it.
        application.getResources().updateConfiguration(newConfig, application.getResources().getDisplayMetrics());
    }

    public Modules[] getModules(MarketConstants marketConstants) {
        // The market argument is ignored: every market gets all three modules.
        return Modules.values();
    }

    public boolean isDebug() {
        // Any build type other than exactly "release" counts as debug, and a null build type
        // counts as debug too.
        return !"release".equals(appInfo.getBuildType());
    }

    /** The app came back after all its activities had stopped (not after a recreation). */
    public boolean isFromBackground() {
        return fromBackground;
    }

    /** One of the app's activities is started (on screen). */
    public boolean isInFront() {
        return startedActivities > 0;
    }

    public String getFlavorMarket() {
        return appInfo.getFlavorMarket();
    }

    public Resources getResources() {
        return application.getResources();
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    public ClientConstants getClientConstantsProvider() {
        return clientConstantsProvider;
    }

    public AppDynamicConstants getDynamicConstants() {
        return dynamicConstants;
    }

    public boolean isFeatureEnabled(HardcodedFeaturesProvider.FeatureType feature) {
        return dynamicConstants.isFeatureEnabled(feature);
    }

    public boolean isFeatureEnabled(EnabledFeaturesProvider.Feature feature) {
        return dynamicConstants.isFeatureEnabled(feature);
    }

    public EnabledFeaturesProvider getEnabledFeaturesProvider() {
        // This object does not hold the provider; each call asks the component holder for it.
        return AppComponentHolder.getComponentDep().getEnabledFeaturesProvider();
    }

    public UserProfileProvider getUserProfileProvider() {
        return userProfileProvider;
    }

    public GeoLocationConfigurationProvider getGeoLocationConfigurationProvider() {
        return geoLocationConfigurationProvider;
    }

    public LocationServicesSettingsProvider getLocationServicesSettingsProvider() {
        return locationServicesSettingsProvider;
    }

    public PermissionsProvider getPermissionsProvider() {
        return permissionsProvider;
    }

    public AppUncaughtExceptionHandler getUncaughtExceptionHandler() {
        return uncaughtExceptionHandler;
    }

    public DeepLinkHandler getDeepLinkHandler() {
        return deepLinkHandler;
    }

    public AuthenticationProvider getAuthenticationProvider() {
        return authenticationProvider;
    }

    public EventCachePrefs getEventCachePrefs() {
        return eventCachePrefs;
    }

    /** The in-memory event cache, shared with the component module. */
    public EventCache getEventCache() {
        return AppComponentHolder.getComponentDep().getEventCacheInterface();
    }

    /** The games every feed has brought, shared with the component module. */
    public com.calbeza.component.providers.GamesDictionaryProvider getGamesDictionaryProvider() {
        return AppComponentHolder.getComponentDep().getGamesDictionaryProvider();
    }

    public AnalyticsHandler getAnalyticsHandler() {
        return analyticsHandler;
    }

    public boolean getAnalyticsHandlerIsInitialized() {
        // This stays false until init has reached the analytics step.
        return analyticsHandler != null;
    }

    public Logger getLogger() {
        return logger;
    }
}
