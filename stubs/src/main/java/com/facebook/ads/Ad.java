package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK's ad (that SDK is not served here): anything that
 * can be loaded and destroyed. Loads no real ad.
 */
public interface Ad {
    void loadAd();

    /** Releases the ad: it loads and shows nothing more and calls no listener. */
    void destroy();
}
