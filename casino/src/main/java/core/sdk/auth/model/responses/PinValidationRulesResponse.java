package core.sdk.auth.model.responses;

import org.json.JSONException;
import org.json.JSONObject;

/** The server's rules for a new PIN: its length and whether repeated or sequential digits are allowed. */
public class PinValidationRulesResponse extends ServerResponse {
    private final int length;
    private final boolean allowRepeatedDigits;
    private final boolean allowSequentialDigits;

    public PinValidationRulesResponse(JSONObject json) throws JSONException {
        super(json);
        length = json.optInt("L", 4);
        allowRepeatedDigits = json.optBoolean("AllowRepeatedDigits", true);
        allowSequentialDigits = json.optBoolean("AllowSequentialDigits", true);
    }

    /** True when the PIN has the rules' length, only digits, and none of the forbidden patterns. */
    public boolean isValid(String pin) {
        if (pin == null || pin.length() != length || !pin.matches("[0-9]+")) {
            return false;
        }
        boolean repeated = true;
        boolean ascending = true;
        boolean descending = true;
        for (int i = 1; i < pin.length(); i++) {
            int step = pin.charAt(i) - pin.charAt(i - 1);
            repeated &= step == 0;
            ascending &= step == 1;
            descending &= step == -1;
        }
        return (allowRepeatedDigits || !repeated) && (allowSequentialDigits || !(ascending || descending));
    }
}
