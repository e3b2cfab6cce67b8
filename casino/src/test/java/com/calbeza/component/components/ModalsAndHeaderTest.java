/*
 * Drives MainActivity under Robolectric along two event paths and checks what appears on screen.
 * In the first, a server-time update and a main-screen request build the home page, top nav bar
 * and session header, and the header's link click posts a URL. The test instance registers on the
 * app's event bus only after setup, so onInAppBrowser collects into posted only what is posted
 * from then on.
 */
package com.calbeza.component.components;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.calbeza.component.components.bonus_dialog.BonusDialogFactory;
import com.calbeza.component.components.bonus_dialog.BonusDialogType;
import com.calbeza.component.components.server_time.ServerTimeDictionary;
import com.calbeza.component.components.server_time.ServerTimeProvider;
import com.calbeza.component.components.session_header.SessionHeaderFragment;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_InAppBrowserUrl;
import com.calbeza.component.components.home_page.HomePageFragment;
import com.calbeza.component.components.navigation.TopNavBarFragment;
import com.calbeza.orchestrator.AppDep;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_PipelineManager;
import com.calbeza.orchestrator.activities.MainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.shared.component.AppComponentHolder;
import app.shared.component.IdIds;

/** The session header in the main screen's top bar, the bonus dialog MainActivity shows. */
@RunWith(RobolectricTestRunner.class)
public class ModalsAndHeaderTest {
    /**
     * Filled by onInAppBrowser in delivery order; the assertion compares its toString, so a single
     * URL prints as [url].
     */
    private final List<Object> posted = new ArrayList<>();

    @Subscribe
    public void onInAppBrowser(UIEventMessage_InAppBrowserUrl message) {
        posted.add(message.getUrl());
    }

    @Test
    public void sessionHeaderShowsTheServerClockAndOpensTheResponsibleGamblingPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDep.getDep().getEventBus().register(this);
        // The message object is not kept, and its "x" argument is never checked below. The zone
        // string is what matters, because the tokyo formatter is set to match it.
        new com.calbeza.orchestrator.uiEvents.UIEventMessage_ServerTimeUpdated(new ServerTimeDictionary("x", "Asia/Tokyo"));

        new UIEventMessage_PipelineManager(UIEventMessageType.SHOW_MAIN_SCREEN);
        // Runs the queued main-screen work so the nested fragments exist before the three-level
        // lookup; otherwise a lookup could return null and the chained call would throw.
        shadowOf(Looper.getMainLooper()).idle();
        SessionHeaderFragment header = (SessionHeaderFragment) activity.getSupportFragmentManager().findFragmentByTag(HomePageFragment.TAG)
                .getChildFragmentManager().findFragmentByTag(TopNavBarFragment.TAG).getChildFragmentManager().findFragmentByTag(SessionHeaderFragment.TAG);
        // The clock the header reads (the device's, in the server's zone), read again at each one-second tick that
        // refreshes the header until a tick and its read fall in the same second.
        ServerTimeProvider clock = AppComponentHolder.getComponentDep().getServerTimeProvider();
        // Locale.US with HH:mm:ss gives 24-hour ASCII digits such as 09:05:07, the same shape as
        // the header text.
        SimpleDateFormat tokyo = new SimpleDateFormat("HH:mm:ss", Locale.US);
        tokyo.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        Await.until(Duration.ofSeconds(1), () -> {
            String now = clock.getServerTime();
            // Both checks use one read of now. If the header shows 12:00:00 but the clock already
            // reads 12:00:01, the condition fails and Await tries again at the next one-second
            // step.
            return now.equals(header.elapsedTimeTextView.getText().toString()) && now.equals(tokyo.format(System.currentTimeMillis()));
        });

        // The click posts an in-app browser message, and idling lets it reach onInAppBrowser
        // before the assertion.
        header.getView().findViewById(IdIds.elapsed_time_link_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[" + AppDep.getDep().getClientConstantsProvider().getBaseResponsibleGamblingURL() + "]", posted.toString());
    }

    @Test
    public void bonusPushShowsItsDialogWithTheAmount() {
        // The activity only has to exist to handle the present message; ShadowDialog keeps track
        // of the latest dialog, so no reference is needed.
        Robolectric.buildActivity(MainActivity.class).setup();
        Bundle bonus = new Bundle();
        // The type is sent as the enum constant's name string, under the factory's own key.
        bonus.putString(BonusDialogFactory.BONUS_TYPE, BonusDialogType.LostBonusFunds.name());
        bonus.putFloat(BonusDialogFactory.AMOUNT, 5f);
        new com.calbeza.component.uiEvents.UIEventMessage_Present(com.calbeza.component.uiEvents.UIEventMessageType.BONUS_DIALOG_SHOW, bonus);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The 5f amount is expected as $5.00, with a dollar sign and two decimals, inside the
        // lost-funds wording.
        assertEquals("Your bonus funds of $5.00 have been lost.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
