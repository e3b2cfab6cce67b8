/*
 * Turns a session-data reply into values on a User. The constructor keeps the JSON through
 * ServerResponse, and fill copies the reply's keys onto a User the caller passes in.
 */
package core.sdk.auth.model.responses;

import com.calbeza.auth.user.User;

import org.json.JSONException;
import org.json.JSONObject;

/** The logged-in user's session data, copied into a User by fill. */
public class SessionDataResponse extends ServerResponse {
    public SessionDataResponse(JSONObject json) throws JSONException {
        super(json);
    }

    /**
     * Runs after a successful session request. An absent string key sets its field to null, except
     * the username, which keeps the user's current value. Absent flags fall back to fixed
     * defaults: play allowed and offers shown are true, active offers is false, and the language
     * id is 1.
     */
    public void fill(User user) {
        user.setUsername(json.optString("U", user.getUsername()));
        user.setTotalBalance(amount("TB"));
        user.setBonusBalance(amount("BB"));
        user.setWithdrawableBalance(amount("WB"));
        user.setNonWithdrawableBalance(amount("NWB"));
        user.setGamingTotalBalance(amount("GB"));
        user.setRingfencedBalance(amount("RB"));
        user.setCountryCode(json.optString("CC", null));
        user.setCurrencyCode(json.optString("CUR", null));
        // The currency is written twice: once on the User and once on its stored authentication
        // data.
        user.getUserAuthenticationData().setCurrency(json.optString("CUR", null));
        user.setCustomerID(json.optString("CID", null));
        user.setLastLoginTime(json.optString("LL", null));
        user.setCodiceFiscale(json.optString("CF", null));
        user.setTelebetReference(json.optString("TR", null));
        user.setPlayAllowed(json.optBoolean("PA", true));
        user.setIsShowOffersContent(json.optBoolean("SO", true));
        user.setHasActiveOffers(json.optBoolean("AO", false));
        user.setUserHash(json.optString("UH", null));
        user.setLanguageId(json.optInt("LID", 1));
    }

    /**
     * An absent or JSON-null balance gives null rather than 0, so the User can tell "no value"
     * from zero.
     */
    private Double amount(String key) {
        return json.has(key) && !json.isNull(key) ? json.optDouble(key) : null;
    }
}
