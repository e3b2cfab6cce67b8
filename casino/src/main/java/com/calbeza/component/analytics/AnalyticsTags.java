/*
 * Holds the fixed strings sent to analytics in four enums: event names, screen names, attribute
 * keys and attribute values. Each constant carries its reported string and returns it from both
 * its getter and toString. A constant can therefore be passed or concatenated where a string is
 * expected and still yield the reported text. Screens also has a nested companion object, created
 * once in its static initializer, whose getters return the tags of three screens.
 */
package com.calbeza.component.analytics;

/**
 * The names reported to analytics: events, screens, and the attribute keys and values sent with
 * them.
 */
public final class AnalyticsTags {

    private AnalyticsTags() {
    }

    /**
     * A constant's name and its tag can differ, e.g. ACCOUNT_TAPPED is reported as
     * "ServicesTapped" and FOOTER as "FooterShown", so match reports by tag, not by constant name.
     */
    public enum Events {
        CATEGORY_CHANGED("CategoryChanged"),
        BOTTOM_TAB_BAR_TAPPED("BottomTabBarTapped"),
        GAME_POD_TAPPED("GamePodTapped"),
        JACKPOT_BANNER_GAME_TAPPED("JackpotBannerGameTapped"),
        SEARCHED_GAME_TAPPED("SearchedGameTapped"),
        REGISTRATION_COMPLETED("RegistrationCompleted"),
        PROMO_DETAIL_VIEWED("PromoDetailViewed"),
        FOOTER_LINK_TAPPED("FooterLinkTapped"),
        MY_OFFERS_TC_TAPPED("MyOffersTCTapped"),
        MY_OFFERS_TAPPED("MyOffersTapped"),
        MY_OFFERS_CLAIMED("MyOffersClaimed"),
        MY_OFFERS_CANCEL_TAPPED("MyOffersCancelTapped"),
        MY_OFFERS_GAME_LAUNCHED("MyOffersGameLaunched"),
        PROMOTION_CANCELLED("PromotionCancelled"),
        ACCOUNT_TAPPED("ServicesTapped"),
        PROMOTION_DIALOG_CLOSED("PromotionDialogClosed"),
        PROMOTION_POPUP_CLAIMED("PromotionPopUpClaimed"),
        PROMOTION_POPUP_TC_TAPPED("PromotionPopUpTCTapped"),
        PROMOTION_POPUP_CANCEL_TAPPED("PromotionPopUpCancelTapped"),
        PROMOTION_POPUP_NOT_INTERESTED("PromotionPopUpNotInterested"),
        PROMOTION_POPUP_GAME_LAUNCHED("PromotionPopUpGameLaunched"),
        PROMOTION_POPUP_CLOSE_TAPPED("PromotionPopUpCloseTapped"),
        PLAY_BUTTON_TAPPED("PlayButtonTapped"),
        DEMO_BUTTON_TAPPED("DemoButtonTapped"),
        GAME_INFO_SWIPED("GameInfoSwiped"),
        ADD_FAVOURITES_TAPPED("AddToFavouritesTapped"),
        REMOVE_FAVOURITES_TAPPED("RemoveFromFavouritesTapped"),
        DUALDROP_JACKPOT_BANNER_GAME_TAPPED("DualDropJackpotBannerGameTapped"),
        DUALDROP_JACKPOT_DETAILS_TAPPED("DualDropJackpotDetailsTapped"),
        SKIP_INTRO_TAPPED("SkipIntroTapped"),
        FOOTER("FooterShown"),
        NAVIGATION_BAR_TAPPED("NavigationBarTapped");

        private final String tag;

        Events(String tag) {
            this.tag = tag;
        }

        public final String getTag() {
            return this.tag;
        }

        /**
         * Returns the tag instead of the constant name, so concatenating GAME_POD_TAPPED gives
         * "GamePodTapped".
         */
        public String toString() {
            return this.tag;
        }
    }

    public enum Screens {
        /**
         * DEFAULT has an empty tag, as do the DEFAULT constants of AttributeKeys and
         * AttributeValues.
         */
        DEFAULT(""),
        FEATURED("Featured"),
        CATEGORY("GamesCategory"),
        GAMES("Games"),
        FAVOURITES("Favourites"),
        OFFERS("Offers"),
        GAME_PLAY("GamePlay"),
        JOIN("Registration"),
        SEARCH("Search"),
        TOPIC("Topic"),
        TOPIC_LIST("TopicList"),
        CANCEL_PROMOTION_POPUP("CancelPromotionPopUp"),
        GAME_INFO("GameInfo"),
        PROMOTION_POPUP("PromotionPopUp"),
        AGE_VERIFICATION("AgeVerification"),
        INTRO_VIDEO("IntroVideo"),
        SELECT_A_GAME("SelectAGame");

        /**
         * Assigned in the static block, which Java runs after every constant above is constructed,
         * so it is set before any caller can reach getGamePlayTag.
         */
        public static final ScreensCompanion Companion;
        private final String tag;

        static {
            Companion = new ScreensCompanion();
        }

        Screens(String tag) {
            this.tag = tag;
        }

        /**
         * Static shortcut through the companion; returns "GamePlay".
         */
        public static final String getGamePlayTag() {
            return Companion.getGamePlayTag();
        }

        public final String getTag() {
            return this.tag;
        }

        public String toString() {
            return this.tag;
        }

        public static final class ScreensCompanion {

            /**
             * Private, so the instance made in the static block is the only one.
             */
            private ScreensCompanion() {
            }

            /**
             * Reads the constant's tag on each call, so it always matches FEATURED's current tag.
             */
            public final String getFeaturedTag() {
                return Screens.FEATURED.getTag();
            }

            public final String getGamePlayTag() {
                return Screens.GAME_PLAY.getTag();
            }

            public final String getGameInfoTag() {
                return Screens.GAME_INFO.getTag();
            }
        }
    }

    public enum AttributeKeys {
        DEFAULT(""),
        SOURCE("Source"),
        CATEGORY_KEY("Category"),
        FOOTER_LINK("FooterLink"),
        DESTINATION("Destination"),
        GAME_TOKEN("GameToken"),
        PROMOTION_PAGE("PromotionPage"),
        USER_ACTION("UserAction"),
        PROMOTION_TOKEN("PromotionToken"),
        TOPIC("Topic"),
        SHOW("Show"),
        HIDE("Hide");

        private final String key;

        AttributeKeys(String key) {
            this.key = key;
        }

        public final String getKey() {
            return this.key;
        }

        /**
         * Like the other enums, toString gives the reported key, e.g. "Source" for SOURCE.
         */
        public String toString() {
            return this.key;
        }
    }

    public enum AttributeValues {
        DEFAULT(""),
        TAP("Tap"),
        SWIPE("Swipe");

        /**
         * Not final, unlike the other enums' strings: each constant is one shared instance, so
         * setValue changes what getValue and toString return for every caller until it is set
         * again.
         */
        private String value;

        public final void setValue(String value) {
            this.value = value;
        }

        AttributeValues(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }

        public String toString() {
            return this.value;
        }
    }
}
