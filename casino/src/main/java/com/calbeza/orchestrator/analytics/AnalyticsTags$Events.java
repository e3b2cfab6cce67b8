package com.calbeza.orchestrator.analytics;

/**
 * Each tag is the event name used exactly as written. Renaming a constant leaves the event
 * unchanged, but editing its string changes what is reported.
 */
public enum AnalyticsTags$Events {
    DEFAULT(""),
    GEOLOOKUP_TELEHONY("GeoLookupTelehony"),
    GEOLOOKUP_GEOCODER("GeoLookupGeoCoder"),
    DEPOSIT_ACTION_TAPPED("DepositActionTapped"),
    JOIN_ACTION_TAPPED("JoinActionTapped"),
    OPT_IN_ACTION_TAPPED("OptInActionTapped"),
    GAME_LAUNCH_ACTION_TAPPED("GameLaunchActionTapped"),
    LAUNCH_LINK_ACTION_TAPPED("LaunchLinkActionTapped"),
    LAUNCH_LINK_IN_APP_ACTION_TAPPED("LaunchLinkInAppActionTapped"),
    LAUNCH_EXTERNAL_LINK_ACTION_TAPPED("LaunchExternalLinkActionTapped");


    private final String tag;

    AnalyticsTags$Events(final String tag) {
        this.tag = tag;
    }

    public final String getTag() {
        return tag;
    }

    /**
     * String concatenation yields the tag, for example "DepositActionTapped", not the constant
     * name.
     */
    @Override
    public String toString() {
        return tag;
    }
}
