package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK's ad (that SDK is not served here): anything that
 * can be loaded. Loads no real ad.
 */
public interface Ad {
    void loadAd();
}
