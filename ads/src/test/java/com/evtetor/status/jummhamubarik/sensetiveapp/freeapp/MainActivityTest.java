/*
 * Each test starts a new MainActivity through Robolectric. Started activities are only recorded by
 * the shadow, not launched, and dialogs are read back through ShadowAlertDialog.
 */
package com.evtetor.status.jummhamubarik.sensetiveapp.freeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The start screen (job 41) and its exit confirmation (job 42). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startScreenShowsAdsAndLeadsToCardsAndDeveloperPage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        ViewGroup banner = activity.findViewById(R.id.banner_container);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // The interstitial's displayed line is already logged once setup returns, because the ad
        // is shown from its onAdLoaded callback.
        assertTrue(ShadowLog.getLogsForTag("FBAudienceNetwork").stream()
                .anyMatch(log -> log.msg.equals("Interstitial ad displayed.")));

        activity.findViewById(R.id.next).performClick();
        assertEquals(Cards.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.more).performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=example_developer",
                link.getDataString());
    }

    @Test
    public void backAsksBeforeExiting() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit ?", shadowOf(dialog).getMessage().toString());
        // The dialog is not cancelable because show_alert_back calls alert.setCancelable(false),
        // which overrides the builder's setCancelable(true).
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the pending main-looper work so the dismissal has taken effect before isShowing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A second Back builds a new dialog, and getLatestAlertDialog returns that one. The
        // positive button finishes the activity.
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
