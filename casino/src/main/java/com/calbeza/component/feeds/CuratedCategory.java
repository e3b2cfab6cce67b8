/*
 * A home-page row of chosen games: its tile size, description and game id list. Its display order
 * is the key CategoryOrderComparator sorts rows by.
 */
package com.calbeza.component.feeds;

import com.calbeza.component.components.gamepod.TileSize;

import java.util.List;

/** A home-page slider of chosen games. */
public class CuratedCategory implements GameCategory {
    private final TileSize tileSize;
    private final String description;
    private final List<Integer> gameIds;
    /**
     * Not final because setDisplayOrder may change it after construction, unlike the other fields.
     */
    private int displayOrder;

    public CuratedCategory(TileSize tileSize, String description, List<Integer> gameIds, int displayOrder) {
        this.tileSize = tileSize;
        this.description = description;
        this.gameIds = gameIds;
        this.displayOrder = displayOrder;
    }

    public TileSize getTileSize() {
        return tileSize;
    }

    public String getDescription() {
        return description;
    }

    public List<Integer> getGameIds() {
        // Returns the list object given to the constructor, so changes made through it show here.
        return gameIds;
    }

    @Override
    public int getDisplayOrder() {
        return displayOrder;
    }

    @Override
    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }
}
