package com.facebook.ads;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for the Facebook Audience Network SDK's settings: records the test devices named. */
public final class AdSettings {
    private static final Set<String> TEST_DEVICES = new LinkedHashSet<>();

    private AdSettings() {
    }

    public static synchronized void addTestDevice(String deviceHash) {
        TEST_DEVICES.add(deviceHash);
    }
}
