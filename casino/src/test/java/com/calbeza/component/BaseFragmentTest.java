package com.calbeza.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.calbeza.component.fragments.BaseFragment;
import com.calbeza.component.interfaces.UIEvent;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.component.uiEvents.UIEventMessage_Local;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.shared.component.AppComponentHolder;
import app.shared.component.LayoutIds;

/** BaseFragment: bus registration while resumed, the queue of UI events, saved state (job 12). */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    public static class ScreenFragment extends BaseFragment {
        final List<UIEvent> applied = new ArrayList<>();

        @Override
        public int getInjectLayout() {
            return LayoutIds.home_page_container;
        }

        @Override
        public String getModuleTag() {
            return "ScreenFragment";
        }

        @Subscribe
        public void onEvent(UIEventMessage_Local<String> event) {
            addToUIEventQueue(event);
        }

        @Override
        public void uiReadyToBeUpdated() {
            while (hasUIEvents()) {
                applied.add(getUiEvent());
            }
        }
    }

    @Test
    public void eventsWaitWhilePausedAndAreAppliedOnce() {
        EventBus bus = AppComponentHolder.getComponentDep().getEventBus();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        ScreenFragment fragment = new ScreenFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(bus.isRegistered(fragment));

        controller.pause();
        assertFalse(bus.isRegistered(fragment));
        UIEventMessage_Local<String> queued = new UIEventMessage_Local<>(UIEventMessageType.CONNECTIVITY_FAIL_RETRY, "a");
        fragment.addToUIEventQueue(queued);
        assertTrue(fragment.applied.isEmpty());

        controller.resume();
        assertTrue(bus.isRegistered(fragment));
        assertEquals(1, fragment.applied.size());
        assertSame(queued, fragment.applied.get(0));

        UIEventMessage_Local<String> posted = new UIEventMessage_Local<>(UIEventMessageType.CONNECTIVITY_FAIL_RETRY, "b");
        posted.dispatch();
        assertEquals(2, fragment.applied.size());

        Bundle state = new Bundle();
        fragment.onSaveInstanceState(state);
        assertTrue(state.getBoolean("SAVE_INSTANCE_STATE_CALLED_KEY"));
        assertTrue(fragment.hasCalledSaveInstanceState());
    }
}
