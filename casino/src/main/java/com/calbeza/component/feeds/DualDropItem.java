package com.calbeza.component.feeds;

/** A home-page dual-drop jackpot banner, ordered by its data's display order. */
public class DualDropItem implements GameCategory {
    private final int id;
    private final DualDropData dualDropData;

    public DualDropItem(int id, DualDropData dualDropData) {
        this.id = id;
        this.dualDropData = dualDropData;
    }

    public int getId() {
        return id;
    }

    @Override
    public int getDisplayOrder() {
        return dualDropData.displayOrder;
    }
}
