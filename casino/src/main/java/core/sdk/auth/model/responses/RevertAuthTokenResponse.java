package core.sdk.auth.model.responses;

import org.json.JSONException;
import org.json.JSONObject;

/** The reply to reverting an alternative-auth token: only its error matters. */
public class RevertAuthTokenResponse extends ServerResponse {
    public RevertAuthTokenResponse(JSONObject json) throws JSONException {
        super(json);
    }
}
