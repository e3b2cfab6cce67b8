package com.calbeza.component.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeza.component.components.featured_page.FeaturedPageFragment;
import com.calbeza.component.components.gameinfo.GameInfoFragment;
import com.calbeza.component.components.jackpot_slider.JackpotsOfSliderInterface;
import com.calbeza.orchestrator.activities.MainActivity;
import com.calbeza.orchestrator.feeds.CoreContent;
import com.calbeza.orchestrator.feeds.GamesHomePage;
import com.calbeza.orchestrator.feeds.Jackpots;
import com.calbeza.stubs.content.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.Supplier;

import app.base.orchestrator.holdoff.HoldOffManager;
import app.games.core.ui.category.NativeFooterHelper;
import app.shared.component.AppComponentHolder;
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
        server.serve("/csp/CoreContent/Content", 200, "{\"ID\":\"core\",\"IL\":\"/cdn/\",\"NF\":{\"FL1\":\"Play responsibly\",\"CL\":\"(c) Casino\"}}");
        CoreContent.sendRequestMessage();
        await(NativeFooterHelper::getNativeFooter);
        HoldOffManager.getInstance().removeHoldOffs("");  // an earlier test's app may still have the page's request in transit
        activity.getPresentationLayer().showMainScreen();  // the Featured tab asks for its feeds itself
    }

    @After
    public void stop() {
        server.stop();
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        T result;
        while ((result = value.get()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    private View row(int position) throws InterruptedException {
        Fragment home = activity.getSupportFragmentManager().getFragments().get(0);
        return await(() -> {
            Fragment page = home.getChildFragmentManager().findFragmentByTag(FeaturedPageFragment.TAG);
            RecyclerView rows = page == null || page.getView() == null ? null : page.getView().findViewById(IdIds.featuredPageRecyclerView);
            return rows == null || rows.getChildCount() <= position ? null : rows.getChildAt(position);
        });
    }

    @Test
    @Config(qualifiers = "w900dp-h600dp")
    public void promoHeaderPodsShowTheirTextsAndTheirActionOpensTheGame() throws Exception {
        RecyclerView promos = row(0).findViewById(IdIds.recyclerViewPromoHeader);
        View welcome = promos.getChildAt(0);
        assertEquals("Welcome Bonus", ((TextView) welcome.findViewById(IdIds.txtViewTitle)).getText().toString());
        assertEquals("Terms apply", ((TextView) welcome.findViewById(IdIds.txtViewTC)).getText().toString());
        assertEquals(View.GONE, promos.getChildAt(1).findViewById(IdIds.txtViewTitle).getVisibility());
        assertEquals(View.GONE, promos.getChildAt(1).findViewById(IdIds.txtViewTC).getVisibility());

        welcome.findViewById(IdIds.txtViewActionButton).performClick();
        GameInfoFragment info = await(() -> (GameInfoFragment) activity.getSupportFragmentManager().findFragmentByTag(GameInfoFragment.TAG));
        assertEquals("Gold Rush", ((TextView) info.requireView().findViewById(IdIds.gameInfoTitle)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    public void categoryAndJackpotRowsFollowInDisplayOrderWithLiveJackpots() throws Exception {
        View topSlots = row(2);
        assertEquals("Top Slots", ((TextView) topSlots.findViewById(IdIds.categoryRowTitle)).getText().toString());
        assertEquals(2, ((RecyclerView) topSlots.findViewById(IdIds.categoryRowGames)).getAdapter().getItemCount());

        View jackpotRow = row(3);
        View tile = ((RecyclerView) jackpotRow.findViewById(IdIds.categoryRowGames)).getChildAt(0);
        assertEquals(activity.getResources().getDimensionPixelSize(app.shared.component.DimenIds.jackpot_gamepod_title_text_size),
                ((TextView) tile.findViewById(IdIds.gamePodTitleTextView)).getTextSize(), 0.5f);
        assertEquals(View.GONE, tile.findViewById(IdIds.gamePodBonusValue).getVisibility());
        TextView amounts = jackpotRow.findViewById(IdIds.categoryRowJackpots);
        await(() -> amounts.getText().toString().contains("$50,0") ? amounts : null);  // grows by its step each second
        assertTrue(amounts.getText().toString(), amounts.getText().toString().startsWith("$10,000 $50,0"));
        assertEquals("Table Games", ((TextView) row(4).findViewById(IdIds.categoryRowTitle)).getText().toString());
        assertEquals("Play responsibly", ((TextView) ((android.view.ViewGroup) row(5)).getChildAt(0)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    public void jackpotRowTakesANewCurrencyFormatAtOnce() throws Exception {
        TextView amounts = row(3).findViewById(IdIds.categoryRowJackpots);
        await(() -> amounts.getText().toString().contains("$50,0") ? amounts : null);
        server.serve("/csp/CoreContent/Content", 200, "{\"ID\":\"core2\",\"CF\":{\"CS\":\"EUR\",\"GS\":\".\",\"GST\":1000,\"GT\":3,\"DS\":\",\",\"PCS\":false,\"NDP\":2}}");
        CoreContent.sendRequestMessage();
        await(() -> amounts.getText().toString().contains("EUR") ? amounts : null);  // no second passes: no tick redraws it
        assertTrue(amounts.getText().toString(), amounts.getText().toString().contains(" 50.0"));
    }

    @Test
    public void jackpotSliderAmountsComeFromTheJackpotsFeed() throws Exception {
        JackpotsOfSliderInterface jackpots = AppComponentHolder.getComponentDep().getJackpotsProvider();
        final int[] updates = {0};
        jackpots.addOnJackpotsChangedListener(() -> updates[0]++);
        Jackpots.sendRequestMessage();
        await(() -> updates[0] > 0 ? updates : null);
        assertTrue(jackpots.isJackpotSliderEnabled(1));
        assertTrue(!jackpots.isJackpotSliderEnabled(2));
        assertTrue(jackpots.getJackpotResult(JackpotsOfSliderInterface.JackpotSize.LARGE, 1).contains("50,000"));
        assertTrue(jackpots.getJackpotResult(JackpotsOfSliderInterface.JackpotSize.SMALL, 1).contains("100"));
        assertEquals("", jackpots.getJackpotResult(JackpotsOfSliderInterface.JackpotSize.SMALL, 2));
    }

    @Test
    public void featuredSliderStartsInTheMiddleOfItsEndlessRowAndOpensAGame() throws Exception {
        RecyclerView slider = row(1).findViewById(IdIds.recyclerViewRowFeatured);
        assertEquals(1500, ((LinearLayoutManager) slider.getLayoutManager()).findFirstVisibleItemPosition());
        assertTrue(slider.getOnFlingListener() != null);

        slider.getChildAt(1).performClick();
        GameInfoFragment info = await(() -> (GameInfoFragment) activity.getSupportFragmentManager().findFragmentByTag(GameInfoFragment.TAG));
        assertEquals("Lucky Sevens", ((TextView) info.requireView().findViewById(IdIds.gameInfoTitle)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w900dp-h600dp")
    public void promoOptInShowsTheMessageItsStatusPicks() throws Exception {
        server.serve("/csp/Optin/Optin", 200, "{\"Status\":\"UserHasTriedToOptInButWasAlreadyOptedInToThisOffer\"}");
        RecyclerView promos = row(0).findViewById(IdIds.recyclerViewPromoHeader);
        promos.getChildAt(1).findViewById(IdIds.txtViewActionButton).performClick();
        android.app.Dialog dialog = await(org.robolectric.shadows.ShadowDialog::getLatestDialog);
        assertEquals("You have already opted in to this offer.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void failedGamesHomePageShowsTheFailViewWhoseRetryAsksAgain() throws Exception {
        row(0);
        server.serve("/csp/GamesHomePage/Content", 503, "");
        GamesHomePage.sendRequestMessage();
        View retry = await(() -> activity.findViewById(IdIds.buttonRetry));
        long asked = server.getRequests().stream().filter(request -> request.contains("/GamesHomePage/")).count();
        retry.performClick();
        await(() -> server.getRequests().stream().filter(request -> request.contains("/GamesHomePage/")).count() > asked ? true : null);
        assertEquals(asked + 1, server.getRequests().stream().filter(request -> request.contains("/GamesHomePage/")).count());
    }
}
