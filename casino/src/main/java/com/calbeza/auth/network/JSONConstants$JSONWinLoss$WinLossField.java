package com.calbeza.auth.network;

public enum JSONConstants$JSONWinLoss$WinLossField {
    SPORTS_WIN_LOSS("SWL"),
    GAMING_WIN_LOSS("GWL"),
    SESSION_START_DATE("SSD"),
    SESSION_START_TIME("SST"),
    TIME_ZONE_IDENTIFIER("TZ"),
    VARIED_MESSAGE("VM");

    /**
     * Short key under which this field appears in the JSON.
     */
    public String jsonKey;

    JSONConstants$JSONWinLoss$WinLossField(final String jsonKey) {
        this.jsonKey = jsonKey;
    }
}
