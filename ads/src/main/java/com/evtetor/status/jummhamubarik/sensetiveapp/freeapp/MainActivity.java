/*
 * Start screen that shows a banner and requests one interstitial each time it is created, which
 * the listener displays as soon as it loads. One button opens a store page through ACTION_VIEW,
 * another starts Cards, and the back key asks for confirmation before the activity finishes. Both
 * ad objects are released in onDestroy.
 */
package com.evtetor.status.jummhamubarik.sensetiveapp.freeapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class MainActivity extends Activity {

    Button nextButton,more;
    public int i=0;
    private InterstitialAd interstitialAd;
    AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adView=new AdView(this,"YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout)findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("FBAudienceNetwork", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("FBAudienceNetwork", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("FBAudienceNetwork", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Shows the ad as soon as it loads, so it can cover this screen at any moment after
            // launch rather than at a chosen point.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("FBAudienceNetwork", "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("FBAudienceNetwork", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("FBAudienceNetwork", "Interstitial ad impression logged!");
            }
        });


        nextButton=(Button)findViewById(R.id.next);
        more=(Button)findViewById(R.id.more);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An https ACTION_VIEW intent is handled by a browser or store app; if no app can
                // handle it, startActivity throws ActivityNotFoundException.
                Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=example_developer"));
                startActivity(intent);
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The application context only supplies the package for this explicit intent;
                // startActivity is called on this activity, so Cards opens in the same task.
                Intent intent=new Intent(getApplicationContext(),Cards.class);
                startActivity(intent);
            }
        });
        // Called after setAdListener, so the auto-show in onAdLoaded is already registered before
        // any load can finish; each new instance of this activity makes a fresh request.
        interstitialAd.loadAd();

    }

    /**
     * Builds a Yes/No dialog: No only closes it, and Yes finishes this activity. The builder's
     * setCancelable(true) is overridden by alert.setCancelable(false) below, so the back key and
     * outside touches cannot dismiss it and only the buttons can.
     */
    public void show_alert_back(String title, String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(title);
        builder.setMessage(message).setCancelable(true)
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                MainActivity.this.finish();
            }
        });

        AlertDialog alert = builder.create();
        alert.setCancelable(false);
        alert.show();

        // getButton returns null until show() has run, so the recoloring must stay after show().
        // Both buttons end up red.
        Button positiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);

        if (positiveButton != null) {
            positiveButton.setTextColor(Color.RED);
        }
        if (negativeButton != null) {
            negativeButton.setTextColor(Color.RED);
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour, so this activity finishes only through Yes in the
        // dialog; the dialog title passed here is empty.
        show_alert_back("", "Are you sure you want to exit ?");
    }

    @Override
    protected void onDestroy() {
        // Releases both ad objects before super.onDestroy, with the same null guards as in Cards.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

}
