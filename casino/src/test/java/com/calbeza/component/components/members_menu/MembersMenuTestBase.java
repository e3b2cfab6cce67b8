/*
 * Shared setup for the members menu tests, built on AuthTestBase's activity, login and wait
 * helpers. signIn starts a content server with the core content, offers count and features
 * answers, registers this object on the event bus, logs in, requests both feeds, and waits until
 * the menu provider has its items. stopContent shuts the server after each test. The two on
 * overloads record every UI event message of either family into posted, and last searches that
 * list from the newest end.
 */
package com.calbeza.component.components.members_menu;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeza.orchestrator.feeds.CoreContent;
import com.calbeza.orchestrator.feeds.FeaturesEnabled;
import com.calbeza.stubs.content.ContentServer;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;

import java.util.ArrayList;
import java.util.List;

import app.shared.component.AppComponentHolder;
import lib.auth.core.AuthTestBase;

/** A signed-in player with the core content's menu links and the content stand-in's four offers, the menu opened as the nav bar opens it. */
public abstract class MembersMenuTestBase extends AuthTestBase {
    /**
     * ML holds three entries with O values 2, 1 and 3, MLG holds one group of two entries, and RG
     * is the base URL that one test replaces with a relative path.
     */
    static final String CORE_CONTENT = "{\"ML\":[{\"T\":\"Help\",\"TY\":1,\"L\":\"/help\",\"O\":2},"
            + "{\"T\":\"Messages\",\"TY\":2,\"L\":\"/messaging/inbox\",\"O\":1},{\"T\":\"Safer gambling\",\"TY\":3,\"L\":\"/limits\",\"O\":3}],"
            + "\"MLG\":[{\"T\":\"Account\",\"L\":[{\"T\":\"Messages\",\"TY\":2,\"L\":\"/messaging/inbox\"},{\"T\":\"Help\",\"TY\":1,\"L\":\"/help\"}]}],"
            + "\"RG\":\"https://rg.test/\"}";

    /**
     * Messages are kept in arrival order, so last() can find the newest one.
     */
    protected final List<Object> posted = new ArrayList<>();

    /**
     * EventBus chooses subscribers by parameter type, so one method for each UIEventMessage base
     * class is needed to record both families.
     */
    @Subscribe
    public void on(com.calbeza.component.uiEvents.UIEventMessage<?> message) {
        posted.add(message);
    }

    @Subscribe
    public void on(com.calbeza.orchestrator.uiEvents.UIEventMessage<?> message) {
        posted.add(message);
    }

    protected ContentServer content;

    /** The enabled-features keys the content server answers with. */
    protected String features() {
        // The result is placed in the EF array of the features answer; subclasses override it to
        // switch features on.
        return "[\"TB\"]";
    }

    @Before
    public void signIn() throws Exception {
        // The served paths are set before start(); the AvailableCount of 2 is the value openMenu
        // waits for.
        content = new ContentServer().serve("/csp/CoreContent/Content", 200, CORE_CONTENT).serve("/csp/MyOffers/AvailableCount", 200, "{\"C\":2}")
                .serve("/csp/Features/Enabled", 200, "{\"EF\":" + features() + "}").start();
        // Registered before login, so messages posted from then on are recorded.
        AppComponentHolder.getComponentDep().getEventBus().register(this);
        loginWithPassword("player1", "Correct-Horse-1");
        CoreContent.sendRequestMessage();
        FeaturesEnabled.sendRequestMessage();
        // Both feeds must have been processed before any test opens the menu.
        await(() -> members().hasMenuItems() && members().isToggleBalanceEnabled());
    }

    @After
    public void stopContent() {
        content.stop();
    }

    protected static MembersMenuProvider members() {
        return AppComponentHolder.getComponentDep().getMembersMenuProvider();
    }

    protected RecyclerView openMenu() {
        // Opens the menu as the nav bar does, then waits until the My Offers count (2, as served)
        // and the offers data have both arrived.
        activityController.get().getPresentationLayer().showMembersMenu();
        await(() -> members().getMyOffersTabAvailableCount() == 2 && members().getMyOffersTabData() != null);
        // A second of looper time lets the menu finish opening before the list is looked up.
        idleFor(1000);
        return activityController.get().findViewById(app.shared.component.IdIds.membersMenuListView);
    }

    protected static int[] rowTypes(RecyclerView list) {
        // The types are read from the adapter, so rows that are not laid out still count.
        int[] types = new int[list.getAdapter().getItemCount()];
        for (int i = 0; i < types.length; i++) {
            types[i] = list.getAdapter().getItemViewType(i);
        }
        return types;
    }

    @SuppressWarnings("unchecked")
    protected <T> T last(Class<T> type) {
        // Searches newest first and returns null when no message of that type was posted.
        for (int i = posted.size() - 1; i >= 0; i--) {
            if (type.isInstance(posted.get(i))) return (T) posted.get(i);
        }
        return null;
    }
}
