package com.calbeza.component.components.gamepod;

import java.util.Comparator;

/** Game info assets in ascending display order. */
public class GameInfoAssetComparator implements Comparator<GameInfoAsset> {
    @Override
    public int compare(GameInfoAsset first, GameInfoAsset second) {
        return Integer.compare(first.getDisplayOrder(), second.getDisplayOrder());
    }
}
