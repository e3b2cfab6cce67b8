package com.calbeza.component.analytics;

/**
 * Each tag is the reported screen name. DEFAULT reports an empty string.
 */
public enum AnalyticsTags$Screens {
    DEFAULT(""),
    FEATURED("Featured"),
    CATEGORY("GamesCategory"),
    GAMES("Games"),
    FAVOURITES("Favourites"),
    OFFERS("Offers"),
    GAME_PLAY("GamePlay"),
    /**
     * JOIN is reported as "Registration".
     */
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
     * This holder is created in the static block, so the static getters can use it once the class
     * is loaded.
     */
    public static final ScreensCompanion Companion;
    private final String tag;

    static {
        Companion = new ScreensCompanion();
    }

    AnalyticsTags$Screens(String tag) {
        this.tag = tag;
    }

    /**
     * This static shortcut returns the GAME_PLAY tag, "GamePlay".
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

        private ScreensCompanion() {
        }

        public final String getFeaturedTag() {
            return AnalyticsTags$Screens.FEATURED.getTag();
        }

        public final String getGamePlayTag() {
            return AnalyticsTags$Screens.GAME_PLAY.getTag();
        }

        public final String getGameInfoTag() {
            return AnalyticsTags$Screens.GAME_INFO.getTag();
        }
    }
}
