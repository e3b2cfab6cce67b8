package com.calbeza.orchestrator.analytics;

public enum AnalyticsTags$AttributeValues {
    DEFAULT(""),
    SUCCESS("Success"),
    FAILURE("Failure"),
    BANNER_PRIMARY("BannerPrimary"),
    BANNER_SECONDARY("BannerSecondary"),
    BINGO_WIDGET("Bingo Widget");

    private final String value;

    AnalyticsTags$AttributeValues(final String value) {
        this.value = value;
    }


    public final String getValue() {
        return value;
    }

    /**
     * toString returns the reported value, for example "Bingo Widget" for BINGO_WIDGET.
     */
    @Override
    public String toString() {
        return value;
    }
}
