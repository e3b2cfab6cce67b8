package core.sdk.auth.model.responses;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The session's reality-check state: whether the session is live ("A"), the check interval ("I",
 * seconds, 0 = none), the time logged in ("D", seconds) and the seconds to the next check ("N").
 */
public class SessionPollResponse extends ServerResponse {
    private final boolean active;
    private final int intervalSec;
    private final long loggedInDurationSecs;
    private final long secondsToNextCheck;

    public SessionPollResponse(JSONObject json) throws JSONException {
        super(json);
        active = json.optBoolean("A");
        intervalSec = json.optInt("I");
        loggedInDurationSecs = json.optLong("D");
        secondsToNextCheck = json.optLong("N", intervalSec);
    }

    public boolean isActive() {
        return active;
    }

    public int getIntervalSec() {
        return intervalSec;
    }

    public long getLoggedInDurationSecs() {
        return loggedInDurationSecs;
    }

    public long getSecondsToNextCheck() {
        return secondsToNextCheck;
    }
}
