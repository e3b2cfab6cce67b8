/*
 * Runs the main activity under Robolectric against a local content server to check the Games tab:
 * its category nav bar, a category page of game pods, and paging by nav bar tap. The test
 * registers itself on the app's event bus and records each category update as text. gamesTab
 * reaches the tab in a fixed order: request core content and wait for it, show the main screen,
 * tap the bottom bar's Games item, then wait for a resumed nav bar fragment. Each test starts its
 * own server and activity and stops the server afterwards.
 */
package com.calbeza.component.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.calbeza.component.components.categories.CategoriesNavBarFragment;
import com.calbeza.component.components.categories.CategoriesPageFragment;
import com.calbeza.component.components.categories.CategoriesNavBarUpdate;
import com.calbeza.component.components.categories.CategoriesGamepodViewHolder;
import com.calbeza.component.components.categories.CategoriesNavbarItem;
import com.calbeza.component.components.categories.CategoryPageFragment;
import com.calbeza.component.components.categories.CategoryUpdate;
import com.calbeza.component.components.categories.UIEventMessage_CategoriesNavBarUpdate;
import com.calbeza.component.components.categories.UIEventMessage_CategoryUpdate;
import com.calbeza.component.components.gameinfo.GameInfoFragment;
import com.calbeza.component.components.home_page.HomePageFragment;
import com.calbeza.orchestrator.AppDep;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_PipelineManager;
import com.calbeza.orchestrator.activities.MainActivity;
import com.calbeza.orchestrator.feeds.CoreContent;
import com.calbeza.stubs.content.ContentServer;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.shared.component.AppComponentHolder;
import app.shared.component.DimenIds;
import app.shared.component.IdIds;

