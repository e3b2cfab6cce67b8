package com.calbeza.orchestrator.uiEvents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calbeza.orchestrator.AppDep;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** An orchestrator UI event: its options, and its copy to the component. */
@RunWith(RobolectricTestRunner.class)
public class UIEventMessageTest {
    private final List<com.calbeza.component.components.splash_screen.uiEvents.UIEventMessage_SplashScreenUpdate> copies = new ArrayList<>();

    @Subscribe
    public void onComponentCopy(com.calbeza.component.components.splash_screen.uiEvents.UIEventMessage_SplashScreenUpdate copy) {
        copies.add(copy);
    }

    @Test
    public void genericEventReachesTheComponentsClassByValue() {
        AppDep.getDep().getEventBus().register(this);
        UIEventMessage_SplashScreenUpdate event = new UIEventMessage_SplashScreenUpdate(UIEventMessageType.SPLASH_SCREEN_INITIALISED);
        assertTrue(event.isGeneric && event.isTransient() && !event.isPersistent() && event.getUniqueEventId() > 0);

        // The two modules' type enums differ in ordinal here, so the copy is mapped by value.
        assertEquals(1, copies.size());
        assertEquals(com.calbeza.component.uiEvents.UIEventMessageType.SPLASH_SCREEN_INITIALISED, copies.get(0).getUIEventType());
    }
}
