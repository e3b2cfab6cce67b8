/*
 * Each store pairs an APK source string with a flavor name. apkSourceEquals ignores case, so
 * "PLAY" matches GooglePlay, and a null argument gives false.
 */
package com.calbeza.component.enums;

public enum Store {
    Bet365("web", "Bet365"), GooglePlay("play", "GooglePlay");

    private final String apkSource;
    private final String flavor;
    Store(String apkSource, String flavor) {
        this.apkSource = apkSource;
        this.flavor = flavor;
    }

    public String apkSource() {
        return apkSource;
    }

    public boolean apkSourceEquals(String apkSource) {
        return this.apkSource.equalsIgnoreCase(apkSource);
    }

    public String flavor() {
        return flavor;
    }
}
