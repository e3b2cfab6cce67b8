/*
 * Starts view, mail and dial intents, and answers device and intent queries from the context given
 * at construction. Only openExternalUrl checks that an activity can handle its intent; the mail
 * and phone methods use the caller's context instead.
 */
package com.calbeza.component.providers;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;

import com.calbeza.component.interfaces.Utility;

/** Opens links, mail and the dialler through intents, and tells phones from tablets. */
public class UtilityProvider implements Utility {

    private final Context context;

    public UtilityProvider(Context context) {
        this.context = context;
    }

    @Override
    public void openExternalUrl(String url) {
        // NEW_TASK lets the stored context start an activity even if it is not one. When no
        // activity resolves the URL, nothing happens.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isIntentAvailable(intent)) {
            context.startActivity(intent);
        }
    }

    @Override
    public void sendEmailIntent(Context context, String address) {
        // Unlike openExternalUrl, this adds no flags and does not check that any app can handle
        // the intent.
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address)));
    }

    @Override
    public void sendTelephoneIntent(Context context, String number) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    @Override
    public boolean isPhoneDevice() {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Small and normal layouts, and an undefined size of 0, count as phones; large and xlarge
        // count as tablets.
        return size < Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    @Override
    public boolean isIntentAvailable(Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
