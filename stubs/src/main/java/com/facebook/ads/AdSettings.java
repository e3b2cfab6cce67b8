package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK's settings: serves no ad, so test devices change nothing. */
public final class AdSettings {
    private AdSettings() {
    }

    public static void addTestDevice(String deviceHash) {
    }
}
