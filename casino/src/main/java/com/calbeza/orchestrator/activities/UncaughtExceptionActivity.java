/*
 * Shows a screen after an uncaught exception, using the message passed in the launching intent's
 * LOGGING_PARAMS extra. On first creation it sends the message to the app logger. Debug builds
 * show the decoded message in a stack-trace layout. Other builds show a plain layout whose logo
 * group is hidden on phones in landscape unless the isEightImmortals flag is set.
 */
package com.calbeza.orchestrator.activities;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import androidx.appcompat.app.AppCompatActivity;

import com.calbeza.orchestrator.AppDep;

import app.shared.component.IdIds;
import app.shared.component.LayoutIds;

public class UncaughtExceptionActivity extends AppCompatActivity {

    public enum BundleKey {LOGGING_PARAMS}

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (AppDep.getDep().getClientConstantsProvider().getSecureEnabled()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        setContentView(AppDep.getDep().isDebug() ? LayoutIds.uncaught_exception_activity_stacktrace_layout : LayoutIds.uncaught_exception_activity_layout);
        ButterKnife.bind(this);

        final String message = getIntent().getStringExtra(BundleKey.LOGGING_PARAMS.name());
        // Logs only on first creation, so recreating the activity with saved state, such as on
        // rotation, does not log the same exception twice.
        if (savedInstanceState == null) {
            AppDep.getDep().getLogger().logUncaughtException(message);
        }

        if (AppDep.getDep().isDebug()) {
            final TextView stackTraceTextView = (TextView) findViewById(IdIds.textViewStackTrace);
            // The message is read as form-encoded text: each '&' becomes a line break and each '+'
            // a space, then Uri.decode resolves percent escapes, so "a%3Db&c+d" shows as "a=b"
            // then "c d".
            stackTraceTextView.setText(Uri.decode(message.replace('&', '\n').replace('+', ' ')));
        } else {
            boolean isPhoneLandscape = com.calbeza.component.utilities.DeviceUtils.isPhone() && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            boolean isEightImmortals = AppDep.getDep().getDynamicConstants().isEightImmortals();
            View v = findViewById(IdIds.viewGroupLogos);
            v.setVisibility(isPhoneLandscape && !isEightImmortals ? View.GONE : View.VISIBLE);
        }
    }
}
