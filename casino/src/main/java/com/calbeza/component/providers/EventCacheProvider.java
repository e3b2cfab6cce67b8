/*
 * Keeps the latest cached event for each tag, plus arbitrary data under string keys, in two
 * insertion-ordered maps guarded by this object's lock. When a registrant subscribes, postEvents
 * replays the cached events onto the bus, skipping any it has already handled. Lookups by key
 * check the data map first and then the data object of the event cached under that key.
 */
package com.calbeza.component.providers;

import com.calbeza.component.interfaces.EventCache;
import com.calbeza.component.interfaces.EventRegistrant;
import com.calbeza.component.interfaces.UIEvent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.shared.component.AppComponentHolder;

/**
 * In-memory event cache: the latest event per cache tag, replayed on the bus when a screen
 * registers, and data that feeds store under a key.
 */
public class EventCacheProvider implements EventCache {

    private final Map<String, UIEvent> events = new LinkedHashMap<>();
    private final Map<String, Object> data = new LinkedHashMap<>();

    @Override
    public synchronized void cacheEvent(UIEvent event) {
        // Putting an existing tag replaces the event but keeps its original place in replay order,
        // because a LinkedHashMap does not reorder on re-put.
        events.put(tagOf(event), event);
    }

    @Override
    public void postEvents(EventRegistrant registrant) {
        ArrayList<UIEvent> toPost;
        synchronized (this) {
            // The events are copied under the lock and posted outside it, so a subscriber that
            // caches or removes events while handling one cannot change the map being iterated.
            toPost = new ArrayList<>(events.values());
        }
        for (UIEvent event : toPost) {
            // Events whose id the registrant already lists as handled are skipped, so a replay
            // does not deliver the same event twice.
            if (!registrant.getHandledEventIds().contains(event.getUniqueEventId())) {
                AppComponentHolder.getComponentDep().getEventBus().post(event);
            }
        }
    }

    @Override
    public synchronized void removeFromCache(String tag) {
        events.remove(tag);
        data.remove(tag);
    }

    @Override
    public synchronized void clearAllEvents() {
        // Only events are cleared; stored data stays until removeFromCache is called with its key.
        events.clear();
    }

    @Override
    public synchronized void storeData(String key, Object value) {
        data.put(key, value);
    }

    @Override
    public synchronized Object retrieveData(String key, Type type, boolean force) {
        // Stored data wins over an event cached under the same key; type and force are not
        // consulted.
        if (data.containsKey(key)) {
            return data.get(key);
        }
        UIEvent event = events.get(key);
        return event == null ? null : event.getDataObject();
    }

    private static String tagOf(UIEvent event) {
        String tag = event.getUIEventCacheTag();
        // An event without its own tag is keyed by its type's string form, so a later event of the
        // same type replaces the earlier one.
        return tag != null ? tag : String.valueOf(event.getUIEventType());
    }
}
