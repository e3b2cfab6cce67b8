/*
 * Drives the real main activity under Robolectric to check the Favourites page against the
 * favourites provider. Each test calls favouritesTab, which starts the content server, shows the
 * main screen and clicks the Favourites nav bar item, idling the main looper after each step so
 * posted work has run; tearDown stops the server. The first test changes favourites through the
 * provider and waits on the page's hint view. The second seeds a stored favourite in shared
 * preferences before the activity exists and removes it through the game info page.
 */
package com.calbeza.component.components.favourites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.calbeza.component.components.Await;
import com.calbeza.component.components.gamepod.GamesDictionary;
import com.calbeza.component.components.home_page.HomePageFragment;
import com.calbeza.orchestrator.activities.MainActivity;
import com.calbeza.orchestrator.feeds.CategoryGames;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_PipelineManager;
import com.calbeza.stubs.content.ContentServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.shared.component.AppComponentHolder;
import app.shared.component.IdIds;
import core.component.shared.modules.favourites.FavouritesProvider;

/** The Favourites tab from the main screen's bottom bar: empty, then a favourite added and removed. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own server; only
     * favouritesTab starts it.
     */
    private final ContentServer server = new ContentServer();

    @After
    public void tearDown() {
        server.stop();
    }

    /** The main screen with the Favourites tab chosen. */
    private MainActivity favouritesTab() throws Exception {
        // Started before the activity is built, so any request made while setup() runs the
        // activity up to resumed finds it listening.
        server.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The message object is not kept, so constructing it is the whole step; the idle below
        // lets the main screen it asks for appear before the nav bar is looked up.
        new UIEventMessage_PipelineManager(UIEventMessageType.SHOW_MAIN_SCREEN);
        shadowOf(Looper.getMainLooper()).idle();
        // The click comes only after idling, because findViewById returns null until the nav bar
        // exists.
        activity.findViewById(IdIds.navBarItemFavourites).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void favouritesPageShowsTheHintUntilAGameIsAddedAndAgainWhenRemoved() throws Exception {
        MainActivity activity = favouritesTab();
        // The page is a child of the home page fragment, so it is looked up in that fragment's
        // child manager, not the activity's.
        FavouritesPageFragment page = (FavouritesPageFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(HomePageFragment.TAG).getChildFragmentManager().findFragmentByTag(FavouritesPageFragment.TAG);
        // With no favourites the hint and its title are visible, and the Favourites nav item is
        // marked selected.
        assertEquals(View.VISIBLE, page.addToFavouritesView.getVisibility());
        assertEquals(activity.getString(app.shared.component.StringIds.it_is_easy_to_add_favourites), page.addToFavouritesTitle.getText().toString());
        assertTrue(activity.findViewById(IdIds.navBarItemFavourites).isSelected());

        // Requesting the "slots" category fills the games dictionary; the wait ends once
        // "gold-rush" resolves to the GamesDictionary that setFavourite takes.
        CategoryGames.sendRequestMessage("slots");
        Await.until(() -> AppComponentHolder.getComponentDep().getGamesDictionaryProvider().getGameDictionaryFromToken("gold-rush") != null);
        GamesDictionary game = AppComponentHolder.getComponentDep().getGamesDictionaryProvider().getGameDictionaryFromToken("gold-rush");
        FavouritesProvider favourites = AppComponentHolder.getComponentDep().getFavouritesProvider();
        favourites.setFavourite(game, true);
        // Adding one favourite makes the hint INVISIBLE rather than GONE and gives the list
        // exactly one item; the page updates later, hence the wait.
        Await.until(() -> page.addToFavouritesView.getVisibility() == View.INVISIBLE);
        assertEquals(1, page.recyclerView.getAdapter().getItemCount());

        // Removing the only favourite brings the hint back and empties the list.
        favourites.setFavourite(game, false);
        Await.until(() -> page.addToFavouritesView.getVisibility() == View.VISIBLE);
        assertEquals(0, page.recyclerView.getAdapter().getItemCount());
    }

    /**
     * NATIVE graphics mode gives real text measurement, which the height check at the end depends
     * on.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void storedFavouriteShowsFromTheGamesListAndTheGameInfoIconTakesItOff() throws Exception {
        // The token is committed synchronously before favouritesTab builds the activity, so
        // "royal-roulette" is already saved when the provider starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("favourites", Context.MODE_PRIVATE).edit().putString("gameTokens", "royal-roulette").commit();
        // The home page content answers 503, so the name asserted below must be resolved even
        // though that feed fails.
        server.serve("/csp/GamesHomePage/Content", 503, "");
        MainActivity activity = favouritesTab();
        FavouritesProvider favourites = AppComponentHolder.getComponentDep().getFavouritesProvider();
        // The hint is read by id through the activity; once it turns INVISIBLE, the stored
        // favourite has been loaded.
        Await.until(() -> activity.findViewById(IdIds.addToFavouritesView).getVisibility() == View.INVISIBLE);
        assertEquals("Royal Roulette", favourites.getFavouriteGames().get(0).gameName);

        // Opens the game info page for the stored favourite; its favourite icon starts selected
        // because the game is a favourite.
        activity.getPresentationLayer().showGameInfoPage(favourites.getFavouriteGames().get(0));
        shadowOf(Looper.getMainLooper()).idle();
        View icon = activity.findViewById(IdIds.gameInfoFavourite);
        assertTrue(icon.isSelected());
        // The click takes the favourite off at once: hasFavourites is false with no idle in
        // between.
        icon.performClick();
        assertFalse(favourites.hasFavourites());
        activity.onBackPressed();
        // Back returns to the now empty Favourites page, and 100 ms of looper time lets the
        // navigation and layout finish.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        View hint = activity.findViewById(IdIds.addToFavouritesDescription);  // the empty page's hint, all its lines
        // The laid-out height is compared with a fresh measure at the same exact width and
        // unbounded height; equal values mean every line of the hint fits, so a three-line hint
        // laid out only two lines tall would fail.
        int height = hint.getHeight();
        hint.measure(View.MeasureSpec.makeMeasureSpec(hint.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertEquals(hint.getMeasuredHeight(), height);
    }
}
