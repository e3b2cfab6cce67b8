package app.auth.core.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import lib.auth.core.AuthColors;

/**
 * The web-view dialog's intent helper (the callers know it under this name): whether an intent
 * can be handled, and opening an external URL in a custom tab.
 */
public class TimeFormatter {
    private static final TimeFormatter INSTANCE = new TimeFormatter();
    private Context context;

    public static TimeFormatter get() {
        return INSTANCE;
    }

    public TimeFormatter init(Context context) {
        this.context = context;
        return this;
    }

    public boolean isIntentAvailable(Context context, Intent intent) {
        return context != null && !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    public void openExternalUrl(String url) {
        CustomTabsIntent tab = new CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(context, AuthColors.auth_bet365green))
                .build();
        tab.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        tab.launchUrl(context, Uri.parse(url));
    }
}
