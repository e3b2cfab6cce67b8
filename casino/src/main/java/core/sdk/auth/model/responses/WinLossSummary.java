/*
 * Reads a session's win/loss figures from the reply's JSON on every call, through field, using
 * each WinLossField's jsonKey. hasData decides whether there is anything to show.
 */
package core.sdk.auth.model.responses;

import com.calbeza.auth.network.JSONConstants.JSONWinLoss.WinLossField;

import org.json.JSONException;
import org.json.JSONObject;

/** The session's win/loss: sports and gaming amounts since the session start (date, time, zone). */
public class WinLossSummary extends ServerResponse {
    public WinLossSummary(JSONObject json) throws JSONException {
        super(json);
    }

    /**
     * True only when all of these hold: the summary is non-null, it has no error, it has a session
     * start time, and it has at least one of the sports or gaming amounts.
     */
    public static boolean hasData(WinLossSummary summary) {
        return summary != null && summary.getError() == null && summary.getSessionStartTime() != null
                && (summary.getSportsWinLoss() != null || summary.getGamingWinLoss() != null);
    }

    /**
     * isNull is true both for a missing key and for a JSON null, so either case gives null.
     */
    private String field(WinLossField field) {
        return json.isNull(field.jsonKey) ? null : json.optString(field.jsonKey, null);
    }

    public String getSportsWinLoss() {
        return field(WinLossField.SPORTS_WIN_LOSS);
    }

    public String getGamingWinLoss() {
        return field(WinLossField.GAMING_WIN_LOSS);
    }

    public String getSessioStartDate() {
        return field(WinLossField.SESSION_START_DATE);
    }

    public String getSessionStartTime() {
        return field(WinLossField.SESSION_START_TIME);
    }

    public String getTimeZoneIdentifier() {
        return field(WinLossField.TIME_ZONE_IDENTIFIER);
    }
}
