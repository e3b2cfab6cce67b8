/*
 * Calls the app's uncaught-exception handler directly with an IllegalStateException and checks
 * that it starts UncaughtExceptionActivity with logging parameters carrying the message. It then
 * builds that activity from the captured intent and checks its window flags and logos. A recreate
 * must not log the exception again.
 */
package com.calbeza.orchestrator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.calbeza.orchestrator.AppDep;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.shared.component.IdIds;

/** The crash screen, started by the app's uncaught-exception handler. */
@RunWith(RobolectricTestRunner.class)
public class UncaughtExceptionActivityTest {

    @Test
    public void crashShowsTheSecuredCrashScreenAndLogsTheExceptionOnce() {
        // The call returns normally on the test thread; its effects are seen through the started
        // intent and the logger.
        AppDep.getDep().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        // getNextStartedActivity takes the intent the handler started, so the crash activity can
        // be built from that exact intent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UncaughtExceptionActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra(UncaughtExceptionActivity.BundleKey.LOGGING_PARAMS.name()).contains("message=boom"));

        ActivityController<UncaughtExceptionActivity> controller = Robolectric.buildActivity(UncaughtExceptionActivity.class, started).setup();
        UncaughtExceptionActivity activity = controller.get();
        // The FLAG_SECURE bit keeps the crash screen out of screenshots and non-secure displays.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        assertEquals(View.VISIBLE, activity.findViewById(IdIds.viewGroupLogos).getVisibility());
        // After a recreate exactly one entry has been sent, starting with "FATAL", so creating the
        // activity again does not log again.
        controller.recreate();
        assertEquals(1, AppDep.getDep().getLogger().getLoggerLib().getSentEntries().size());
        assertTrue(AppDep.getDep().getLogger().getLoggerLib().getSentEntries().get(0).startsWith("FATAL"));
    }
}
