/*
 * Tests MainActivity's handling of messages. Each test creates a UIEventMessage without keeping
 * it, idles the main looper and checks what the activity did. Covered are rotation, messages
 * posted while paused, two-button confirm dialogs and their callback, a one-button notice restored
 * from a parceled Bundle, the loading dialog, window settings, and deep links from Mars lookups.
 * In the deep-link test the test object registers itself on the app's event bus, so that
 * lookUpMars can wait for each Mars answer.
 */
package com.calbeza.orchestrator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calbeza.component.components.Await;
import com.calbeza.component.components.close_dialog.CloseDialogFragment;
import com.calbeza.component.components.gameinfo.GameInfoFragment;
import com.calbeza.component.components.webviews.inappbrowser.InAppBrowserWebViewFragment;
import com.calbeza.component.components.loading_dialog.LoadingDialog;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.component.uiEvents.UIEventMessage_UiUtility;
import com.calbeza.orchestrator.AppDep;
import com.calbeza.orchestrator.feeds.CoreContent;
import com.calbeza.orchestrator.feeds.Mars;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_DismissLoadingDialog;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_Mars;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_PipelineManager;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowConfirmDialogOneButton;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowConfirmDialogTwoButton;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowLoadingDialog;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowSimpleDialog;
import com.calbeza.stubs.content.ContentServer;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.core.common.screen.ScreenData;
import app.shared.component.AppComponentHolder;
import app.shared.core.dialogs.TwoButtonConfirmCallback;

