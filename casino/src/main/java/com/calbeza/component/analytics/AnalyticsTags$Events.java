package com.calbeza.component.analytics;

/**
 * The tag string is what gets reported, not the constant name. toString returns the tag, so a
 * constant can be used wherever a string is expected.
 */
public enum AnalyticsTags$Events {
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
    /**
     * The constant name and the reported tag differ here: ACCOUNT_TAPPED is sent as
     * "ServicesTapped".
     */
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
    /**
     * FOOTER is reported as "FooterShown", not as a tap event.
     */
    FOOTER("FooterShown"),
    NAVIGATION_BAR_TAPPED("NavigationBarTapped");

    private final String tag;

    AnalyticsTags$Events(String tag) {
        this.tag = tag;
    }

    public final String getTag() {
        return this.tag;
    }

    public String toString() {
        return this.tag;
    }
}
