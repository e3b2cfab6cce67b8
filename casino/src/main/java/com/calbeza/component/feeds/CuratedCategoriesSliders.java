/*
 * Gson-mapped slider entry: short JSON keys fill the description, tile size, display order and
 * game id list, and the getters return them as is.
 */
package com.calbeza.component.feeds;

import com.calbeza.component.components.gamepod.TileSize;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CuratedCategoriesSliders {
    @SerializedName("ID")
    public int id;
    @SerializedName("D")
    public String description;
    @SerializedName("TS")
    public TileSize tileSize;
    @SerializedName("O")
    public int displayOrder;
    @SerializedName("G")
    public List<Integer> gameIdsList;


    public String getDescription() {
        return description;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    /**
     * Null when the "G" key is absent, since the field has no default.
     */
    public List<Integer> getGameIdsList() {
        return gameIdsList;
    }

    /**
     * The int id is widened to long on return.
     */
    public long getId() {
        return id;
    }

    public TileSize getTileSize() {
        return tileSize;
    }
}
