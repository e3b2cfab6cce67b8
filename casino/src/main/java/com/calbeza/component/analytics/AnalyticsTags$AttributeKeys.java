package com.calbeza.component.analytics;

/**
 * The key strings are the attribute names that get reported, and toString returns them directly.
 * DEFAULT reports an empty name.
 */
public enum AnalyticsTags$AttributeKeys {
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

    AnalyticsTags$AttributeKeys(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }

    public String toString() {
        return this.key;
    }
}
