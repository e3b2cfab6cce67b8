package app.modules.auth.network.responses;

import com.calbeza.auth.AuthenticationConstants;
import com.calbeza.auth.error.Error;

import org.json.JSONException;
import org.json.JSONObject;

import core.sdk.auth.model.responses.ServerResponse;

/**
 * The reply to a login: success ("R" true with no error), the user name ("U") and, after a
 * password login, the standard authentication token ("T") that alternative-auth setup needs.
 */
public class LoginResponse extends ServerResponse {
    private final String loginType;

    public LoginResponse(JSONObject json, String loginType) throws JSONException {
        super(json);
        this.loginType = loginType;
    }

    public boolean isSuccessful() {
        return getError() == null && json.optBoolean(RESULT);
    }

    /** The server's error, or a not-authenticated error for a refusal that carries none. */
    public Error getFailure() {
        return getError() != null ? getError() : Error.loginNotAuthenticatedError();
    }

    public String getUsername() {
        return json.optString("U", null);
    }

    /** The page of an identity check the server asks for before the session may be used, or null. */
    public String getSecondaryAuthUrl() {
        return json.optString("KYC", null);
    }

    public String getStandardAuthenticationToken() {
        return json.optString("T", null);
    }

    public AuthenticationConstants.AuthMethods getAuthMethod() {
        return AuthenticationConstants.AuthMethods.getAuthMethodByLoginType(loginType);
    }
}
