package com.calbeza.component.components.gamepod;

/** Size of the game tiles in a slider; the feed sends the name (key "TS"). */
public enum TileSize {
    Small, Medium, Large
}
