/*
 * Opens the card browser the way a user does, from the start screen's Next button, and then checks
 * card navigation, saving a card and sharing it. Cards are told apart by their top-left pixel: the
 * colour of the shown card's background bitmap is compared with the colour of a drawable resource.
 * Interstitials are counted through the "Interstitial ad displayed." lines that MainActivity logs
 * under the FBAudienceNetwork tag.
 */
package com.evtetor.status.jummhamubarik.sensetiveapp.freeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The card browser (job 43), saving a card (job 44) and sharing it (job 45). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardsTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets a newly opened Cards
     * activity that starts on the first card.
     */
    private final Cards cards = openCards();
    private final View card = cards.findViewById(R.id.layout1);

    /** As a user opens the cards: the start screen's Next. */
    private static Cards openCards() {
        // MainActivity does not launch Cards itself here. Its shadow only records the intent, and
        // that intent is then used to build Cards with a full create, start and resume.
        MainActivity start = Robolectric.setupActivity(MainActivity.class);
        start.findViewById(R.id.next).performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(Cards.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Cards.class, next).setup().get();
    }

    private int colourOf(int drawable) {
        // Decodes the resource and reads its top-left pixel, the same pixel cardColour reads from
        // the shown card.
        return BitmapFactory.decodeResource(cards.getResources(), drawable).getPixel(0, 0);
    }

    private int cardColour() {
        // Throws ClassCastException if the card's background is not a BitmapDrawable.
        return ((BitmapDrawable) card.getBackground()).getBitmap().getPixel(0, 0);
    }

    /** Presses the button and tells whether an interstitial was shown for it. */
    private boolean pressShowsAd(int button) {
        // The log keeps every earlier line, including the one from the interstitial shown at
        // startup, so the test compares counts before and after the press instead of asking
        // whether the line is present.
        long before = adsShown();
        cards.findViewById(button).performClick();
        // Runs the tasks posted to the main looper, so an ad shown in response to the press has
        // logged its line before the count is taken.
        shadowOf(Looper.getMainLooper()).idle();
        return adsShown() > before;
    }

    private static long adsShown() {
        return ShadowLog.getLogsForTag("FBAudienceNetwork").stream()
                .filter(log -> log.msg.equals("Interstitial ad displayed.")).count();
    }

    @Test
    public void nextAndBackStepThroughCardsWithAdsAtTheNamedIndices() {
        assertEquals(colourOf(R.drawable.f1), cardColour());
        // Back on the first card leaves it there, so the Next that follows lands on the second
        // card, f2.
        cards.findViewById(R.id.back).performClick();
        cards.findViewById(R.id.next).performClick();
        assertEquals(colourOf(R.drawable.f2), cardColour());

        List<Integer> adsOnNext = new ArrayList<>();
        // The index is only a label for each press. The loop makes 29 presses and keeps the labels
        // of the presses that showed an ad.
        for (int index = 2; index <= 30; index++) {
            if (pressShowsAd(R.id.next)) {
                adsOnNext.add(index);
            }
        }
        assertEquals(List.of(3, 9, 12, 17, 22, 28), adsOnNext);
        assertEquals(colourOf(R.drawable.f30), cardColour());

        List<Integer> adsOnBack = new ArrayList<>();
        // Makes 29 Back presses, labelled 28 down to 0, and expects them to end on the first card.
        for (int index = 28; index >= 0; index--) {
            if (pressShowsAd(R.id.back)) {
                adsOnBack.add(index);
            }
        }
        assertEquals(List.of(15), adsOnBack);
        assertEquals(colourOf(R.drawable.f1), cardColour());
    }

    @Test
    public void saveWritesTheCardAsPng() throws IOException {
        cards.findViewById(R.id.next).performClick();
        cards.findViewById(R.id.save).performClick();

        assertEquals("Image Saved to SD Card", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(Environment.getExternalStorageDirectory(), "jummha mubarek 2019").listFiles();
        // Expects the folder to hold exactly this one saved file.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("image\\d+\\.png"));
        byte[] png = Files.readAllBytes(saved[0].toPath());
        Bitmap image = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(card.getWidth(), image.getWidth());
        // Checks the centre pixel, so the saved image must show the second card's background.
        assertEquals(colourOf(R.drawable.f2), image.getPixel(image.getWidth() / 2, image.getHeight() / 2));
    }

    @Test
    public void shareOffersTheCardThroughTheFileProvider() {
        // next1 is the share button. The expected result is a chooser that wraps an ACTION_SEND
        // intent with a content URI from the file provider, and a non-empty juma.jpg written to
        // the external storage root.
        cards.findViewById(R.id.next1).performClick();

        Intent chooser = shadowOf(cards).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.evtetor.status.jummhamubarik.sensetiveapp.freeapp.provider", stream.getAuthority());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "juma.jpg").length() > 0);
    }
}
