/*
 * Each constant of the three enums carries the exact text sent to analytics, and both its getter
 * and toString return that text, so callers get the reported name rather than the Java constant
 * name.
 */
package com.calbeza.orchestrator.analytics;

/** The names the analytics handler reports: events, attribute keys and attribute values. */
public final class AnalyticsTags {

    public enum Events {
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

        Events(final String tag) {
            this.tag = tag;
        }

        public final String getTag() {
            return tag;
        }

        /**
         * Returning the tag lets a constant be passed straight to APIs that take text:
         * JOIN_ACTION_TAPPED.toString() gives "JoinActionTapped".
         */
        @Override
        public String toString() {
            return tag;
        }
    }

    public enum AttributeKeys {
        /**
         * DEFAULT in each enum maps to the empty string.
         */
        DEFAULT(""),
        STATUS("Status"),
        SOURCE("Source"),
        DESTINATION("Destination"),
        GAME_TOKEN("GameToken"),
        FEATURED("IsFeatured"),
        NEW("IsNew"),
        /**
         * The reported key is just "ID", unlike the constant's name.
         */
        SOURCE_ID("ID");

        private final String key;

        AttributeKeys(final String key) {
            this.key = key;
        }

        public final String getKey() {
            return key;
        }

        @Override
        public String toString() {
            return key;
        }
    }

    public enum AttributeValues {
        DEFAULT(""),
        SUCCESS("Success"),
        FAILURE("Failure"),
        BANNER_PRIMARY("BannerPrimary"),
        BANNER_SECONDARY("BannerSecondary"),
        /**
         * This value keeps its space, "Bingo Widget", unlike the other values' joined words.
         */
        BINGO_WIDGET("Bingo Widget");

        private final String value;

        AttributeValues(final String value) {
            this.value = value;
        }


        public final String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
