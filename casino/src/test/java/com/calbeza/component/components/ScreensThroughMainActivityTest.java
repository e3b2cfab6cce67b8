/*
 * Builds MainActivity, idles the main looper and registers on the event bus before each test, then
 * checks the screens and requests the activity handles. These are permission requests through
 * PermissionsProvider, the game info page from game detail data, the screen name logged on a nav
 * bar click, the version update notice from a features answer, and the currency format from core
 * content. Tests that need server answers start a ContentServer themselves and stop it once the
 * awaited state appears, then assert on what the app kept.
 */
package com.calbeza.component.components;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import android.view.View;
import android.widget.TextView;

import com.calbeza.component.components.close_dialog.CloseDialogFragment;
import com.calbeza.component.components.currency_formatter.CurrencyFormatterProvider;
import com.calbeza.component.components.currency_formatter.UIEventMessage_CurrencyFormatUpdated;
import com.calbeza.component.components.gameinfo.GameInfoCircle;
import com.calbeza.orchestrator.feeds.CoreContent;
import com.calbeza.orchestrator.feeds.FeaturesEnabled;
import com.calbeza.stubs.content.ContentServer;
import com.calbeza.component.components.gameinfo.GameInfoFragment;
import com.calbeza.component.components.gamepod.GamesDictionary;
import com.calbeza.component.feeds.GameDetailData;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_GameDetailDataObtained;
import com.localytics.androidx.Localytics;

import app.shared.component.AppComponentHolder;

