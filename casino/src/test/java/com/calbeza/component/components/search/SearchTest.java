/*
 * Exercises search against a local ContentServer. Each test builds MainActivity, shows the main
 * screen, opens SearchFragment from the top bar's icon, then types queries and waits with
 * Await.until for the result count. Results arrive asynchronously, so idling the looper alone
 * would not wait for them. The server is stopped in tearDown, so a failed assertion still frees
 * it.
 */
package com.calbeza.component.components.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calbeza.component.components.Await;
import com.calbeza.component.components.home_page.HomePageFragment;
import com.calbeza.orchestrator.activities.MainActivity;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_PipelineManager;
import com.calbeza.stubs.content.ContentServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.orchestrator.holdoff.HoldOffManager;
import app.shared.component.IdIds;

/** Search from the main screen's top bar, over the partial-games feed of the content stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server.
     */
    private final ContentServer server = new ContentServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void searchFindsGamesByNameAndNoneForOtherText() throws Exception {
        server.start();
        HoldOffManager.getInstance().removeHoldOffs("");  // an earlier test's app may still have the games list's request in transit
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        new UIEventMessage_PipelineManager(UIEventMessageType.SHOW_MAIN_SCREEN);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(IdIds.imgViewSearchIcon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SearchFragment search = (SearchFragment) activity.getSupportFragmentManager().findFragmentByTag(SearchFragment.TAG);
        // The progress container going GONE is taken as the end of loading. Queries typed before
        // that would filter whatever had loaded so far.
        Await.until(() -> search.progressBarContainer.getVisibility() == View.GONE);
        // The page behind the search screen is kept from focus and accessibility while search is open.
        View home = activity.getSupportFragmentManager().findFragmentByTag(HomePageFragment.TAG).getView();
        assertFalse(home.isFocusable());
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, home.getImportantForAccessibility());

        // Matching ignores case: "LUCKY" finds exactly one game, "Lucky Sevens". The clear button
        // shows once the field has text.
        search.editTextSearch.setText("LUCKY");
        Await.until(() -> search.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, search.imageViewClear.getVisibility());
        // RecyclerView creates view holders only during layout. The list is therefore measured and
        // laid out at a fixed 1080x1920 first; otherwise findViewHolderForAdapterPosition would
        // return null.
        search.recyclerView.measure(0, 0);
        search.recyclerView.layout(0, 0, 1080, 1920);
        assertEquals("Lucky Sevens", ((TextView) search.recyclerView.findViewHolderForAdapterPosition(0).itemView).getText().toString());

        // Text that matches no game name leaves the adapter with zero items, with no placeholder
        // row.
        search.editTextSearch.setText("blackjack");
        Await.until(() -> search.recyclerView.getAdapter().getItemCount() == 0);
        // Clearing the field hides the clear button again.
        search.imageViewClear.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, search.imageViewClear.getVisibility());
    }
}
