package core.sdk.auth.model.responses;

import com.calbeza.auth.error.Error;

import org.json.JSONException;
import org.json.JSONObject;

/** A reply of the sign-in server: a JSON object that may carry an error envelope "E":{"C","D"}. */
public abstract class ServerResponse {
    public static final String ERROR = "E";
    public static final String RESULT = "R";
    protected final JSONObject json;
    private final Error error;

    protected ServerResponse(JSONObject json) throws JSONException {
        this.json = json;
        this.error = parseError(json);
    }

    /** The envelope's error, or null; an envelope with a code of 0 or less is no error. */
    public static Error parseError(JSONObject json) throws JSONException {
        JSONObject e = json.optJSONObject(ERROR);
        return e != null && e.optInt("C") > 0 ? Error.errorFromJSONError(e) : null;
    }

    public Error getError() {
        return error;
    }
}
