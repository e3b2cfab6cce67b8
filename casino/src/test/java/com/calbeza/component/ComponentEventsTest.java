package com.calbeza.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.calbeza.component.components.gamepod.GamesDictionary;
import com.calbeza.component.feeds.GameDetailData;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.component.uiEvents.UIEventMessage_GameDetailDataObtained;
import com.calbeza.component.uiEvents.UiEventData;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.shared.component.AppComponentHolder;

/** Component UI events on the app's bus, as ApplicationInstance wires it (jobs 5, 8). */
@RunWith(RobolectricTestRunner.class)
public class ComponentEventsTest {

    private final List<UIEventMessage_GameDetailDataObtained> details = new ArrayList<>();
    private final List<UiEventData> generic = new ArrayList<>();

    @Subscribe
    public void onDetail(UIEventMessage_GameDetailDataObtained event) {
        details.add(event);
    }

    @Subscribe
    public void onGeneric(UiEventData event) {
        generic.add(event);
    }

    @Before
    public void register() {
        AppComponentHolder.getComponentDep().getEventBus().register(this);
    }

    @Test
    public void gameDetailIsPostedWithAnIdAndSentToTheOtherModules() {
        GamesDictionary game = new GamesDictionary();
        game.gameId = 7;
        UIEventMessage_GameDetailDataObtained event = new UIEventMessage_GameDetailDataObtained(new GameDetailData(game, true));

        assertEquals(1, details.size());
        assertSame(event, details.get(0));
        assertTrue(event.getUniqueEventId() > 0);
        assertEquals(7, event.getGameDetailData().getGameDictionary().gameId);
        assertTrue(event.getGameDetailData().isFromOffer());
        assertEquals(1, generic.size());
        assertEquals(UIEventMessageType.GAME_DETAIL_DATA_OBTAINED, generic.get(0).getUIEventType());
        assertEquals((long) event.getUniqueEventId(), generic.get(0).getUniqueEventId());
    }
}