/** The casino app as Android starts it: ApplicationInstance, then the launcher MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Answers may be added from a thread other than the test thread, which reads the size inside
     * Await.until. A CopyOnWriteArrayList keeps those reads consistent.
     */
    private final List<Object> marsAnswers = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * The wildcard type argument means every Mars answer is recorded, whatever its payload.
     */
    @Subscribe
    public void onMars(UIEventMessage_Mars<?> message) {
        marsAnswers.add(message);
    }

    /**
     * The count is taken before sending, so the wait ends on a new answer. For example, with 1
     * answer already recorded, it waits until there are 2 and then idles so the activity acts on
     * it. Any new answer ends the wait, not only the one for this offer.
     */
    private void lookUpMars(String offerId) throws InterruptedException {
        int before = marsAnswers.size();
        Bundle args = new Bundle();
        // The offer id is stored under the enum constant's name as the key.
        args.putString(Mars.BundleKey.OFFER_ID.name(), offerId);
        Mars.sendRequestMessage(args);
        Await.until(() -> marsAnswers.size() > before);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idling first lets work posted during setup, resume or recreate run before the activity is
     * returned.
     */
    private static MainActivity resumed(ActivityController<MainActivity> controller) {
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void mainScreenSurvivesARotation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        new com.calbeza.orchestrator.uiEvents.UIEventMessage_PipelineManager(com.calbeza.orchestrator.uiEvents.UIEventMessageType.SHOW_MAIN_SCREEN);
        shadowOf(Looper.getMainLooper()).idle();
        // "+land" adds the landscape qualifier to the current configuration, and recreate rebuilds
        // the activity under it. No new SHOW_MAIN_SCREEN is posted, so the Offers item must come
        // back from the restored state.
        RuntimeEnvironment.setQualifiers("+land");
        MainActivity rotated = resumed(controller.recreate());
        assertTrue(rotated.findViewById(app.shared.component.IdIds.navBarItemOffers).isShown());
    }

    @Test
    public void eventsPostedWhilePausedAreAppliedOnResume() {
        // The activity is paused right after setup, so the dialog message below arrives while it
        // is not resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().pause();
        new UIEventMessage_ShowSimpleDialog().setTitle("Closed").setMessage("Try later")
                .setButtonType(UIEventMessage_ShowSimpleDialog.DIALOG_TYPE.DIALOG_WITH_OK).build();
        shadowOf(Looper.getMainLooper()).idle();
        // While the activity is paused, no dialog fragment (looked up by its class name as tag) is
        // added, and the message is held.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag(CloseDialogFragment.class.getName()));

        resumed(controller.resume());
        // Resuming applies the held message. DIALOG_WITH_OK gives the dialog an "OK" positive
        // button, and the message text is "Try later".
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Try later", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("OK", ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void confirmDialogAnswersThroughTheSendersCallbackAndBackAnswersAsItsNegativeButton() {
        resumed(Robolectric.buildActivity(MainActivity.class).setup());
        final List<String> answers = new ArrayList<>();
        TwoButtonConfirmCallback callback = new TwoButtonConfirmCallback() {
            @Override
            public void onConfirmedPositive() {
                answers.add("yes");
            }

            @Override
            public void onConfirmedNegative() {
                answers.add("no");
            }
        };
        // The first dialog's positive button calls the sender's callback, which records "yes".
        new UIEventMessage_ShowConfirmDialogTwoButton("confirm", "Leave?", "Your game is saved", "Yes", "No", callback);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        new UIEventMessage_ShowConfirmDialogTwoButton("confirm", "Leave?", "Your game is saved", "Yes", "No", callback);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A full back press, key down then key up, on the second dialog answers as its negative
        // button and records "no". The list must read exactly "[yes, no]", in that order.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[yes, no]", answers.toString());
    }

    /** After the system killed the app, a pending notice comes back from its parceled state: its sender is gone, the notice still shows and closes. */
    @Test
    public void confirmDialogPendingWhenTheStateWasParceledShowsAfterTheRestoreAndCloses() {
        // The notice is posted while the activity is paused, so it is still pending when the state
        // is saved.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().pause();
        new UIEventMessage_ShowConfirmDialogOneButton("notice", "Session ended", "Please log in again", "OK", () -> { });
        shadowOf(Looper.getMainLooper()).idle();
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved).stop().destroy();
        // Writing the Bundle to a Parcel and reading it back forces every value through parceling.
        // A Bundle handed on directly could still hold the live objects, such as the callback
        // lambda.
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        // The read must start at the beginning of the data just written.
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // The new activity starts from the restored Bundle, the notice shows with its text, and
        // its OK button closes it.
        resumed(Robolectric.buildActivity(MainActivity.class).setup(restored));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Please log in again", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loadingDialogShowsItsTextUntilTheDismissCrossesToTheComponent() {
        MainActivity activity = resumed(Robolectric.buildActivity(MainActivity.class).setup());
        new UIEventMessage_ShowLoadingDialog("Loading games");
        shadowOf(Looper.getMainLooper()).idle();
        LoadingDialog loading = (LoadingDialog) activity.getSupportFragmentManager().findFragmentByTag(LoadingDialog.TAG);
        assertEquals("Loading games", loading.txtViewMsg.getText().toString());

        // This message type is the orchestrator's UIEventMessageType, while the file imports the
        // component's enum of the same name, hence the qualified name.
        new UIEventMessage_DismissLoadingDialog(com.calbeza.orchestrator.uiEvents.UIEventMessageType.DISMISS_LOADING_DIALOG);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(LoadingDialog.TAG));
    }

    @Test
    public void windowRequestsFromTheComponentReachTheWindow() {
        MainActivity activity = resumed(Robolectric.buildActivity(MainActivity.class).setup());

        new UIEventMessage_UiUtility(UIEventMessageType.SYSTEM_ORIENTATION_UPDATED, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        new UIEventMessage_UiUtility(UIEventMessageType.SYSTEM_KEYBOARD_VISIBILITY_UPDATED, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The getSystemOrientation callback writes into this array, which starts at -1 so that an
        // unanswered query fails the assertion. Both window requests above are applied only when
        // the looper idles.
        final int[] orientation = {-1};
        UIEventMessage_UiUtility.getSystemOrientation(value -> orientation[0] = value);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, activity.getWindow().getAttributes().softInputMode);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, orientation[0]);
    }

    @Test
    public void deepLinkWaitsForTheMainScreenThenOpensItsCategorysGameOrElseItsWebPageAndDropsOneThatIsNoURI() throws Exception {
        // Of the offers looked up, "lucky" answers with an app URL naming category "slots" and
        // game 102, and "broken" with a web URL containing a space and a pipe. No reply is
        // registered here for "spring-spins", so its answer is whatever ContentServer serves by
        // default.
        ContentServer server = new ContentServer().start()
                .serve("/members/mem/mars/lucky", 200, "{\"appurl\":\"casino://open?CATEGORY_NAME=slots&GAME_ID=102\"}")
                .serve("/members/mem/mars/broken", 200, "{\"weburl\":\"/promotions/spring spins|now\"}");
        MainActivity activity = resumed(Robolectric.buildActivity(MainActivity.class).setup());
        // The test object subscribes so that onMars collects answers; this test does not
        // unregister it.
        AppDep.getDep().getEventBus().register(this);
        CoreContent.sendRequestMessage();
        // Core content must be in place before the first lookup.
        Await.until(() -> AppComponentHolder.getComponentDep().getCategoriesNavigationProvider().getCoreContent() != null);
        lookUpMars("lucky");
        // The deep link is held: no game info page opens before the main screen shows.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(GameInfoFragment.TAG));

        new UIEventMessage_PipelineManager(com.calbeza.orchestrator.uiEvents.UIEventMessageType.SHOW_MAIN_SCREEN);
        // Once SHOW_MAIN_SCREEN is posted, the held link opens game 102's info page, titled "Lucky
        // Sevens".
        Await.until(() -> activity.getSupportFragmentManager().findFragmentByTag(GameInfoFragment.TAG) != null);
        assertEquals("Lucky Sevens", ((TextView) activity.findViewById(app.shared.component.IdIds.gameInfoTitle)).getText().toString());

        lookUpMars("broken");  // dropped: the app goes on
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(InAppBrowserWebViewFragment.TAG));
        lookUpMars("spring-spins");  // its app URL carries none of the screens' arguments
        Bundle browser = activity.getSupportFragmentManager().findFragmentByTag(InAppBrowserWebViewFragment.TAG).getArguments();
        // The server is stopped before the assertions run, so a failing assertion does not leave
        // it running.
        server.stop();
        new InAppBrowserWebViewFragment().setWebViewInstance(null);  // no page on this server left for a later test
        // The browser URL is the server's URL plus the web path, and the arguments mark the page
        // as a deep link.
        assertEquals(server.getUrl() + "/promotions/spring-spins", ScreenData.getUrlToLoad(browser));
        assertTrue(ScreenData.isDeeplink(browser));
    }
}
