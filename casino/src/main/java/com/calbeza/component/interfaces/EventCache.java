package com.calbeza.component.interfaces;

import java.lang.reflect.Type;

/**
 * Keeps the latest cached event per cache tag and data stored by feeds, and replays cached events
 * to a screen that registers late.
 */
public interface EventCache {
    /** Posts every cached event again, so the newly registered registrant receives it. */
    void postEvents(EventRegistrant registrant);
    void cacheEvent(UIEvent event);
    void removeFromCache(String tag);
    void clearAllEvents();
    void storeData(String key, Object data);
    /** The data stored under key (or the cached event's data), or null. */
    Object retrieveData(String key, Type type, boolean force);
}
