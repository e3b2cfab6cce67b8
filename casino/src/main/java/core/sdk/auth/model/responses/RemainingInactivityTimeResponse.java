package core.sdk.auth.model.responses;

import org.json.JSONException;
import org.json.JSONObject;

/** Seconds left before the session is ended for inactivity ("S"). */
public class RemainingInactivityTimeResponse extends ServerResponse {
    private final int secondsRemaining;

    public RemainingInactivityTimeResponse(JSONObject json) throws JSONException {
        super(json);
        secondsRemaining = json.optInt("S", -1);
    }

    public int getSecondsRemaining() {
        return secondsRemaining;
    }
}
