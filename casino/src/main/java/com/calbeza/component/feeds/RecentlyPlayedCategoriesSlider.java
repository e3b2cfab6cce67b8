/*
 * Builds a small-tile slider in its constructor. The title comes from string resources and the
 * game ids come from the content provider's recently played list.
 */
package com.calbeza.component.feeds;

import com.calbeza.component.components.gamepod.TileSize;

import app.shared.component.AppComponentHolder;
import app.shared.component.StringIds;

import java.util.ArrayList;

/**
 * Autopopulates a list of recently played games from Client.
 */

public class RecentlyPlayedCategoriesSlider extends CuratedCategoriesSliders {

    public RecentlyPlayedCategoriesSlider() {
        description = AppComponentHolder.getComponentDep().getResources().getString(StringIds.recently_played);
        tileSize = TileSize.Small;
        // Copying into a new ArrayList keeps later edits to this slider's list out of the list the
        // provider returned.
        gameIdsList = new ArrayList<>(AppComponentHolder.getComponentDep().getContentProviderInterface().getRecentlyPlayedGamesList());
    }
}
