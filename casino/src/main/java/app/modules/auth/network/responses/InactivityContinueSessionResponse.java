package app.modules.auth.network.responses;

import org.json.JSONException;
import org.json.JSONObject;

import core.sdk.auth.model.responses.ServerResponse;

/** The reply to continuing the session after an inactivity alert: only its error matters. */
public class InactivityContinueSessionResponse extends ServerResponse {
    public InactivityContinueSessionResponse(JSONObject json) throws JSONException {
        super(json);
    }
}
