/*
 * Shows one of thirty card backgrounds (drawables f1 to f30) in a layout, lets the user step
 * through them, and turns the layout as it appears on screen into an image to save or share. The
 * field i is the card index: the next and back handlers change it and apply background f(i+1), and
 * certain steps also request an interstitial ad, which shows itself as soon as it loads.
 * StartShare and captureImage both draw cardLayout into a new bitmap at its current size.
 * StartShare writes that bitmap as a JPEG to a fixed file and passes it to a share chooser, while
 * captureImage writes a PNG with a timestamped name into a folder. The ad objects created in
 * onCreate are released in onDestroy.
 */
package com.evtetor.status.jummhamubarik.sensetiveapp.freeapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Environment;
import androidx.core.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;

/**
 * The content layout must contain every id looked up in onCreate; if one is missing, findViewById
 * returns null and the following setOnClickListener or addView call fails.
 */
public class Cards extends Activity {
    Button next, shareButton, moreAppsButton, saveButton,nextButton,backButton;
    LinearLayout cardLayout;
    private InterstitialAd interstitialAd;
    /**
     * Index of the card on screen, kept between 0 and 29 by the two handlers; the drawable shown
     * is f(i+1), so i=0 means f1 and i=29 means f30.
     */
    public  int i=0;
    AdView adView;
    File file;
    /**
     * Name of the last PNG written by captureImage; it and the field file are overwritten on each
     * save.
     */
    String mImagename;
    byte image[];


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tamplet1);
     // The banner is attached to banner_container and starts loading at once; onDestroy releases
     // it.
     adView=new AdView(this,"YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout)findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        // Created here, but loaded only by some next and back steps; the listener below shows it
        // the moment a load finishes, so each loadAd call leads straight to a full-screen ad with
        // no separate show step.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        // Registers a device hash with the Audience Network SDK so that device is served test ads.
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

            // Because show() runs inside the load callback, the ad appears whenever the network
            // finishes, not at a chosen point; a failed load goes to onError and nothing is shown.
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

        cardLayout = (LinearLayout) findViewById(R.id.layout1);
        cardLayout.setDrawingCacheEnabled(true);
        // The share button is the view with id next1, while the forward button is id next;
        // swapping these ids in the layout swaps the two actions.
        shareButton = (Button) findViewById(R.id.next1);
        saveButton = (Button)findViewById(R.id.save);
        backButton=(Button)findViewById(R.id.back);
        nextButton=(Button)findViewById(R.id.next);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                captureImage();
            }
        });

        // Moves i up by one and applies f(i+1). Example: from i=2 a press gives i=3, shows f4 and
        // also calls interstitialAd.loadAd(). Forward steps that land on 3, 9, 12, 17, 22 or 28
        // request an interstitial, so stepping from f1 to f30 makes six ad requests.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forward steps stop at 29. Pressing next while at 29 keeps the index at 29 and
                // applies f30 again.
                if (i >= 29) {
                    i = 29;
                } else {
                    i++;
                }

                if (i == 1) {
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f2));
                    cardLayout.setDrawingCacheEnabled(true);
                } else if (i == 2) {
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f3));
                    cardLayout.setDrawingCacheEnabled(true);
                } else if(i==3){
                    // First interstitial request on the forward path.
                    interstitialAd.loadAd();
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f4));
                    cardLayout.setDrawingCacheEnabled(true);
                } else if(i==4){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f5));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==5){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f6));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==6){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f7));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==7){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f8));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==8){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f9));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==9){
                    interstitialAd.loadAd();
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f10));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==10){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f11));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==11){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f12));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==12){
                    interstitialAd.loadAd();
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f13));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==13){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f14));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==14){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f15));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==15){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f16));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==16){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f17));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==17){
                    interstitialAd.loadAd();
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f18));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==18){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f19));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==19){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f20));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==20){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f21));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==21){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f22));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==22){
                    interstitialAd.loadAd();
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f23));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==23){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f24));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==24){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f25));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==25){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f26));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==26){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f27));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==27){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f28));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==28){
                    interstitialAd.loadAd();
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f29));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==29){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f30));
                    cardLayout.setDrawingCacheEnabled(true);
                }

            }
        });

        // Moves i down by one with a floor of 0 and applies f(i+1); at 0, further presses reapply
        // f1. Unlike next, only landing on 15 requests an interstitial. Example: from i=16 a press
        // gives i=15, shows f16 and loads an ad.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(i<=0){
                    i=0;
                }else {
                    i--;
                }

                if (i == 0) {
                    // Only this handler sets f1, because the next handler never produces i=0.
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f1));
                    cardLayout.setDrawingCacheEnabled(true);
                } else if (i == 1) {
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f2));
                    cardLayout.setDrawingCacheEnabled(true);
                } else if (i == 2) {
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f3));
                    cardLayout.setDrawingCacheEnabled(true);
                } else if(i==3){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f4));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==4){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f5));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==5){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f6));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==6){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f7));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==7){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f8));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==8){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f9));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==9){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f10));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==10){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f11));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==11){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f12));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==12){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f13));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==13){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f14));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==14){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f15));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==15){
                    // The only interstitial request on the backward path; forward presses that
                    // land on 15 do not load one.
                    interstitialAd.loadAd();
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f16));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==16){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f17));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==17){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f18));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==18){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f19));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==19){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f20));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==20){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f21));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==21){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f22));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==22){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f23));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==23){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f24));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==24){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f25));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==25){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f26));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==26){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f27));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==27){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f28));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==28){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f29));
                    cardLayout.setDrawingCacheEnabled(true);
                }else if(i==29){
                    cardLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.f30));
                    cardLayout.setDrawingCacheEnabled(true);
                }

            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartShare();

            }
        });

    }

    /**
     * Renders cardLayout (background plus child views) to a JPEG and offers it through a share
     * chooser. The layout must already be measured: a zero width or height makes
     * Bitmap.createBitmap throw IllegalArgumentException.
     */
    public void StartShare() {
        Bitmap cardImageBitmap = Bitmap.createBitmap(cardLayout.getWidth(), cardLayout.getHeight(), Bitmap.Config.ARGB_8888);
        // With the target size equal to the source size, the result has the layout's dimensions;
        // the source is blank, so all visible content comes from the draw call below.
        Bitmap cardBitmap = ThumbnailUtils.extractThumbnail(cardImageBitmap, cardLayout.getWidth(), cardLayout.getHeight());
        Canvas canvas = new Canvas(cardBitmap);
        cardLayout.draw(canvas);

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpg");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting; the whole encoded image is held in memory
        // before it is written.
        cardBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        // Fixed name at the storage root, so every share overwrites the previous file and the
        // chooser always gets the newest one.
        File f = new File(Environment.getExternalStorageDirectory() + File.separator + "juma.jpg");
        try {
            // createNewFile returns false when the file already exists; the result is not checked,
            // and FileOutputStream truncates and rewrites the file either way.
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure the method returns before building the chooser, so the press has
            // no visible effect.
            return;
        }
        // FileProvider needs a provider with this authority declared in the manifest, with a paths
        // entry that covers this file; otherwise getUriForFile throws IllegalArgumentException.
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.evtetor.status.jummhamubarik.sensetiveapp.freeapp.provider", f));
        startActivity(Intent.createChooser(share, "Share Image"));
    }

    /**
     * Draws cardLayout the same way as StartShare, writes it losslessly as a PNG into a folder at
     * the external storage root, and reports the result with a Toast. The name is "image" plus the
     * current time in milliseconds plus ".png"; a clock reading of 123456 gives image123456.png.
     * Two saves in the same millisecond get the same name, and the second overwrites the first.
     * The name is returned and also kept in mImagename.
     */
    private String captureImage() {
        Calendar myCalendar = Calendar.getInstance();
        Bitmap cardImageBitmap = Bitmap.createBitmap(cardLayout.getWidth(), cardLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap cardBitmap = ThumbnailUtils.extractThumbnail(cardImageBitmap, cardLayout.getWidth(), cardLayout.getHeight());
        Canvas canvas = new Canvas(cardBitmap);
        cardLayout.draw(canvas);
        File exportDir = Environment.getExternalStorageDirectory();
        // The folder name contains spaces. mkdirs returns false if the folder already exists, and
        // its result is not checked; if the folder cannot be created, the FileOutputStream below
        // throws and the failure Toast is shown.
        File file = new File(exportDir.getAbsolutePath() + "/jummha mubarek 2019/");
        file.mkdirs();
        mImagename = "image" + myCalendar.getTimeInMillis() + ".png";
        // Assigns the field; the local variable file declared above holds the folder, not the
        // image.
        this.file = new File(file, mImagename);
        try {
            OutputStream fos = new FileOutputStream(this.file);
            cardBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            Toast.makeText(Cards.this, "Image Saved to SD Card", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(Cards.this, "Image could not be saved", Toast.LENGTH_SHORT).show();
        }
        return mImagename;
    }

    @Override
    protected void onDestroy() {
        // Both ad objects are destroyed before super.onDestroy so they are released together with
        // the activity; the null checks cover a field that was never assigned.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
