package com.calbeza.component.components.topics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calbeza.component.components.categories.CategoriesPageFragment;
import com.calbeza.component.components.gameinfo.GameInfoFragment;
import com.calbeza.component.components.gamepod.GamesDictionary;
import com.calbeza.component.components.home_page.HomePageFragment;
import com.calbeza.orchestrator.activities.MainActivity;
import com.calbeza.orchestrator.feeds.CoreContent;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_PipelineManager;
import com.calbeza.stubs.content.ContentServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Supplier;

import app.shared.component.AppComponentHolder;
import app.shared.component.IdIds;

/** The Games tab's topics page ("More") and a topic's page, from the main screen's bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class TopicsTest {
    private final ContentServer server = new ContentServer();

    @After
    public void tearDown() {
        server.stop();
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 250 && value.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(value.get() != null);
        return value.get();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void topicsPageOpensATopicWithItsGamesAndCloseReturns() throws Exception {
        server.start().serve("/csp/CoreContent/Content", 200,
                "{\"ID\":\"core\",\"GC\":[{\"ID\":1,\"D\":\"Slots\",\"UFN\":\"slots\"}],\"T\":[{\"ID\":7,\"UFN\":\"slots\",\"D\":\"Slot picks\"}]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CoreContent.sendRequestMessage();
        await(() -> AppComponentHolder.getComponentDep().getTopicProvider().hasTopics() ? true : null);
        new UIEventMessage_PipelineManager(UIEventMessageType.SHOW_MAIN_SCREEN);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(IdIds.navBarItemGames).performClick();
        FragmentManager home = activity.getSupportFragmentManager().findFragmentByTag(HomePageFragment.TAG).getChildFragmentManager();
        CategoriesPageFragment games = await(() -> (CategoriesPageFragment) home.findFragmentByTag(CategoriesPageFragment.TAG));
        ViewPager pager = await(() -> games.fragmentViewPager.getAdapter() != null ? games.fragmentViewPager : null);
        pager.setCurrentItem(1, false);

        TopicsListFragment topics = await(() -> {
            for (Fragment page : games.getChildFragmentManager().getFragments()) {
                if (page instanceof TopicsListFragment && page.isResumed()) return (TopicsListFragment) page;
            }
            return null;
        });
        assertEquals(2, topics.recyclerView.getAdapter().getItemCount());
        TextView topic = row(topics.recyclerView, 1).itemView.findViewById(IdIds.textViewTopic);
        assertEquals("Slot picks", topic.getText().toString());
        topic.performClick();

        TopicDetailFragment detail = await(() -> (TopicDetailFragment) topics.getChildFragmentManager().findFragmentByTag(TopicDetailFragment.TAG));
        assertEquals("Slot picks", detail.topicName.getText().toString());
        await(() -> detail.recyclerView.getAdapter().getItemCount() == 3 ? true : null);
        detail.getView().findViewById(IdIds.imageButtonClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(topics.getChildFragmentManager().findFragmentByTag(TopicDetailFragment.TAG));
    }

    @Test
    public void topicWhoseGamesFailShowsItsFailViewAndBackLeavesAGameInfoOverItFirst() throws Exception {
        server.start().serve("/csp/CategoryGames/Games", 503, "").serve("/csp/CoreContent/Content", 200,
                "{\"ID\":\"core\",\"GC\":[{\"ID\":1,\"D\":\"Slots\",\"UFN\":\"slots\",\"I\":\"s.png\"}],\"T\":[{\"ID\":8,\"UFN\":\"new\",\"D\":\"New\"}]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CoreContent.sendRequestMessage();
        await(() -> AppComponentHolder.getComponentDep().getTopicProvider().hasTopics() ? true : null);
        new UIEventMessage_PipelineManager(UIEventMessageType.SHOW_MAIN_SCREEN);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(IdIds.navBarItemGames).performClick();
        FragmentManager home = activity.getSupportFragmentManager().findFragmentByTag(HomePageFragment.TAG).getChildFragmentManager();
        CategoriesPageFragment games = await(() -> (CategoriesPageFragment) home.findFragmentByTag(CategoriesPageFragment.TAG));
        await(() -> games.fragmentViewPager.getAdapter() != null ? games : null).fragmentViewPager.setCurrentItem(1, false);
        TopicsListFragment topics = await(() -> (TopicsListFragment) games.getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof TopicsListFragment && page.isResumed()).findFirst().orElse(null));
        row(topics.recyclerView, 1).itemView.findViewById(IdIds.textViewTopic).performClick();
        TopicDetailFragment detail = await(() -> (TopicDetailFragment) topics.getChildFragmentManager().findFragmentByTag(TopicDetailFragment.TAG));
        await(() -> detail.getChildFragmentManager().getFragments().isEmpty() ? null : true);
        assertNotNull(detail.getView().findViewById(IdIds.failToLoadContainer).findViewById(IdIds.buttonRetry));

        activity.getPresentationLayer().showGameInfoPage(new GamesDictionary());
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(GameInfoFragment.TAG));
        assertNotNull(topics.getChildFragmentManager().findFragmentByTag(TopicDetailFragment.TAG));
    }
}
