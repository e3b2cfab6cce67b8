package app.modules.auth.network.responses;

import org.json.JSONException;
import org.json.JSONObject;

import core.sdk.auth.model.responses.ServerResponse;

/** The alternative-auth token ("AT") and its expiry ("EX") issued for a PIN, fingerprint or KML setup. */
public class AlternativeAuthSetupResponse extends ServerResponse {
    private final String pin;

    public AlternativeAuthSetupResponse(JSONObject json, String pin) throws JSONException {
        super(json);
        this.pin = pin;
    }

    public String getToken() {
        return json.optString("AT", null);
    }

    public String getTokenExpiry() {
        return json.optString("EX", null);
    }

    public String getPin() {
        return pin;
    }
}
