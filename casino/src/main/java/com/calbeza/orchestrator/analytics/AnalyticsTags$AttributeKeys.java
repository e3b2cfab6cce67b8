package com.calbeza.orchestrator.analytics;

/**
 * toString returns the attribute name, so concatenation gives "IsFeatured" rather than "FEATURED".
 */
public enum AnalyticsTags$AttributeKeys {
    DEFAULT(""),
    STATUS("Status"),
    SOURCE("Source"),
    DESTINATION("Destination"),
    GAME_TOKEN("GameToken"),
    FEATURED("IsFeatured"),
    NEW("IsNew"),
    SOURCE_ID("ID");

    private final String key;

    AnalyticsTags$AttributeKeys(final String key) {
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
