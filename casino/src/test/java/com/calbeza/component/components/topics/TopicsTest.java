/*
 * Tests the Games tab's topics list and a topic's detail page against a ContentServer, with the
 * core-content and category-games replies set per test. topicsPage serves the core content and
 * waits until the topic provider has topics. It then shows the main screen, switches to the Games
 * tab, pages its pager to index 1 and returns the resumed TopicsListFragment. openTopic and
 * failingTopic build on it. Loading crosses threads, so the waits use Await.until, and row forces
 * a layout so that view holders exist.
 */
package com.calbeza.component.components.topics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeza.component.components.Await;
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

import java.util.List;
import java.util.function.Supplier;

import app.shared.component.AppComponentHolder;
import app.shared.component.IdIds;

/** The Games tab's topics page ("More") and a topic's page, from the main screen's bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class TopicsTest {
    private final ContentServer server = new ContentServer();
    /**
     * This field is set by topicsPage and is null until then. A test that reads it must first
     * reach topicsPage, directly or through failingTopic.
     */
    private MainActivity activity;

    @After
    public void tearDown() {
        server.stop();
    }

    /** The topics page ("More"), the Games tab's second page, over this core content. */
    private TopicsListFragment topicsPage(String coreContent) throws Exception {
        // The reply is registered before CoreContent.sendRequestMessage below asks for it, so the
        // provider is filled from this body.
        server.start().serve("/csp/CoreContent/Content", 200, coreContent);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CoreContent.sendRequestMessage();
        // The main screen is shown only after the provider holds topics from this reply.
        Await.until(() -> AppComponentHolder.getComponentDep().getTopicProvider().hasTopics());
        new UIEventMessage_PipelineManager(UIEventMessageType.SHOW_MAIN_SCREEN);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(IdIds.navBarItemGames).performClick();
        FragmentManager home = activity.getSupportFragmentManager().findFragmentByTag(HomePageFragment.TAG).getChildFragmentManager();
        // Both the fragment and its pager's adapter must exist; setCurrentItem on a pager without
        // an adapter would not move to page 1.
        Await.until(() -> home.findFragmentByTag(CategoriesPageFragment.TAG) != null
                && ((CategoriesPageFragment) home.findFragmentByTag(CategoriesPageFragment.TAG)).fragmentViewPager.getAdapter() != null);
        CategoriesPageFragment games = (CategoriesPageFragment) home.findFragmentByTag(CategoriesPageFragment.TAG);
        // Page 1 is the topics page. Passing false skips the scroll animation, so the page changes
        // at once.
        games.fragmentViewPager.setCurrentItem(1, false);
        // The pager can keep several page fragments at once. Filtering on isResumed picks the one
        // on screen, and the supplier gives null until there is one.
        Supplier<TopicsListFragment> topics = () -> (TopicsListFragment) games.getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof TopicsListFragment && page.isResumed()).findFirst().orElse(null);
        Await.until(() -> topics.get() != null);
        return topics.get();
    }

    /** Opens the topic in the list's second row. */
    private static TopicDetailFragment openTopic(TopicsListFragment topics) {
        // In these tests one topic in the content gives two rows, and that topic is in row 1, so
        // row 0 is not it.
        row(topics.recyclerView, 1).itemView.findViewById(IdIds.textViewTopic).performClick();
        // The detail page goes into the topics fragment's own child manager, not the activity's.
        Await.until(() -> topics.getChildFragmentManager().findFragmentByTag(TopicDetailFragment.TAG) != null);
        return (TopicDetailFragment) topics.getChildFragmentManager().findFragmentByTag(TopicDetailFragment.TAG);
    }

    /** The New topic opened while its games fail to load, once its fail view is up. */
    private TopicDetailFragment failingTopic() throws Exception {
        // The reply is registered before the topic opens, so its very first games request gets a
        // 503 with an empty body.
        server.serve("/csp/CategoryGames/Games", 503, "");
        TopicDetailFragment detail = openTopic(topicsPage(
                "{\"ID\":\"core\",\"GC\":[{\"ID\":1,\"D\":\"Slots\",\"UFN\":\"slots\"}],\"T\":[{\"ID\":8,\"UFN\":\"new\",\"D\":\"New\"}]}"));
        // The detail page's child fragments are its fail views. Any child at all means the failure
        // is now on screen.
        Await.until(() -> !detail.getChildFragmentManager().getFragments().isEmpty());
        return detail;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // measure(0, 0) passes unspecified specs. The layout at 1080x1920 then binds holders for
        // the rows that fit, so a position past the end, or off screen, still yields null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void topicsPageOpensATopicWithItsGamesAndCloseReturns() throws Exception {
        TopicsListFragment topics = topicsPage(
                "{\"ID\":\"core\",\"GC\":[{\"ID\":1,\"D\":\"Slots\",\"UFN\":\"slots\"}],\"T\":[{\"ID\":7,\"UFN\":\"slots\",\"D\":\"Slot picks\"}]}");
        // One topic in "T" gives two rows, with "Slot picks" in row 1.
        assertEquals(2, topics.recyclerView.getAdapter().getItemCount());
        assertEquals("Slot picks", ((TextView) row(topics.recyclerView, 1).itemView.findViewById(IdIds.textViewTopic)).getText().toString());

        TopicDetailFragment detail = openTopic(topics);
        assertEquals("Slot picks", detail.topicName.getText().toString());
        // This test registers no reply for the games path, so the count of 3 depends on what
        // ContentServer answers there by default.
        Await.until(() -> detail.recyclerView.getAdapter().getItemCount() == 3);
        detail.getView().findViewById(IdIds.imageButtonClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Close removes the detail fragment from the topics fragment's child manager.
        assertNull(topics.getChildFragmentManager().findFragmentByTag(TopicDetailFragment.TAG));
    }

    @Test
    public void topicWhoseGamesFailShowsItsFailViewAndBackLeavesAGameInfoOverItFirst() throws Exception {
        TopicDetailFragment detail = failingTopic();
        // openTopic added the detail page to the topics list's child manager, so its parent is
        // that list.
        TopicsListFragment topics = (TopicsListFragment) detail.requireParentFragment();
        assertNotNull(detail.getView().findViewById(IdIds.failToLoadContainer).findViewById(IdIds.buttonRetry));

        // A game info page goes over the failed topic, built from an empty GamesDictionary. The
        // single back press that follows must remove only that page and leave the topic open.
        activity.getPresentationLayer().showGameInfoPage(new GamesDictionary());
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(GameInfoFragment.TAG));
        assertNotNull(topics.getChildFragmentManager().findFragmentByTag(TopicDetailFragment.TAG));
    }

    @Test
    public void topicAsksOnceAndItsRetryKeepsOneFailViewWhichGoesWhenTheGamesArrive() throws Exception {
        TopicDetailFragment detail = failingTopic();
        // The list is re-read on each call because a retry replaces the fail-view fragment.
        Supplier<List<Fragment>> failViews = () -> detail.getChildFragmentManager().getFragments();
        Fragment first = failViews.get().get(0);
        row(detail.recyclerView, 0);  // the page lays out again after the failure
        first.requireView().findViewById(IdIds.buttonRetry).performClick();
        // The wait ends once some fragment other than the first is present. Exactly one must then
        // remain, so a retry replaces the fail view rather than stacking a second one.
        Await.until(() -> !failViews.get().isEmpty() && !failViews.get().contains(first));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, failViews.get().size());
        // Each load of the New topic sends a request containing "=new", its UFN. Two such requests
        // mean one on opening and one for the retry, so opening asked only once.
        assertEquals(2, server.getRequests().stream().filter(request -> request.contains("=new")).count());

        // With one game now served, the retry fills the list to two items and removes the fail
        // view.
        server.serve("/csp/CategoryGames/Games", 200, "{\"G\":[{\"ID\":101,\"GT\":\"gold-rush\",\"GN\":\"Gold Rush\",\"CI\":1}]}");
        failViews.get().get(0).requireView().findViewById(IdIds.buttonRetry).performClick();
        Await.until(() -> detail.recyclerView.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, failViews.get().size());
    }
}
