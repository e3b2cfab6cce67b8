package core.sdk.auth.model.responses;

import org.json.JSONException;
import org.json.JSONObject;

/** Seconds left before the session is ended for inactivity ("S"), and the limit in minutes ("M"). */
public class RemainingInactivityTimeResponse extends ServerResponse {
    private final int secondsRemaining;
    private final int limitMinutes;

    public RemainingInactivityTimeResponse(JSONObject json) throws JSONException {
        super(json);
        secondsRemaining = json.optInt("S", -1);
        limitMinutes = json.optInt("M");
    }

    public int getSecondsRemaining() {
        return secondsRemaining;
    }

    public int getLimitMinutes() {
        return limitMinutes;
    }
}