import app.shared.component.IdIds;
import com.calbeza.component.components.permissions.PermissionsProvider;
import com.calbeza.component.components.permissions.UIEventMessage_PermissionsRequest;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.AppDep;
import com.calbeza.orchestrator.activities.MainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** Issue 9's screens and requests as the app reaches them: component messages -> MainActivity -> PresentationLayerImpl. */
@RunWith(RobolectricTestRunner.class)
public class ScreensThroughMainActivityTest {
    private MainActivity activity;
    /**
     * Holds the event type of each currency-format update; the last test waits for it.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onCurrencyFormat(UIEventMessage_CurrencyFormatUpdated update) {
        events.add(update.getUIEventType());
    }

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles before registering, so work queued during start-up runs before this listener hears
        // anything.
        idle();
        AppDep.getDep().getEventBus().register(this);
    }

    /**
     * Runs every task queued on the main looper. Message handling and fragment transactions in
     * these tests take effect only after it.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aMissingPermissionIsRequestedThroughMainActivityAndItsResultComesBack() {
        PermissionsProvider permissions = AppDep.getDep().getPermissionsProvider();
        final List<int[]> results = new ArrayList<>();
        // Stores the grant-results array of each delivered result; the receiver runs on the main
        // looper's handler, so idle() delivers it.
        ResultReceiver receiver = new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                results.add(resultData.getIntArray(UIEventMessage_PermissionsRequest.PERMISSIONS_GRANT_RESULTS_KEY));
            }
        };
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowActivity.PermissionsRequest startUpRequest = shadowOf(activity).getLastRequestedPermission();
        // With CAMERA granted, checkPermissions returns false and makes no request. The last
        // recorded request is still the one from start-up.
        assertFalse(permissions.checkPermissions(PermissionsProvider.Permission.CAMERA, receiver));
        idle();
        // Compares by identity, so any new request counts as a change, even one with equal
        // contents.
        assertTrue(startUpRequest == shadowOf(activity).getLastRequestedPermission());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        // Once CAMERA is denied, checkPermissions returns true, and after idling a request has
        // gone through the activity.
        assertTrue(permissions.checkPermissions(PermissionsProvider.Permission.CAMERA, receiver));
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The test expects this request code and passes the same code back to the activity below.
        assertEquals(503, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, request.requestedPermissions);

        // Calls the activity's result callback directly with a denial; after idling, the receiver
        // holds that same array.
        activity.onRequestPermissionsResult(503, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        idle();
        assertArrayEquals(new int[] {PackageManager.PERMISSION_DENIED}, results.get(0));
    }

    @Test
    public void gameDetailShowsTheGameInfoPageWhosePlayTagsTheGame() {
        GamesDictionary game = new GamesDictionary();
        game.gameName = "Lucky Reels";
        game.description = "Five reels of luck";
        game.lines = "20";
        game.reels = "";
        game.gameToken = "luckyreels";
        // No reference to the message is kept; after idling, the activity has added the
        // GameInfoFragment that is looked up next.
        new UIEventMessage_GameDetailDataObtained<>(new GameDetailData(game, false));
        idle();
        View page = activity.getSupportFragmentManager().findFragmentByTag(GameInfoFragment.TAG).requireView();
        assertEquals("Lucky Reels", ((TextView) page.findViewById(IdIds.gameInfoTitle)).getText().toString());
        GameInfoCircle lines = page.findViewById(IdIds.gameInfoCircleLines);
        assertEquals("20", ((TextView) lines.findViewById(IdIds.txtViewCirclePoints)).getText().toString());
        assertEquals("Lines", ((TextView) lines.findViewById(IdIds.txtViewCircleText)).getText().toString());
        assertEquals(View.GONE, page.findViewById(IdIds.gameInfoCircleReels).findViewById(IdIds.txtViewCirclePoints).getVisibility());

        page.findViewById(IdIds.buttonPlay).performClick();
        // The tap is checked through Localytics' recorded tags, which should include the
        // PlayButtonTapped event with the game's token.
        assertTrue(Localytics.getTags().toString().contains("event PlayButtonTapped {GameToken=luckyreels"));
    }

    @Test
    public void aScreenTheAppShowsIsRecordedAsFirebasesCurrentScreen() {
        // The main screen must be shown first so that the favourites nav bar item exists to click.
        new com.calbeza.orchestrator.uiEvents.UIEventMessage_PipelineManager(com.calbeza.orchestrator.uiEvents.UIEventMessageType.SHOW_MAIN_SCREEN);
        idle();
        activity.findViewById(IdIds.navBarItemFavourites).performClick();
        idle();
        // The screen name is looked for in the log lines under the FirebaseAnalytics tag.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.equals("screen Favourites")));
    }

    @Test
    public void anUnsupportedVersionAnswerShowsTheVersionUpdateNotice() throws Exception {
        ContentServer server = new ContentServer().start();
        // The answer is an error object instead of a feature list; the test expects the version
        // update notice for it.
        server.serve("/csp/Features/Enabled", 200, "{\"E\":{\"C\":6,\"D\":\"old\"}}");  // the server's error domain is the stand-in's to add
        FeaturesEnabled.sendRequestMessage();
        // The notice fragment is tagged with its class name.
        String tag = CloseDialogFragment.class.getName();
        Await.until(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        // Stopped once the fragment exists; the assertions after this need nothing more from the
        // server.
        server.stop();
        android.app.Dialog notice = ((CloseDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
        assertEquals(activity.getString(app.shared.component.StringIds.version_update_message),
                ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void theCoreContentsCurrencyFormatFormatsAmountsAndIsAnnounced() throws Exception {
        ContentServer server = new ContentServer().start();
        server.serve("/csp/CoreContent/Content", 200,
                "{\"ID\":\"core\",\"CF\":{\"CS\":\"EUR\",\"GS\":\".\",\"GST\":10000,\"GT\":3,\"DS\":\",\",\"SSA\":true,\"NDP\":2}}");
        CoreContent.sendRequestMessage();
        // Waits for the announcement so the provider has the new format before it is read.
        Await.until(() -> events.contains(UIEventMessageType.CURRENCY_FORMAT_UPDATED));
        server.stop();
        CurrencyFormatterProvider formatter = AppComponentHolder.getComponentDep().getCurrencyFormatterProvider();
        // Both amounts are joined with a bar so a single assertion compares the two results.
        assertEquals("1234,50 EUR|12.345,00 EUR", formatter.getFormattedAmount(1234.5) + "|" + formatter.getFormattedAmount(12345.0));
    }
}
