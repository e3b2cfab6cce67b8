/*
 * Orders home-page rows by ascending display order; Integer.compare cannot overflow, as
 * subtracting the two values could.
 */
package com.calbeza.component.feeds;

import java.util.Comparator;

/** Ascending display order. */
public class CategoryOrderComparator implements Comparator<GameCategory> {
    @Override
    public int compare(GameCategory first, GameCategory second) {
        return Integer.compare(first.getDisplayOrder(), second.getDisplayOrder());
    }
}
