/*
 * Tests the pre-game offer dialog that presentGame puts in front of game 7, with a local
 * ContentServer answering the game offers request with OFFER. dialogBeforeGame starts the game and
 * waits until the dialog has a view. Each test then clicks a button and checks the dialog's state,
 * the requests the server logged, the action result onResult collected, and whether a
 * GamePlayWebViewFragment exists. setUp starts the server before building MainActivity, then
 * clears any stored game web view and registers on the bus.
 */
package com.calbeza.component.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;

import com.calbeza.component.components.gamepod.GamesDictionary;
import com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferActionResult;
import com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferFragment;
import com.calbeza.component.components.pregame_dialog_offer.UIEventMessage_PregameDialogOfferActionResult;
import com.calbeza.component.components.webviews.gameplay.GamePlayWebViewFragment;
import com.calbeza.orchestrator.AppDep;
import com.calbeza.orchestrator.activities.MainActivity;
import com.calbeza.stubs.content.ContentServer;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The pre-game offer dialog, from a game's start (presentGame) to the claim or decline and the game's screen. */
@RunWith(RobolectricTestRunner.class)
public class PregameOfferTest {
    /**
     * One offer with a Claim and a No thanks button, View all text, a claimed message, terms, and
     * two eligible games whose image paths are served relative to the content server.
     */
    private static final String OFFER = "{\"M\":[{\"PT\":\"spring-spins\",\"TY\":1,\"T\":\"Spring Spins\",\"D\":\"20 free spins\","
            + "\"CTAS\":[{\"BT\":3,\"TX\":\"Claim\"},{\"BT\":1,\"TX\":\"No thanks\"}],\"VAT\":\"View all\",\"OCT\":\"Claimed!\","
            + "\"G\":[{\"GT\":\"gold\",\"IP\":\"g/gold-rush.png\"},{\"GT\":\"fruit\",\"IP\":\"f.png\"}],\"TC\":[\"Spins expire.\"],\"TCT\":\"Terms\"}]}";
    /**
     * A CopyOnWriteArrayList lets Await's checks read the list while onResult adds to it, without
     * a ConcurrentModificationException.
     */
    private final List<PregameDialogOfferActionResult> results = new CopyOnWriteArrayList<>();
    private ContentServer server;
    private MainActivity activity;

    @Subscribe
    public void onResult(UIEventMessage_PregameDialogOfferActionResult message) {
        // The data object is a Bundle that fromBundle turns back into a result; the tests compare
        // its toString, such as abort.
        results.add(PregameDialogOfferActionResult.fromBundle((Bundle) message.getDataObject()));
    }

    @Before
    public void setUp() throws Exception {
        server = new ContentServer().start().serve("/csp/MyOffers/game", 200, OFFER);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // It is called on a throwaway fragment, so the instance it clears belongs to no one
        // fragment and would otherwise carry over between tests.
        new GamePlayWebViewFragment().setWebViewInstance(null);  // no game page left by another test
        AppDep.getDep().getEventBus().register(this);
    }

    @After
    public void tearDown() {
        // Being in @After, the server is stopped even when an assertion fails.
        server.stop();
    }

    private PregameDialogOfferFragment dialog() {
        return (PregameDialogOfferFragment) activity.getSupportFragmentManager().findFragmentByTag(PregameDialogOfferFragment.TAG);
    }

    private boolean gameStarted() {
        return activity.getSupportFragmentManager().findFragmentByTag(GamePlayWebViewFragment.TAG) != null;
    }

    private PregameDialogOfferFragment dialogBeforeGame() throws InterruptedException {
        GamesDictionary game = new GamesDictionary();
        game.gameId = 7;
        activity.getPresentationLayer().presentGame(game, false);
        // Waits for the view as well as the fragment, since the text fields and buttons read later
        // belong to that view.
        Await.until(() -> dialog() != null && dialog().getView() != null);
        return dialog();
    }

    @Test
    public void claimedOfferShowsItsGamesAndViewAllClosesTheDialogWithoutTheGame() throws Exception {
        PregameDialogOfferFragment dialog = dialogBeforeGame();
        assertEquals("Spring Spins", dialog.textViewTitle.getText().toString());
        assertEquals("No thanks", dialog.negativeButton.getText().toString());

        dialog.positiveButton.performClick();
        // Checked straight after the click, before the claim is answered, while the button shows
        // its progress bar and is disabled.
        assertEquals(View.VISIBLE, dialog.positiveButton.progressBar.getVisibility());
        assertFalse(dialog.positiveButton.isEnabled());
        // Once the claim is answered, the claimed area shows and the button row is hidden.
        Await.until(() -> dialog.offerClaimedArea.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dialog.buttonsArea.getVisibility());
        assertEquals(View.VISIBLE, dialog.eligibleGame2.getVisibility());
        // Picasso hands its results on in batches, 200 ms of the clock apart.
        Await.until(Duration.ofMillis(200), () -> dialog.eligibleGame1.getDrawable() instanceof BitmapDrawable);
        assertEquals(0xFFD4A017, ((BitmapDrawable) dialog.eligibleGame1.getDrawable()).getBitmap().getPixel(0, 0));  // gold-rush.png's gold
        // The claim goes out as a POST with the offer's PT value as its Token.
        assertTrue(server.getRequests().toString().contains("POST /csp/MyOffers/Claim?Token=spring-spins"));

        dialog.textViewViewAll.performClick();
        // Waits for both the dialog's removal and the result message, as either may come first.
        Await.until(() -> dialog() == null && !results.isEmpty());
        assertEquals("[abort]", results.toString());
        // View all ends with abort, so no game fragment is added.
        assertFalse(gameStarted());
    }

    @Test
    public void declinedOfferClosesTheDialogAndTheGameGoesOn() throws Exception {
        dialogBeforeGame().negativeButton.performClick();
        Await.until(() -> dialog() == null && !results.isEmpty());
        // Declining answers continueGameLaunch and the game fragment is added; the NotInterested
        // POST is awaited after those checks.
        assertEquals("[continueGameLaunch]", results.toString());
        assertTrue(gameStarted());
        Await.until(() -> server.getRequests().toString().contains("POST /csp/MyOffers/NotInterested?Token=spring-spins"));
    }
}
