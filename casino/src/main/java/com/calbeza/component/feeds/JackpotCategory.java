/*
 * A home-page jackpot row: its game ids, background and logo images, and the large, medium and
 * small jackpot amounts as text. Everything is fixed at construction except the display order, the
 * key CategoryOrderComparator sorts by.
 */
package com.calbeza.component.feeds;

import java.util.List;

/** A home-page jackpot slider: its games, artwork and the three jackpot amounts. */
public class JackpotCategory implements GameCategory {
    private final int id;
    private final List<Integer> gameIds;
    /**
     * The only mutable field, changed through setDisplayOrder.
     */
    private int displayOrder;
    private final String backgroundImage;
    private final String logoImage;
    private final String largeJackpot;
    private final String mediumJackpot;
    private final String smallJackpot;

    /**
     * Arguments follow the field order. The three jackpot amounts come as large, medium, small,
     * and swapping them would show each amount under the wrong size.
     */
    public JackpotCategory(int id, List<Integer> gameIds, int displayOrder, String backgroundImage, String logoImage,
                           String largeJackpot, String mediumJackpot, String smallJackpot) {
        this.id = id;
        this.gameIds = gameIds;
        this.displayOrder = displayOrder;
        this.backgroundImage = backgroundImage;
        this.logoImage = logoImage;
        this.largeJackpot = largeJackpot;
        this.mediumJackpot = mediumJackpot;
        this.smallJackpot = smallJackpot;
    }

    public int getId() { return id; }
    public List<Integer> getGameIds() { return gameIds; }
    public String getBackgroundImage() { return backgroundImage; }
    public String getLogoImage() { return logoImage; }
    public String getLargeJackpot() { return largeJackpot; }
    public String getMediumJackpot() { return mediumJackpot; }
    public String getSmallJackpot() { return smallJackpot; }

    @Override
    public int getDisplayOrder() {
        return displayOrder;
    }

    @Override
    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }
}
