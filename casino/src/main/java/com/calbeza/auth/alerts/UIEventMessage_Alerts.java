/*
 * Alert event message whose data object is read back either as an Integer of seconds or as a
 * Bundle of formatted win/loss strings. The constructors pick the event type and payload, and the
 * getters cast the data object back, so each getter fits only messages built with the matching
 * payload.
 */
package com.calbeza.auth.alerts;

import android.os.Bundle;

import com.calbeza.auth.uiEvents.UIEventMessage;
import com.calbeza.auth.uiEvents.UIEventMessageType;

import lib.auth.core.format.WinLossFormatter;
import core.sdk.auth.model.responses.WinLossSummary;

public class UIEventMessage_Alerts extends UIEventMessage {
    private static final String GAMING_WIN_LOSS = "GAMING_WIN_LOSS";
    private static final String SPORTS_WIN_LOSS = "SPORTS_WIN_LOSS";
    private static final String WIN_LOSS_HEADER = "WIN_LOSS_HEADER";

    public UIEventMessage_Alerts() {
    }

    public UIEventMessage_Alerts(UIEventMessageType type) {
        super(type, null);
    }

    public UIEventMessage_Alerts(UIEventMessageType type, Integer timeRemaining) {
        super(type, timeRemaining);
    }

    /**
     * Always tagged ALERT_RC_UPDATED, with the summary formatted into a Bundle.
     */
    public UIEventMessage_Alerts(WinLossSummary winLossSummary) {
        super(UIEventMessageType.ALERT_RC_UPDATED, getBundle(winLossSummary));
    }

    /**
     * Returns an empty Bundle when the summary has no data, in which case all three string getters
     * return null.
     */
    public static Bundle getBundle(WinLossSummary winLossSummary) {
        Bundle bundle = new Bundle();
        if (WinLossSummary.hasData(winLossSummary)) {
            bundle.putString(WIN_LOSS_HEADER, WinLossFormatter.formatWinLossHeader(winLossSummary.getSessionStartTime(), winLossSummary.getSessioStartDate(), winLossSummary.getTimeZoneIdentifier()));
            bundle.putString(SPORTS_WIN_LOSS, WinLossFormatter.formatAmount(winLossSummary.getSportsWinLoss()));
            bundle.putString(GAMING_WIN_LOSS, WinLossFormatter.formatAmount(winLossSummary.getGamingWinLoss()));
        }
        return bundle;
    }

    public String getGamingAmount() {
        return ((Bundle) getDataObject()).getString(GAMING_WIN_LOSS);
    }

    /**
     * Requires an Integer data object; a Bundle or null data object makes the cast or the unboxing
     * throw.
     */
    public int getSecondsUntilExpiry() {
        return ((Integer) getDataObject()).intValue();
    }

    public String getSportsAmount() {
        return ((Bundle) getDataObject()).getString(SPORTS_WIN_LOSS);
    }

    public String getWinLossHeader() {
        return ((Bundle) getDataObject()).getString(WIN_LOSS_HEADER);
    }
}
