package com.calbeza.component.components.members_menu;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeza.component.components.members_menu.myoffers_tab.MyOffersTabData;
import com.calbeza.component.feeds.CoreContentData;
import com.calbeza.orchestrator.feeds.MyOffersTabDataFeed;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_CoreContent;
import com.google.gson.Gson;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.shared.component.AppComponentHolder;
import lib.auth.core.AuthTestBase;

/** A signed-in player with the core content's menu links and four offers, the menu opened as the nav bar opens it. */
public abstract class MembersMenuTestBase extends AuthTestBase {
    static final String CORE_CONTENT = "{\"ML\":[{\"T\":\"Help\",\"TY\":1,\"L\":\"/help\",\"O\":2},"
            + "{\"T\":\"Messages\",\"TY\":2,\"L\":\"/messaging/inbox\",\"O\":1},{\"T\":\"Safer gambling\",\"TY\":3,\"L\":\"/limits\",\"O\":3}],"
            + "\"MLG\":[{\"T\":\"Account\",\"L\":[{\"T\":\"Messages\",\"TY\":2,\"L\":\"/messaging/inbox\"},{\"T\":\"Help\",\"TY\":1,\"L\":\"/help\"}]}],"
            + "\"RG\":\"https://rg.test/\"}";
    static final String OFFERS = "{\"NOT\":\"No offers\",\"P\":["
            + "{\"ID\":\"a\",\"ST\":1,\"T\":\"Spins\",\"NCD\":\"20 spins\",\"TCS\":\"Terms\",\"TCSLT\":\"T&C\",\"CBT\":\"Accept\",\"CBD\":\"/claim/a\"},"
            + "{\"ID\":\"b\",\"ST\":2,\"T\":\"Bonus\",\"CD\":\"Play on\",\"CCLBT\":\"Cancel\",\"CCLBD\":\"/cancel/b\",\"EDT\":\"2030-01-02T14:30:00\"},"
            + "{\"ID\":\"c\",\"ST\":3,\"T\":\"Done\",\"OC\":\"Completed\"},{\"ID\":\"d\",\"ST\":4,\"T\":\"Gone\",\"OED\":\"Expired\"}]}";

    protected final List<Object> posted = new ArrayList<>();

    @Subscribe
    public void on(com.calbeza.component.uiEvents.UIEventMessage<?> message) {
        posted.add(message);
    }

    @Subscribe
    public void on(com.calbeza.orchestrator.uiEvents.UIEventMessage<?> message) {
        posted.add(message);
    }

    @Before
    public void signIn() {
        AppComponentHolder.getComponentDep().getEventBus().register(this);
        loginWithPassword("player1", "Correct-Horse-1");
        new UIEventMessage_CoreContent<>(UIEventMessageType.CORE_CONTENT_FEED_API, new Gson().fromJson(CORE_CONTENT, CoreContentData.class));
        MyOffersTabDataFeed.sendSuccessEvent(new Gson().fromJson(OFFERS, MyOffersTabData.class).getDataPayload());
        idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected RecyclerView openMenu() {
        activityController.get().getPresentationLayer().showMembersMenu();
        idleFor(1000);
        return activityController.get().findViewById(app.shared.component.IdIds.membersMenuListView);
    }

    protected static int[] rowTypes(RecyclerView list) {
        int[] types = new int[list.getAdapter().getItemCount()];
        for (int i = 0; i < types.length; i++) {
            types[i] = list.getAdapter().getItemViewType(i);
        }
        return types;
    }

    @SuppressWarnings("unchecked")
    protected <T> T last(Class<T> type) {
        for (int i = posted.size() - 1; i >= 0; i--) {
            if (type.isInstance(posted.get(i))) return (T) posted.get(i);
        }
        return null;
    }
}
