package com.calbeza.orchestrator.dependencies;

/** Runs the regulated location checks only while the app is in use: paused when it stops. */
public class GeoLocationConfigurationProvider {
    private volatile boolean checksPaused;

    /** The app really stopped (not a recreation): pause the checks until it is back. */
    public void onActivityStop() {
        checksPaused = true;
    }
}
