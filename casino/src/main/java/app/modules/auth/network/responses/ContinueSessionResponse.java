package app.modules.auth.network.responses;

import org.json.JSONException;
import org.json.JSONObject;

import core.sdk.auth.model.responses.ServerResponse;

/** The reply to continuing the session after a reality check: only its error matters. */
public class ContinueSessionResponse extends ServerResponse {
    public ContinueSessionResponse(JSONObject json) throws JSONException {
        super(json);
    }
}
