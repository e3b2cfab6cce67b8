/*
 * Maps each win/loss field to its short JSON key, read through the public jsonKey field; for
 * example, GAMING_WIN_LOSS gives "GWL".
 */
package com.calbeza.auth.network;

/** Keys of the server's JSON replies. */
public final class JSONConstants {
public static final class JSONWinLoss {
public enum WinLossField {
    SPORTS_WIN_LOSS("SWL"),
    GAMING_WIN_LOSS("GWL"),
    SESSION_START_DATE("SSD"),
    SESSION_START_TIME("SST"),
    TIME_ZONE_IDENTIFIER("TZ"),
    VARIED_MESSAGE("VM");

    public String jsonKey;

    WinLossField(final String jsonKey) {
        this.jsonKey = jsonKey;
    }
}
}
}
