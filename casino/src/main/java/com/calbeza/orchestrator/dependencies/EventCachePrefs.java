package com.calbeza.orchestrator.dependencies;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Store of persistent UI events: each is kept as JSON under its cache tag (its type's name), so
 * the latest one of each type is there again after the app restarts.
 */
public class EventCachePrefs {
    private static final String PREFS = "EventCachePrefs";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public EventCachePrefs(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void persist(String tag, Object event) {
        preferences.edit().putString(tag, gson.toJson(event)).apply();
    }

    /** The event stored under tag, read as type, or null. */
    public Object load(String tag, Type type) {
        String json = preferences.getString(tag, null);
        return json == null ? null : gson.fromJson(json, type);
    }
}