/** The Games tab's nav bar and category pages, fed by the core content and category-games feeds. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    /**
     * Filled by the bus subscriber and read by Await's polling loop, possibly on different
     * threads, hence a copy-on-write list.
     */
    private final List<String> updates = new CopyOnWriteArrayList<>();
    private ContentServer server;
    private MainActivity activity;

    /**
     * Records each update as its get() value and its data, for example "CATEGORY_GAMES_UPDATED
     * slots", which the first test waits for.
     */
    @Subscribe
    public void onCategoryUpdate(UIEventMessage_CategoryUpdate<?> message) {
        CategoryUpdate<?> update = message.getCategoryUpdateCommand();
        updates.add(update.get() + " " + update.data);
    }

    @Before
    public void setUp() throws Exception {
        // The server starts before the activity is built, so requests made during setup reach it.
        server = new ContentServer().start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Registration comes after setup, so events posted while the activity starts are not
        // recorded.
        AppDep.getDep().getEventBus().register(this);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The Games tab from the main screen's bottom bar, once its nav bar shows. */
    private CategoriesPageFragment gamesTab() {
        // Core content has to arrive first: the wait below polls the navigation provider until it
        // holds the parsed feed.
        CoreContent.sendRequestMessage();
        Await.until(() -> AppComponentHolder.getComponentDep().getCategoriesNavigationProvider().getCoreContent() != null);
        // Building the event posts it; idling the main looper then shows the main screen and its
        // bottom bar before the tap.
        new UIEventMessage_PipelineManager(UIEventMessageType.SHOW_MAIN_SCREEN);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(IdIds.navBarItemGames).performClick();
        // The Games tab lives in the home page fragment's child fragment manager, not in the
        // activity's.
        FragmentManager home = activity.getSupportFragmentManager().findFragmentByTag(HomePageFragment.TAG).getChildFragmentManager();
        Await.until(() -> home.findFragmentByTag(CategoriesPageFragment.TAG) != null);
        CategoriesPageFragment games = (CategoriesPageFragment) home.findFragmentByTag(CategoriesPageFragment.TAG);
        // find accepts only resumed fragments, so this waits until the nav bar is actually
        // showing.
        Await.until(() -> find(games.getChildFragmentManager(), CategoriesNavBarFragment.class) != null);
        return games;
    }

    private <T> T find(FragmentManager fragments, Class<T> type) {
        // Returns the first resumed fragment of the type; a fragment that exists but isn't resumed
        // counts as absent, so no wait ends early.
        for (Fragment fragment : fragments.getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) return type.cast(fragment);
        }
        return null;
    }

    @Test
    public void gamesTabShowsTheNavBarAndACategorysGamesAndANavBarTapTurnsThePage() throws Exception {
        CategoriesPageFragment games = gamesTab();
        Await.until(() -> find(games.getChildFragmentManager(), CategoryPageFragment.class) != null);

        CategoriesNavBarFragment navBar = find(games.getChildFragmentManager(), CategoriesNavBarFragment.class);
        // Three nav bar items are expected, the first of them selected when the tab opens.
        assertEquals(3, navBar.categoriesNavBar.getChildCount());
        CategoriesNavbarItem first = (CategoriesNavbarItem) navBar.categoriesNavBar.getChildAt(0);
        assertTrue(first.isSelected());
        assertEquals("Table\nGames", ((CategoriesNavbarItem) navBar.categoriesNavBar.getChildAt(2)).getTextView().getText().toString());
        // 11sp is converted to pixels for this display's density, with half a pixel allowed for
        // rounding.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, activity.getResources().getDisplayMetrics()),
                first.getTextView().getTextSize(), 0.5f);
        assertFalse(first.isFocusable());

        CategoryPageFragment slots = find(games.getChildFragmentManager(), CategoryPageFragment.class);
        // Both conditions must hold together: the update naming slots has arrived and the adapter
        // holds three pods.
        Await.until(() -> updates.contains("CATEGORY_GAMES_UPDATED slots") && slots.recyclerView.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, slots.progressBarContainer.getVisibility());
        // Measuring and laying out by hand creates the view holders and their layout params before
        // positions are looked up.
        slots.recyclerView.measure(0, 0);
        slots.recyclerView.layout(0, 0, 1080, 1920);
        // Pods are squares sharing the screen's width, half a gap on each inner side (the row's first game has none on its left).
        CategoriesGamepodViewHolder pod = (CategoriesGamepodViewHolder) slots.recyclerView.findViewHolderForAdapterPosition(2);
        // The screen's shorter side is taken as the width, so the expected size is the same in
        // either orientation.
        int width = Math.min(activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().heightPixels);
        int gap = activity.getResources().getDimensionPixelSize(DimenIds.game_pod_horizontal_gap);
        // For example, a width of 1080 and a gap of 12 give round((1080 - 24) / 3) = 352 pixels of
        // pod height.
        assertEquals(Math.round((width - 2f * gap) / 3), pod.gamePodContainer.getLayoutParams().height);
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) pod.gamePodElement.getLayoutParams();
        // Integer halving: an odd gap such as 13 would give 6 on each side.
        assertEquals(gap / 2 + " " + gap / 2, margins.leftMargin + " " + margins.rightMargin);
        assertEquals(0, ((ViewGroup.MarginLayoutParams) slots.recyclerView.findViewHolderForAdapterPosition(1).itemView.getLayoutParams()).leftMargin);
        // The pod's tap opens game info in the activity's own fragment manager once the looper has
        // idled.
        pod.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(GameInfoFragment.TAG));

        // The third nav bar item leads to pager index 1, so item index and page index differ here.
        navBar.categoriesNavBar.getChildAt(2).performClick();
        Await.until(() -> games.fragmentViewPager.getCurrentItem() == 1);
    }

    @Test
    public void moreItemIsAddedOnceWhenThereAreTopicsButNoCategories() throws Exception {
        // Served before gamesTab asks for core content: an empty GC list and one entry in T, the
        // case named by the test.
        server.serve("/csp/CoreContent/Content", 200, "{\"ID\":\"core\",\"GC\":[],\"T\":[{}]}");
        CategoriesNavBarFragment navBar = find(gamesTab().getChildFragmentManager(), CategoriesNavBarFragment.class);
        // The same init event is sent twice to check that the More item isn't added a second time.
        new UIEventMessage_CategoriesNavBarUpdate<>(new CategoriesNavBarUpdate(CategoriesNavBarUpdate.Event.INIT_CATEGORIES_BUTTONS));
        new UIEventMessage_CategoriesNavBarUpdate<>(new CategoriesNavBarUpdate(CategoriesNavBarUpdate.Event.INIT_CATEGORIES_BUTTONS));
        shadowOf(Looper.getMainLooper()).idle();
        // A duplicate More would make two children.
        assertEquals(1, navBar.categoriesNavBar.getChildCount());
        assertEquals("More", ((CategoriesNavbarItem) navBar.categoriesNavBar.getChildAt(0)).getTextView().getText().toString());
    }
}
