/*
 * Reads from a JSON reply the server's error and three flags under the "M" object, which say
 * whether passcode, fingerprint and keep-me-logged-in logins are allowed.
 */
package app.modules.auth.network.responses;

import com.calbeza.auth.error.Error;

import org.json.JSONException;
import org.json.JSONObject;

import core.sdk.auth.model.responses.ServerResponse;

/** Which alternative logins the server allows on this device: passcode, fingerprint, keep-me-logged-in. */
public class AuthenticationMethodsResponse {
    public Error error;
    private final boolean pinAllowed;
    private final boolean touchAllowed;
    private final boolean kmlAllowed;

    public AuthenticationMethodsResponse(JSONObject json) throws JSONException {
        // The flags below are parsed whether or not an error is present.
        error = ServerResponse.parseError(json);
        // A missing or non-object "M" leaves all three flags false, and optBoolean gives false for
        // absent keys. For example, {"M":{"Pin":true}} allows only the passcode.
        JSONObject methods = json.optJSONObject("M");
        pinAllowed = methods != null && methods.optBoolean("Pin");
        touchAllowed = methods != null && methods.optBoolean("Touch");
        kmlAllowed = methods != null && methods.optBoolean("KML");
    }

    public boolean isPasscodeAuthAllowed() {
        return pinAllowed;
    }

    public boolean isFingerprintAuthAllowed() {
        return touchAllowed;
    }

    public boolean isKeepMeLoggedInAllowed() {
        return kmlAllowed;
    }
}
