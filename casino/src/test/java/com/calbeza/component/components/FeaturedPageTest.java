/*
 * Runs the main activity against a local content server and checks the Featured tab's rows as the
 * app draws them: a promo header, an endless featured slider, category and jackpot rows in display
 * order, and a native footer. Setup serves core content with an image path and footer texts, waits
 * until the footer helper holds that footer, clears all hold-offs and shows the main screen, which
 * makes the tab fetch its own feeds. The row helper waits until a given row of the page's list is
 * laid out, and each test reads or taps views from there, some under fixed screen size qualifiers.
 */
package com.calbeza.component.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeza.component.components.featured_page.FeaturedPageFragment;
import com.calbeza.component.components.gameinfo.GameInfoFragment;
import com.calbeza.orchestrator.activities.MainActivity;
import com.calbeza.orchestrator.feeds.CoreContent;
import com.calbeza.orchestrator.feeds.GamesHomePage;
import com.calbeza.stubs.content.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.function.Supplier;

import app.base.orchestrator.holdoff.HoldOffManager;
import app.games.core.ui.category.NativeFooterHelper;
import app.shared.component.DrawableIds;
import app.shared.component.IdIds;

/** The Featured tab as the app shows it after start-up, from the content stand-in's games home page feed. */
@RunWith(RobolectricTestRunner.class)
public class FeaturedPageTest {
    private ContentServer server;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        server = new ContentServer().start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Served before the request goes out: IL is the /cdn/ prefix that pod image paths are
        // built on, and NF holds the footer texts checked in the last row.
        server.serve("/csp/CoreContent/Content", 200, "{\"ID\":\"core\",\"IL\":\"/cdn/\",\"NF\":{\"FL1\":\"Play responsibly\",\"CL\":\"(c) Casino\"}}");
        CoreContent.sendRequestMessage();
        // Waiting for the footer ensures core content is parsed before the main screen is shown.
        Await.until(() -> NativeFooterHelper.getNativeFooter() != null);
        HoldOffManager.getInstance().removeHoldOffs("");  // an earlier test's app may still have the page's request in transit
        activity.getPresentationLayer().showMainScreen();  // the Featured tab asks for its feeds itself
    }

    @After
    public void stop() {
        server.stop();
    }

    private View row(int position) {
        // The home fragment is taken to be the activity's first fragment.
        Fragment home = activity.getSupportFragmentManager().getFragments().get(0);
        // Evaluated anew on every poll, because the page or its view may not exist yet.
        Supplier<RecyclerView> rows = () -> {
            Fragment page = home.getChildFragmentManager().findFragmentByTag(FeaturedPageFragment.TAG);
            return page == null || page.getView() == null ? null : page.getView().findViewById(IdIds.featuredPageRecyclerView);
        };
        // getChildAt counts attached views, which matches adapter positions only while the list is
        // unscrolled and tall enough to lay out the wanted row.
        Await.until(() -> rows.get() != null && rows.get().getChildCount() > position);
        return rows.get().getChildAt(position);
    }

    private GameInfoFragment gameInfo() {
        // Game info opens asynchronously after a tap, so this polls for it rather than reading it
        // straight away.
        Await.until(() -> activity.getSupportFragmentManager().findFragmentByTag(GameInfoFragment.TAG) != null);
        return (GameInfoFragment) activity.getSupportFragmentManager().findFragmentByTag(GameInfoFragment.TAG);
    }

    @Test
    @Config(qualifiers = "w900dp-h600dp")
    public void promoHeaderPodsShowTheirTextsAndTheirActionOpensTheGame() {
        RecyclerView promos = row(0).findViewById(IdIds.recyclerViewPromoHeader);
        View welcome = promos.getChildAt(0);
        assertEquals("Welcome Bonus", ((TextView) welcome.findViewById(IdIds.txtViewTitle)).getText().toString());
        assertEquals("Terms apply", ((TextView) welcome.findViewById(IdIds.txtViewTC)).getText().toString());
        // The second promo has no title or terms, and both views are hidden rather than left
        // empty.
        assertEquals(View.GONE, promos.getChildAt(1).findViewById(IdIds.txtViewTitle).getVisibility());
        assertEquals(View.GONE, promos.getChildAt(1).findViewById(IdIds.txtViewTC).getVisibility());

        // The welcome promo's action opens game info for the game it links to.
        welcome.findViewById(IdIds.txtViewActionButton).performClick();
        assertEquals("Gold Rush", ((TextView) gameInfo().requireView().findViewById(IdIds.gameInfoTitle)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    public void categoryAndJackpotRowsFollowInDisplayOrderWithLiveJackpots() {
        // Row 0 is the promo header and row 1 the featured slider, so category rows start at 2.
        View topSlots = row(2);
        assertEquals("Top Slots", ((TextView) topSlots.findViewById(IdIds.categoryRowTitle)).getText().toString());
        assertEquals(2, ((RecyclerView) topSlots.findViewById(IdIds.categoryRowGames)).getAdapter().getItemCount());

        View jackpotRow = row(3);
        View tile = ((RecyclerView) jackpotRow.findViewById(IdIds.categoryRowGames)).getChildAt(0);
        // Jackpot pods use their own title size dimension, compared within half a pixel.
        assertEquals(activity.getResources().getDimensionPixelSize(app.shared.component.DimenIds.jackpot_gamepod_title_text_size),
                ((TextView) tile.findViewById(IdIds.gamePodTitleTextView)).getTextSize(), 0.5f);
        assertEquals(View.GONE, tile.findViewById(IdIds.gamePodBonusValue).getVisibility());
        TextView amounts = jackpotRow.findViewById(IdIds.categoryRowJackpots);
        Await.until(() -> amounts.getText().toString().contains("$50,0"));  // grows by its step each second
        // Both jackpot amounts share one text view: the first reads $10,000, the second has grown
        // past $50,0.
        assertTrue(amounts.getText().toString(), amounts.getText().toString().startsWith("$10,000 $50,0"));
        assertEquals("Table Games", ((TextView) row(4).findViewById(IdIds.categoryRowTitle)).getText().toString());
        // Row 5 is the footer; its first child shows the FL1 text served in setup.
        assertEquals("Play responsibly", ((TextView) ((android.view.ViewGroup) row(5)).getChildAt(0)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    public void jackpotRowTakesANewCurrencyFormatAtOnce() {
        TextView amounts = row(3).findViewById(IdIds.categoryRowJackpots);
        Await.until(() -> amounts.getText().toString().contains("$50,0"));
        // A second core content carries only a currency format; the row has to redraw with it as
        // soon as it is parsed, without waiting for a tick.
        server.serve("/csp/CoreContent/Content", 200, "{\"ID\":\"core2\",\"CF\":{\"CS\":\"EUR\",\"GS\":\".\",\"GST\":1000,\"GT\":3,\"DS\":\",\",\"PCS\":false,\"NDP\":2}}");
        CoreContent.sendRequestMessage();
        Await.until(() -> amounts.getText().toString().contains("EUR"));  // no second passes: no tick redraws it
        assertTrue(amounts.getText().toString(), amounts.getText().toString().contains(" 50.0"));
    }

    @Test
    public void featuredSliderStartsInTheMiddleOfItsEndlessRowAndOpensAGame() {
        RecyclerView slider = row(1).findViewById(IdIds.recyclerViewRowFeatured);
        // Item 1500 is the first visible one: the slider starts in the middle of its repeated
        // items, so it can scroll either way.
        assertEquals(1500, ((LinearLayoutManager) slider.getLayoutManager()).findFirstVisibleItemPosition());
        // Only the presence of a fling listener is checked, not its kind.
        assertTrue(slider.getOnFlingListener() != null);

        slider.getChildAt(1).performClick();
        assertEquals("Lucky Sevens", ((TextView) gameInfo().requireView().findViewById(IdIds.gameInfoTitle)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w900dp-h600dp")
    public void promoOptInShowsTheMessageItsStatusPicks() {
        // The opt-in answer is served before the tap; its Status string picks the dialog's
        // message.
        server.serve("/csp/Optin/Optin", 200, "{\"Status\":\"UserHasTriedToOptInButWasAlreadyOptedInToThisOffer\"}");
        RecyclerView promos = row(0).findViewById(IdIds.recyclerViewPromoHeader);
        promos.getChildAt(1).findViewById(IdIds.txtViewActionButton).performClick();
        // The dialog appears only after the opt-in response arrives, so the test polls for it.
        Await.until(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("You have already opted in to this offer.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void featuredPodShowsTheImageServedForItsGameAndOneThatFailsKeepsThePlaceholder() {
        // Only Lucky Sevens' image fails with a 404; Gold Rush's image is served normally.
        server.serve("/cdn/g/lucky-sevens.png", 404, "");
        RecyclerView slider = row(1).findViewById(IdIds.recyclerViewRowFeatured);
        ImageView goldRush = slider.getChildAt(0).findViewById(IdIds.featuredPodImage);
        ImageView luckySevens = slider.getChildAt(1).findViewById(IdIds.featuredPodImage);
        // Picasso hands its results on in batches, 200 ms of the clock apart.
        Await.until(Duration.ofMillis(200), () -> goldRush.getDrawable() instanceof BitmapDrawable
                && ShadowLog.getLogsForTag("FeaturedRowAdapter").stream().anyMatch(log -> log.msg.endsWith("/cdn/g/lucky-sevens.png")));
        // A pixel of the loaded bitmap is compared, showing that the served image is drawn rather
        // than a placeholder.
        assertEquals(0xFFD4A017, ((BitmapDrawable) goldRush.getDrawable()).getBitmap().getPixel(0, 0));  // gold-rush.png's gold
        // The failed load leaves the pod_border drawable, created from its resource id, in place.
        assertEquals(DrawableIds.pod_border, shadowOf(luckySevens.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void failedGamesHomePageShowsTheFailViewWhoseRetryAsksAgain() {
        // Waits for the page drawn from the first, successful feed before the failure is served.
        row(0);
        server.serve("/csp/GamesHomePage/Content", 503, "");
        GamesHomePage.sendRequestMessage();
        Await.until(() -> activity.findViewById(IdIds.buttonRetry) != null);
        // Requests are counted before the tap, so the retry can be shown to send exactly one more.
        long asked = homePageRequests();
        activity.findViewById(IdIds.buttonRetry).performClick();
        Await.until(() -> homePageRequests() > asked);
        assertEquals(asked + 1, homePageRequests());
    }

    private long homePageRequests() {
        // Counts the server's recorded requests whose path contains /GamesHomePage/.
        return server.getRequests().stream().filter(request -> request.contains("/GamesHomePage/")).count();
    }
}
