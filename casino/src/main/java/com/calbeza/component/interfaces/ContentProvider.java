package com.calbeza.component.interfaces;

import com.calbeza.component.feeds.CuratedCategoriesSliders;

import java.util.Collection;

/** Content the client builds itself: the recently played games. */
public interface ContentProvider {
    /** The recently played row, or null when no game was played. */
    CuratedCategoriesSliders getRecentlyPlayedCategorySlider();

    Collection<Integer> getRecentlyPlayedGamesList();
}
