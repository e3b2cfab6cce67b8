/*
 * Drives MainActivity's start-up under Robolectric and checks where it ends: the home page, the
 * fail-to-load screen, the location time-out, the gambling-restricted splash, the permission
 * prompt or the application error dialog. Each test sets the device's permissions and location
 * through device, calls launch, and then runs the main looper through Await.until and idle until
 * the expected fragment or splash text appears. The timers and posted work run on the looper's
 * clock. A new ContentServer and GeoLookupServer run for each test, and tests count the
 * ContentServer's recorded requests by path. stopServers stops the comms service before the
 * servers.
 */
package com.calbeza.orchestrator.pipeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calbeza.bet365CasinoApp.NewJersey.R;
import com.calbeza.component.components.Await;
import com.calbeza.component.components.close_dialog.CloseDialogFragment;
import com.calbeza.component.components.home_page.HomePageFragment;
import com.calbeza.component.components.location_timeout.LocationTimeOutFragment;
import com.calbeza.component.components.splash_screen.SplashScreenFragment;
import com.calbeza.component.components.splash_screen.uiEvents.UIEventMessage_SplashScreenUpdate;
import com.calbeza.component.error.CSPErrorCode;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.activities.FailToLoadScreen;
import com.calbeza.orchestrator.AppDep;
import com.calbeza.orchestrator.activities.MainActivity;
import com.calbeza.orchestrator.feeds.GamesHomePage;
import com.calbeza.stubs.content.ContentServer;
import com.calbeza.stubs.geo.GeoLookupServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.base.orchestrator.holdoff.HoldOffManager;
import app.shared.component.AppComponentHolder;
import shared.core.app.location.GeoLocationProvider;

