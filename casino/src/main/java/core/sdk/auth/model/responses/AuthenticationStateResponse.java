package core.sdk.auth.model.responses;

import org.json.JSONException;
import org.json.JSONObject;

/** Whether the server still holds the session as authenticated ("A"). */
public class AuthenticationStateResponse extends ServerResponse {
    private final boolean authenticated;

    public AuthenticationStateResponse(JSONObject json) throws JSONException {
        super(json);
        authenticated = json.optBoolean("A");
    }

    public boolean isAuthenticated() {
        return authenticated;
    }
}
