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
import android.widget.FrameLayout;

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
import com.calbeza.component.components.gamepod.GamesDictionary;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.games.core.ui.category.GamePodDelegate;
import app.shared.component.AppComponentHolder;
import app.shared.component.DimenIds;
import app.shared.component.IdIds;

/** The Games tab's nav bar and category pages, fed by the core content and category-games feeds. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    private final List<String> updates = new CopyOnWriteArrayList<>();
    private ContentServer server;
    private MainActivity activity;

    @Subscribe
    public void onCategoryUpdate(UIEventMessage_CategoryUpdate<?> message) {
        CategoryUpdate<?> update = message.getCategoryUpdateCommand();
        updates.add(update.get() + " " + update.data);
    }

    @Before
    public void setUp() throws Exception {
        server = new ContentServer().start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDep.getDep().getEventBus().register(this);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private CategoriesNavBarFragment showNavBar(String coreContent) throws InterruptedException {
        if (coreContent != null) server.serve("/csp/CoreContent/Content", 200, coreContent);
        CoreContent.sendRequestMessage();
        Await.until(() -> AppComponentHolder.getComponentDep().getCategoriesNavigationProvider().getCoreContent() != null);
        FrameLayout container = new FrameLayout(activity);
        container.setId(IdIds.categoriesNavBarContainer);
        activity.addContentView(container, new ViewGroup.LayoutParams(-1, -2));
        activity.getPresentationLayer().showCategoriesNavBar(activity.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        return (CategoriesNavBarFragment) activity.getSupportFragmentManager().findFragmentByTag(CategoriesNavBarFragment.TAG);
    }

    private <T> T find(FragmentManager fragments, Class<T> type) {
        for (Fragment fragment : fragments.getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) return type.cast(fragment);
        }
        return null;
    }

    @Test
    public void gamesTabShowsTheNavBarAndACategorysGamesAndANavBarTapTurnsThePage() throws Exception {
        CoreContent.sendRequestMessage();
        Await.until(() -> AppComponentHolder.getComponentDep().getCategoriesNavigationProvider().getCoreContent() != null);
        new UIEventMessage_PipelineManager(UIEventMessageType.SHOW_MAIN_SCREEN);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(IdIds.navBarItemGames).performClick();
        FragmentManager home = activity.getSupportFragmentManager().findFragmentByTag(HomePageFragment.TAG).getChildFragmentManager();
        Await.until(() -> home.findFragmentByTag(CategoriesPageFragment.TAG) != null);
        CategoriesPageFragment games = (CategoriesPageFragment) home.findFragmentByTag(CategoriesPageFragment.TAG);
        Await.until(() -> find(games.getChildFragmentManager(), CategoriesNavBarFragment.class) != null
                && find(games.getChildFragmentManager(), CategoryPageFragment.class) != null);

        CategoriesNavBarFragment navBar = find(games.getChildFragmentManager(), CategoriesNavBarFragment.class);
        assertEquals(3, navBar.categoriesNavBar.getChildCount());
        CategoriesNavbarItem first = (CategoriesNavbarItem) navBar.categoriesNavBar.getChildAt(0);
        assertTrue(first.isSelected());
        assertEquals("Table\nGames", ((CategoriesNavbarItem) navBar.categoriesNavBar.getChildAt(2)).getTextView().getText().toString());
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, activity.getResources().getDisplayMetrics()),
                first.getTextView().getTextSize(), 0.5f);
        assertFalse(first.isFocusable());

        CategoryPageFragment slots = find(games.getChildFragmentManager(), CategoryPageFragment.class);
        Await.until(() -> updates.contains("CATEGORY_GAMES_UPDATED slots") && slots.recyclerView.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, slots.progressBarContainer.getVisibility());
        slots.recyclerView.measure(0, 0);
        slots.recyclerView.layout(0, 0, 1080, 1920);
        slots.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(GameInfoFragment.TAG));

        navBar.categoriesNavBar.getChildAt(2).performClick();
        Await.until(() -> games.fragmentViewPager.getCurrentItem() == 1);
    }

    @Test
    public void moreItemIsAddedOnceWhenThereAreTopicsButNoCategories() throws Exception {
        CategoriesNavBarFragment navBar = showNavBar("{\"ID\":\"core\",\"GC\":[],\"T\":[{}]}");
        new UIEventMessage_CategoriesNavBarUpdate<>(new CategoriesNavBarUpdate(CategoriesNavBarUpdate.Event.INIT_CATEGORIES_BUTTONS));
        new UIEventMessage_CategoriesNavBarUpdate<>(new CategoriesNavBarUpdate(CategoriesNavBarUpdate.Event.INIT_CATEGORIES_BUTTONS));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, navBar.categoriesNavBar.getChildCount());
        assertEquals("More", ((CategoriesNavbarItem) navBar.categoriesNavBar.getChildAt(0)).getTextView().getText().toString());
    }

    @Test
    public void podsAreSquaresSharingTheScreenWidthWithHalfGapsBetweenThem() {
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, 3));
        CategoriesGamepodViewHolder pod = (CategoriesGamepodViewHolder) new GamePodDelegate().onCreateViewHolder(grid);
        int width = Math.min(activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().heightPixels);
        int gap = activity.getResources().getDimensionPixelSize(DimenIds.game_pod_horizontal_gap);
        pod.bind(new GamesDictionary(), null, 3, 9, 2);
        assertEquals(Math.round((width - 2f * gap) / 3), pod.gamePodContainer.getLayoutParams().height);
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) pod.gamePodElement.getLayoutParams();
        assertEquals(gap / 2, margins.leftMargin);
        assertEquals(gap / 2, margins.rightMargin);
        pod.bind(new GamesDictionary(), null, 2, 9, 2);
        assertEquals(0, ((ViewGroup.MarginLayoutParams) pod.gamePodElement.getLayoutParams()).leftMargin);
    }
}
