package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK's banner sizes (full width, height in dp). */
public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
