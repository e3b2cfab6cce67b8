/*
 * Drives start-up as a chain of main-thread steps. Each stage sends a request or waits for a
 * system answer, and the matching callback checks stage (plus run, for the permission and country
 * callbacks) before moving on, so late or repeated answers change nothing. Bus events and the
 * sequence calls are posted to handler, so stage and the version fields change on the main thread.
 * begin resets a run, and onCoreContent is the only place stage becomes DONE. After that, feature
 * and content answers only record their versions, and onChangeLog may request newer ones.
 */
package com.calbeza.orchestrator.pipeline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import com.calbeza.component.components.permissions.PermissionsProvider;
import com.calbeza.component.feeds.ErrorDictionary;
import com.calbeza.component.providers.HardcodedFeaturesProvider;
import com.calbeza.orchestrator.AppDep;
import com.calbeza.orchestrator.dependencies.MarketClientConstants;
import com.calbeza.orchestrator.feeds.Changelog;
import com.calbeza.orchestrator.feeds.CoreContent;
import com.calbeza.orchestrator.feeds.CountryAllowed;
import com.calbeza.orchestrator.feeds.FeaturesEnabled;
import com.calbeza.orchestrator.feeds.GamesHomePage;
import com.calbeza.orchestrator.feeds.PartialGames;
import com.calbeza.orchestrator.services.CommsLayer;
import com.calbeza.orchestrator.services.ServiceMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ChangeLog;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_CoreContent;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_CountryAllowed;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_FailedToLoad;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_FeaturesEnabled;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_GamesHomePageContent;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_LocationUpdate;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_OneSecTimerFired;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_PartialGamesContent;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_PipelineManager;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_PipelineStatusUpdate;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_Present;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_SplashScreenUpdate;

import org.greenrobot.eventbus.Subscribe;

import lib.core.orchestrator.errors.ErrorHandler;
import shared.core.api.location.GeoLocationApi;

/**
 * The start-up pipeline behind the splash screen, run when the services take
 * SERVICE_EVENT_START_APPLICATION_INITIALISATION_SEQUENCE. Its stages, in order: connectivity,
 * location permission, location services, the device's location (with a time-out), the country of
 * that location, country allowed, enabled features and core content. It posts the splash states
 * and a one-second tick that paces them; a stage that fails ends on its screen (fail to load, the
 * splash's location and gambling-restricted states, the location time-out screen, or what the
 * error handler picks), and the last stage ends the splash and shows the main screen. A new start
 * (the splash initialised again, a retry) drops whatever the previous run was waiting for. Once
 * through, it starts the services' cyclic changelog refresh and fetches again the enabled features,
 * core content, games home page or games list whose version there is newer than the one it has
 * (also on a restart).
 */
public class StartupPipeline implements CommsLayer.SequenceHandler {
    /**
     * How long findLocation waits for a location when there is no last known one: 30 000 ms, that
     * is 30 s, before the time-out screen.
     */
    public static final long LOCATION_TIMEOUT_MILLIS = 30_000;
    private static final long TICK_MILLIS = 1_000;

    /**
     * IDLE lasts from begin until a stage is entered, and LOCATION_SERVICES means waiting on the
     * user's location setting. FAILED and DONE are end states that every stage-gated answer
     * ignores.
     */
    private enum Stage { IDLE, LOCATION_SERVICES, LOCATION, COUNTRY_ALLOWED, FEATURES, CORE_CONTENT, FAILED, DONE }