/**
 * The start-up pipeline as the app runs it: MainActivity's splash, the content and geolocation
 * stand-ins, the device's location and permissions from the host.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupPipelineTest {
    /** The main looper's clock moves on by this while the tests wait (the splash's ticks come each second). */
    private static final Duration TICK = Duration.ofMillis(250);
    /**
     * Both location permissions go together. The refused-permission test answers its request with
     * one denial for each of them.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Started before each test and stopped after it, together with geo.
     */
    private ContentServer content;
    private GeoLookupServer geo;
    /**
     * Set by launch; tests must call launch before they look up fragments or views.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void startServers() throws Exception {
        content = new ContentServer().start();
        geo = new GeoLookupServer().start();
    }

    @After
    public void stopServers() {
        // A request still in transit (the changelog's refetches) would hold a later test's request of its kind off.
        AppDep.getDep().getCommsLayer().stopCommsService();
        // The servers stop only after the comms service, so nothing is still sending to them.
        content.stop();
        geo.stop();
    }

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The device may use its location, which is switched on and (when given) at latitude/longitude. */
    public static void device(Double latitude, Double longitude) {
        // The permissions are granted on the application's shadow, so the activity's permission
        // checks find them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        shadowOf(locationManager()).setLocationEnabled(true);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // When latitude is null, location stays enabled but no fix arrives, and the location
        // time-out test uses this. Longitude must not be null when latitude is set, because
        // setLongitude unboxes it.
        if (latitude != null) {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            shadowOf(locationManager()).simulateLocation(location);
        }
    }

    private void launch() throws InterruptedException {
        // setup() takes the activity through create, start and resume. The 100 ms of looper time
        // then lets the first posted steps run.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(Duration.ofMillis(100));
    }

    private static void idle(Duration duration) throws InterruptedException {
        // idleFor moves the looper's clock on and runs what falls due. The short real sleep gives
        // other threads time to post their replies before the next check.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        Thread.sleep(10);
    }

    private Fragment fragment(String tag) {
        // Returns null while no fragment with that tag is attached, so callers can poll it.
        return controller.get().getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The splash shows this message (the text switcher's newest text: Robolectric's ViewAnimator keeps its own child index). */
    private boolean splashShows(int stringId) {
        // Returns false instead of throwing while the splash or its switcher is missing or hidden,
        // which lets Await poll it.
        SplashScreenFragment splash = (SplashScreenFragment) fragment(SplashScreenFragment.TAG);
        if (splash == null || splash.textSwitcher == null || splash.textSwitcher.getVisibility() != View.VISIBLE) return false;
        String expected = RuntimeEnvironment.getApplication().getString(stringId);
        // Any child of the switcher may hold the newest text, so a match in any child counts.
        for (int i = 0; i < splash.textSwitcher.getChildCount(); i++) {
            if (expected.contentEquals(((TextView) splash.textSwitcher.getChildAt(i)).getText())) return true;
        }
        return false;
    }

    private void awaitSplashText(int stringId) throws InterruptedException {
        Await.until(TICK, () -> splashShows(stringId));
    }

    @Test
    public void startUpReachesTheMainScreenThenPollsTheChangelogEachInterval() throws Exception {
        device(40.2, -74.5);
        launch();
        Await.until(TICK, () -> fragment(HomePageFragment.TAG) != null);
        // For these coordinates the country check must go out with Iso2Code=US.
        assertTrue(content.getRequests().stream().anyMatch(r -> r.contains("/Country/Allowed") && r.contains("Iso2Code=US")));
        assertTrue(AppComponentHolder.getComponentDep().getOrchestratorInterface().hasPipelineCompleted());
        // Changelog requests are counted once the home page is up, and the wait below needs
        // exactly two more. With a 30 s step the looper covers two 300 s intervals, 600 s, in
        // twenty steps.
        long changelogs = requests("/Changelog/");
        Await.until(Duration.ofSeconds(30), () -> requests("/Changelog/") == changelogs + 2);  // the poll interval is 300 s
    }

    @Test
    public void afterStartUpTheClockTicksOnTheServersTime() throws Exception {
        device(40.2, -74.5);
        // The server-time answer is served before launch, so the session's request gets it. The
        // clock then starts from the ST value's time of day, 08:00.
        content.serve("/csp/session/servertime", 200, "{\"ST\":\"2024-05-01T08:00:00\",\"TZ\":\"Asia/Tokyo\"}");
        launch();
        Await.until(TICK, () -> fragment(HomePageFragment.TAG) != null);
        // Two seconds of looper time let the clock's per-second updates begin.
        idle(Duration.ofSeconds(2));
        TextView clock = controller.get().findViewById(R.id.elapsed_time_session_textview);
        // The prefix 08:00:0 matches any of the first ten seconds, so a tick or two already shown
        // does not break the wait.
        Await.until(TICK, () -> clock.getText().toString().startsWith("08:00:0"));
        String shown = clock.getText().toString();
        // A second passes on both the wall clock and the looper's clock before the text is read
        // again, and it must have moved on.
        Thread.sleep(1000);
        idle(Duration.ofSeconds(1));
        assertNotEquals(shown, clock.getText().toString());
    }

    @Test
    public void backInTheAppANewerHomePageAndGamesListAreFetchedAgain() throws Exception {
        device(40.2, -74.5);
        // The changelog answers with these versions, and the return to the app must fetch the home
        // page and games list again.
        content.serve("/csp/Changelog/versions", 200, "{\"LV\":{\"HP\":9,\"GL\":9}}");
        HoldOffManager.getInstance().removeHoldOffs("");  // an earlier test's request whose answer was dropped
        launch();
        // The activity goes to the background only once the first home page fetch is seen and its
        // hold-off is released.
        Await.until(TICK, () -> requests("/GamesHomePage/") == 1 && !HoldOffManager.getInstance().isHeldOff(GamesHomePage.GamesHomePageConstants.REQUEST.toString()));
        // Takes the activity through the background and back: pause, stop, restart, start, resume.
        controller.pause().stop().restart().start().resume();
        // The return brings the second home page fetch and the first games list fetch.
        Await.until(TICK, () -> requests("/GamesHomePage/") == 2 && requests("/Games/List") == 1);
    }

    private long requests(String path) {
        // Matches by substring, so "/Changelog/" counts every changelog path.
        return content.getRequests().stream().filter(r -> r.contains(path)).count();
    }

    @Test
    public void noConnectionShowsFailToLoadWhoseRetryStartsAgain() throws Exception {
        device(40.2, -74.5);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved before it is set to null, so the same network can be put
        // back before the retry.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        launch();
        Await.until(TICK, () -> fragment(FailToLoadScreen.TAG) != null);

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // The network is back before Retry is pressed.
        fragment(FailToLoadScreen.TAG).getView().findViewById(R.id.buttonRetry).performClick();
        Await.until(TICK, () -> fragment(HomePageFragment.TAG) != null);
    }

    @Test
    public void countryNotAllowedEndsOnTheGamblingRestrictedSplash() throws Exception {
        // For these coordinates the country check leads to the restricted splash instead of the
        // home page.
        device(51.5, -0.12);
        launch();
        awaitSplashText(R.string.we_believe_that_gambling_);
        // The spinner is gone, which shows start-up has stopped here and is no longer loading.
        assertEquals(View.GONE, ((SplashScreenFragment) fragment(SplashScreenFragment.TAG)).progressSpinner.getVisibility());
        assertNull(fragment(HomePageFragment.TAG));
    }

    @Test
    public void refusedLocationPermissionOffersTheAppPermissionsSettings() throws Exception {
        // A splash update left in the event cache from before is not replayed to the new splash.
        AppComponentHolder.getComponentDep().getEventCacheInterface().cacheEvent(
                new UIEventMessage_SplashScreenUpdate(UIEventMessageType.SPLASH_SCREEN_ON_GAMBLING_RESTRICTED, false));
        // device is not called, so the location permissions are not granted and the activity must
        // ask for them.
        launch();
        Await.until(TICK, () -> shadowOf(controller.get()).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        // One denial for each of the two location permissions, passed with the request's own code
        // and permission list.
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle(Duration.ofSeconds(1));
        assertTrue(splashShows(R.string.please_grant_location_permission));

        ((SplashScreenFragment) fragment(SplashScreenFragment.TAG)).buttonSettings.performClick();
        // The settings button starts this app's details page, whose data is "package:" plus the
        // package name.
        Intent settings = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + RuntimeEnvironment.getApplication().getPackageName(), settings.getDataString());
    }

    @Test
    public void locationTimeOutShowsTryAgainWhichStartsAgain() throws Exception {
        // Location is enabled but has no fix, so the check can only time out.
        device(null, null);
        launch();
        awaitSplashText(R.string.we_need_to_check_your_loc);
        // Exactly LOCATION_TIMEOUT_MILLIS of looper time passes, and with no fix the check times
        // out.
        idle(Duration.ofMillis(StartupPipeline.LOCATION_TIMEOUT_MILLIS));
        Await.until(TICK, () -> fragment(LocationTimeOutFragment.TAG) != null);

        // The device gets a fix before Try Again is pressed, so the second check succeeds and
        // start-up reaches the home page.
        device(40.2, -74.5);
        fragment(LocationTimeOutFragment.TAG).getView().findViewById(R.id.buttonTryAgain).performClick();
        Await.until(TICK, () -> fragment(HomePageFragment.TAG) != null);
    }

    @Test
    public void aGeoLookupAnswerCutOffMidWayShowsTheApplicationError() throws Exception {
        // Port 0 asks for any free port, bound to loopback with a backlog of one.
        try (ServerSocket cutOff = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try (Socket socket = cutOff.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
                    // Skips the request line and headers, up to the blank line that ends them.
                    while (!request.readLine().isEmpty()) { }
                    // The answer announces 100 bytes but sends only the start of a JSON object.
                    // The socket then closes, so the body ends early.
                    socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n{\"CountryCode\":".getBytes(StandardCharsets.US_ASCII));
                } catch (IOException ignored) {
                }
            }).start();
            // Points the geolocation service at this socket before launch, so start-up's lookup
            // connects to it.
            System.setProperty(GeoLocationProvider.SERVICE_URL_SETTING, "http://" + cutOff.getInetAddress().getHostAddress() + ":" + cutOff.getLocalPort());
            device(40.2, -74.5);
            launch();
            // The application error appears as a CloseDialogFragment, whose tag is its class name.
            Await.until(TICK, () -> fragment(CloseDialogFragment.class.getName()) != null);
        }
    }

    @Test
    public void countryRestrictedServerErrorShowsTheRestrictedSplashWithoutRestarting() throws Exception {
        device(40.2, -74.5);
        // Features/Enabled answers with an E object in the CSP error domain, and the splash below
        // shows that this leads to the gambling-restricted message.
        content.serve("/csp/Features/Enabled", 200,
                "{\"E\":{\"C\":50,\"D\":\"restricted\",\"errorDomain\":\"" + CSPErrorCode.ERROR_DOMAIN + "\"}}");
        launch();
        awaitSplashText(R.string.we_believe_that_gambling_);
        // After two more seconds there is still only one country check, so the restricted splash
        // does not start the pipeline again.
        idle(Duration.ofSeconds(2));
        assertEquals(1, content.getRequests().stream().filter(r -> r.contains("/Country/Allowed")).count());
    }

    @Test
    public void aRetryAfterLocationAllowedShowsTheSplashMessageAgain() throws Exception {
        device(40.2, -74.5);
        // A 503 for core content sends start-up to the fail-to-load screen.
        content.serve("/csp/CoreContent/Content", 503, "");
        launch();
        Await.until(TICK, () -> fragment(FailToLoadScreen.TAG) != null);
        // Three seconds of looper time let the steps still pending run before the retry.
        idle(Duration.ofSeconds(3));
        // LOCATION_ALLOWED hid the image and text; the retry's location check must show them again.
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        fragment(FailToLoadScreen.TAG).getView().findViewById(R.id.buttonRetry).performClick();
        // After the retry, the location check's message shows on the splash again.
        awaitSplashText(R.string.we_need_to_check_your_loc);
    }
}
