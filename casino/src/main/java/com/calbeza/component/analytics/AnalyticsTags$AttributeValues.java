package com.calbeza.component.analytics;

public enum AnalyticsTags$AttributeValues {
    DEFAULT(""),
    TAP("Tap"),
    SWIPE("Swipe");

    private String value;

    /**
     * This changes the shared enum constant itself. Every later reader of that constant sees the
     * new value.
     */
    public final void setValue(String value) {
        this.value = value;
    }

    AnalyticsTags$AttributeValues(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public String toString() {
        return this.value;
    }
}