    private final Context context;
    private final GeoLocationApi geoLocationApi;
    /**
     * Runs on the main looper; the bus handlers, sequence calls, permission answers and location
     * updates all end up here.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Stage stage = Stage.IDLE;
    /** Each start counts up; answers meant for an earlier run are dropped. */
    private int run;
    /**
     * True while a tick is scheduled; startTicking checks it so two starts never queue two
     * one-second chains.
     */
    private boolean ticking;
    /**
     * Non-null only while GPS updates are requested; stopLocationUpdates removes it and sets it
     * back to null.
     */
    private LocationListener locationListener;
    /**
     * Version from the last answer of each feed, null until one arrives; onChangeLog compares the
     * changelog's versions against these.
     */
    private Integer featuresVersion;
    private Integer coreContentVersion;
    private Integer homePageVersion;
    private Integer gamesListVersion;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            new UIEventMessage_OneSecTimerFired(UIEventMessageType.ONE_SECOND_TIMER_FIRED);
            // After the end it goes on (clock, session time, jackpots) while the app is in front.
            ticking = stage != Stage.DONE || AppDep.getDep().isInFront();
            // When ticking turns false the chain ends, and the cleared flag lets startTicking
            // begin a new chain on restart.
            if (ticking) handler.postDelayed(this, TICK_MILLIS);
        }
    };

    /**
     * Fires after LOCATION_TIMEOUT_MILLIS with no location. The listener is removed first, so a
     * location arriving now can no longer start the country look-up, and fail() makes later
     * stage-gated answers of this run be ignored.
     */
    private final Runnable locationTimeout = () -> {
        stopLocationUpdates();
        fail();
        new UIEventMessage_LocationUpdate<>(UIEventMessageType.LOCATION_TIMEOUT_DISPLAY, null);
    };

    public StartupPipeline(Context context, GeoLocationApi geoLocationApi) {
        this.context = context.getApplicationContext();
        this.geoLocationApi = geoLocationApi;
        // Listens for both provider changes and location-mode changes; since no handler is passed,
        // onReceive runs on the main thread.
        IntentFilter filter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
        filter.addAction(LocationManager.MODE_CHANGED_ACTION);
        this.context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // The user changed the setting the splash asked for: the splash starts over.
                if (stage == Stage.LOCATION_SERVICES) {
                    // Leaving LOCATION_SERVICES at once means a second broadcast for the same
                    // change posts no second update.
                    stage = Stage.FAILED;
                    new UIEventMessage_LocationUpdate<>(UIEventMessageType.LOCATION_SERVICES_UPDATED, null);
                }
            }
        }, filter);
    }

    /** Runs the pipeline from its first stage, on the main thread. */
    @Override
    public void startInitialisationSequence(Bundle arguments) {
        // Called on the services' thread; posting moves begin onto the main thread, where the rest
        // of the pipeline runs.
        handler.post(this::begin);
    }

    /** Back in the app after the pipeline got through: the tick goes on, and newer content is checked for. */
    @Override
    public void startRestartSequence(Bundle arguments) {
        // The tick stops after DONE once the app is not in front, so it is restarted here. The
        // changelog answer then reaches onChangeLog, which acts only at DONE.
        handler.post(this::startTicking);
        Changelog.sendRequestMessage();
    }

    private void startTicking() {
        if (!ticking) {
            ticking = true;
            handler.postDelayed(tick, TICK_MILLIS);
        }
    }

    private void begin() {
        // Counting up first makes any permission or country answer still due for the previous run
        // fail its run check. IDLE makes stale feed answers miss their stage gate, and
        // stopLocationUpdates drops the previous run's listener and time-out.
        run++;
        stage = Stage.IDLE;
        stopLocationUpdates();
        startTicking();
        new UIEventMessage_PipelineStatusUpdate(UIEventMessageType.PIPELINE_STATUS_STARTED);

        // Without a connection, the run ends before any location work. With the GeoLocation
        // feature off, permission, location and country look-up are all skipped and the
        // country-allowed check runs straight away.
        if (!isConnected()) {
            fail();
            new UIEventMessage_Present(UIEventMessageType.CONNECTIVITY_FAIL_DISPLAY);
        } else if (!AppDep.getDep().isFeatureEnabled(HardcodedFeaturesProvider.RegulatedFeature.GeoLocation)) {
            checkCountryAllowed();
        } else {
            checkLocationPermission();
        }
    }

    private boolean isConnected() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and a missing active network both count as offline.
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    private void checkLocationPermission() {
        final int thisRun = run;
        // Created on handler, so the answer is handled on the main thread; the grant is checked
        // again instead of relying on resultCode.
        ResultReceiver receiver = new ResultReceiver(handler) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle result) {
                // Example: run 3 asks for the permission, a retry makes it run 4, and run 3's late
                // answer returns here without acting.
                if (thisRun != run) return;
                if (isLocationPermissionGranted()) checkLocationServices();
                else splashError(Stage.FAILED, UIEventMessageType.SPLASH_SCREEN_ON_LOCATION_PERMISSIONS_ERROR);
            }
        };
        // False when the permission is already granted; otherwise the activity asks the user.
        if (!AppDep.getDep().getPermissionsProvider().checkPermissions(PermissionsProvider.Permission.ACCESS_LOCATION, receiver)) {
            checkLocationServices();
        }
    }

    private boolean isLocationPermissionGranted() {
        // Only the first permission name of ACCESS_LOCATION is checked.
        return AppDep.getDep().getPermissionsProvider().isPermissionsGranted(
                new String[]{PermissionsProvider.Permission.ACCESS_LOCATION.get()[0]});
    }

    private void checkLocationServices() {
        LocationManager locationManager = locationManager();
        // Location switched off and the GPS provider off give different splash states. Both wait
        // at LOCATION_SERVICES, so the settings receiver can start the splash over.
        if (!locationManager.isLocationEnabled()) {
            splashError(Stage.LOCATION_SERVICES, UIEventMessageType.SPLASH_SCREEN_ON_LOCATION_CHECK_ERROR);
        } else if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            splashError(Stage.LOCATION_SERVICES, UIEventMessageType.SPLASH_SCREEN_ON_LOCATION_MODE_ERROR);
        } else {
            findLocation(locationManager);
        }
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressWarnings("MissingPermission")
    private void findLocation(final LocationManager locationManager) {
        // Leaving LOCATION_SERVICES here means a later settings broadcast no longer restarts the
        // splash.
        stage = Stage.LOCATION;
        new UIEventMessage_SplashScreenUpdate(UIEventMessageType.SPLASH_SCREEN_ON_LOCATION_CHECK_IN_PROGRESS);
        Location lastKnown = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        // A last known GPS location is used as is, with no listener and no time-out.
        if (lastKnown != null) {
            lookUpCountry(lastKnown);
            return;
        }
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                stopLocationUpdates();
                lookUpCountry(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        // A minimum time and distance of zero deliver the first location as soon as there is one;
        // callbacks come on the main looper, and the listener removes itself after the first one.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, locationListener, Looper.getMainLooper());
        // Armed after the request; a location, or a new begin, removes it through
        // stopLocationUpdates.
        handler.postDelayed(locationTimeout, LOCATION_TIMEOUT_MILLIS);
    }

    private void stopLocationUpdates() {
        // With no listener this only removes a pending time-out, so a second call does nothing
        // more.
        handler.removeCallbacks(locationTimeout);
        if (locationListener != null) {
            locationManager().removeUpdates(locationListener);
            locationListener = null;
        }
    }

    private void lookUpCountry(Location location) {
        final int thisRun = run;
        geoLocationApi.lookUpCountry(location.getLatitude(), location.getLongitude(), new GeoLocationApi.Callback() {
            @Override
            public void onCountryFound(String countryIso2Code) {
                // A callback for an earlier run returns here. Otherwise the country is stored on
                // the client constants before the country-allowed request goes out, and the cast
                // requires that provider to be a MarketClientConstants.
                if (thisRun != run) return;
                ((MarketClientConstants) AppDep.getDep().getClientConstantsProvider()).setLocatedCountryCode(countryIso2Code);
                checkCountryAllowed();
            }

            @Override
            public void onError(ErrorDictionary error) {
                if (thisRun != run) return;
                // A failed look-up ends the run, and the error handler decides which screen
                // follows.
                fail();
                new ErrorHandler().handleError(error);
            }
        });
    }

    private void checkCountryAllowed() {
        // Set before the request so that its answer passes the gate in countryAllowed.
        stage = Stage.COUNTRY_ALLOWED;
        CountryAllowed.sendRequestMessage((Bundle) null);
    }

    @Subscribe
    public void onCountryAllowed(UIEventMessage_CountryAllowed<?> message) {
        // With the default @Subscribe mode, the event arrives on the thread that posted it;
        // posting to handler moves the work onto the main thread.
        handler.post(() -> countryAllowed(message));
    }

    private void countryAllowed(UIEventMessage_CountryAllowed<?> message) {
        // Answers that arrive outside COUNTRY_ALLOWED, such as one meant for a run already
        // restarted, are ignored.
        if (stage != Stage.COUNTRY_ALLOWED) return;
        // An API answer that allows the country moves on to features, and an API answer that
        // refuses it ends at gambling-restricted. Any other event type is a failed request: the
        // error handler shows its error when there is one, and otherwise the connectivity screen
        // is shown.
        if (message.getUIEventType() == UIEventMessageType.COUNTRY_ALLOWED_API && message.isCountryAllowed()) {
            new UIEventMessage_SplashScreenUpdate(UIEventMessageType.SPLASH_SCREEN_ON_LOCATION_ALLOWED);
            stage = Stage.FEATURES;
            FeaturesEnabled.sendRequestMessage();
        } else if (message.getUIEventType() == UIEventMessageType.COUNTRY_ALLOWED_API) {
            splashError(Stage.FAILED, UIEventMessageType.SPLASH_SCREEN_ON_GAMBLING_RESTRICTED);
        } else {
            fail();
            ErrorDictionary error = message.getDataObject() == null ? null : ((CountryAllowed) message.getDataObject()).getError();
            if (error != null) new ErrorHandler().handleError(error);
            else new UIEventMessage_Present(UIEventMessageType.CONNECTIVITY_FAIL_DISPLAY);
        }
    }

    @Subscribe
    public void onFeaturesEnabled(UIEventMessage_FeaturesEnabled<?> message) {
        handler.post(() -> {
            // The version is stored whatever the stage, so a refetch triggered by the changelog
            // after DONE also updates it.
            featuresVersion = message.getVersion();
            // Only the first answer at FEATURES moves the pipeline on to core content.
            if (stage != Stage.FEATURES) return;
            stage = Stage.CORE_CONTENT;
            CoreContent.sendRequestMessage();
        });
    }

    @Subscribe
    public void onCoreContent(UIEventMessage_CoreContent<?> message) {
        handler.post(() -> {
            coreContentVersion = message.getVersion();
            if (stage != Stage.CORE_CONTENT) return;
            // DONE is set before the flags and events, so any later feature or content answer only
            // records its version.
            stage = Stage.DONE;
            AppDep.getDep().getUserProfileProvider().setValidated(true);
            AppDep.getDep().getUserProfileProvider().setPipelinePostChecksCompleted(true);
            new UIEventMessage_SplashScreenUpdate(UIEventMessageType.SPLASH_SCREEN_COMPLETED);
            new UIEventMessage_PipelineStatusUpdate(UIEventMessageType.PIPELINE_STATUS_SUCCESSFUL_COMPLETION);
            new UIEventMessage_PipelineManager(UIEventMessageType.SHOW_MAIN_SCREEN);
            // From here on, the services request the changelog once per poll interval, and those
            // answers reach onChangeLog.
            ServiceMessageType.send(ServiceMessageType.SERVICE_CYCLIC_REFRESH_START);
        });
    }

    /** The content versions on the server: what is newer than the app's is fetched again. */
    @Subscribe
    public void onChangeLog(UIEventMessage_ChangeLog<?> message) {
        // The data object is read on the bus thread and checked on the main thread; nothing
        // happens before DONE or when the changelog carries no data.
        Changelog changelog = (Changelog) message.getDataObject();
        handler.post(() -> {
            if (stage != Stage.DONE || changelog == null || changelog.data == null) return;
            // Each content is fetched again only when the changelog lists a version above the one
            // held; the matching handler then records the new version.
            if (isNewer(changelog.data.get(FeaturesEnabled.FeaturesEnabledConstants.HFC_IDENTIFIER), featuresVersion)) FeaturesEnabled.sendRequestMessage();
            if (isNewer(changelog.data.get(CoreContent.CoreContentConstants.HFC_IDENTIFIER), coreContentVersion)) CoreContent.sendRequestMessage();
            if (isNewer(changelog.data.get(GamesHomePage.GamesHomePageConstants.HFC_IDENTIFIER), homePageVersion)) GamesHomePage.sendRequestMessage();
            if (isNewer(changelog.data.get(PartialGames.Constants.HFC_IDENTIFIER), gamesListVersion)) PartialGames.sendRequestMessage();
        });
    }

    @Subscribe
    public void onGamesHomePage(UIEventMessage_GamesHomePageContent<?> message) {
        // The home page and games list are only versioned here; their answers never move the
        // pipeline forward.
        handler.post(() -> homePageVersion = message.getVersion());
    }

    @Subscribe
    public void onGamesList(UIEventMessage_PartialGamesContent<?> message) {
        handler.post(() -> gamesListVersion = message.getVersion());
    }

    private static boolean isNewer(Integer serverVersion, Integer version) {
        // Examples: server 5 against 4 is newer, and 4 against 4 is not. A missing server version
        // is never newer, while a missing local version makes any server version newer.
        return serverVersion != null && (version == null || serverVersion > version);
    }

    /** The fail-to-load screen's retry runs the pipeline again while it has not got through. */
    @Subscribe
    public void onRetry(UIEventMessage_FailedToLoad<?> message) {
        // Only the retry event is acted on; other failed-to-load events pass by.
        if (message.getUIEventType() == UIEventMessageType.CONNECTIVITY_FAIL_RETRY) {
            handler.post(() -> {
                // After DONE a retry does nothing, so a finished run is never restarted.
                if (stage != Stage.DONE) begin();
            });
        }
    }

    /** Ends on a splash state; at LOCATION_SERVICES a change of the setting starts over. */
    private void splashError(Stage waitingAt, UIEventMessageType splashState) {
        // At LOCATION_SERVICES the settings receiver can still act; at FAILED only a retry or a
        // new start moves on.
        stage = waitingAt;
        new UIEventMessage_SplashScreenUpdate(splashState);
    }

    private void fail() {
        // From here, every stage-gated answer of this run is ignored until begin runs again.
        stage = Stage.FAILED;
    }
}
