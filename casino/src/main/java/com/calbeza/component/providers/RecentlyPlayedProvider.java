package com.calbeza.component.providers;

import com.calbeza.component.feeds.CuratedCategoriesSliders;
import com.calbeza.component.feeds.RecentlyPlayedCategoriesSlider;
import com.calbeza.component.interfaces.ContentProvider;
import com.calbeza.component.uiEvents.UIEventMessage_RecentlyPlayedUpdate;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;

/**
 * Keeps the ids of the games played, the latest first and each once, from the
 * RECENTLY_PLAYED_UPDATE events; the home page's recently played row is built from them.
 */
public class RecentlyPlayedProvider implements ContentProvider {

    private final LinkedList<Integer> gameIds = new LinkedList<>();

    @Subscribe
    public void onRecentlyPlayedUpdate(UIEventMessage_RecentlyPlayedUpdate update) {
        Integer gameId = update.getGameId();
        if (gameId != null) {
            synchronized (gameIds) {
                gameIds.remove(gameId);
                gameIds.addFirst(gameId);
            }
        }
    }

    @Override
    public CuratedCategoriesSliders getRecentlyPlayedCategorySlider() {
        synchronized (gameIds) {
            return gameIds.isEmpty() ? null : new RecentlyPlayedCategoriesSlider();
        }
    }

    @Override
    public Collection<Integer> getRecentlyPlayedGamesList() {
        synchronized (gameIds) {
            return new ArrayList<>(gameIds);
        }
    }
}
