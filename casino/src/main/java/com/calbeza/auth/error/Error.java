/*
 * Models an error as a domain string, an integer code, an optional description and an optional
 * string map of extra data. Static factories build authentication-domain errors from AuthErrorCode
 * values, or API-domain errors from a JSON object's C and D fields. The instance checks then
 * classify an error by domain and code, so the caller can decide whether to reset stored
 * authentication data or refresh the allowed login methods. Error$$Parcelable carries these errors
 * between Android components.
 */
package com.calbeza.auth.error;

import com.calbeza.auth.AuthenticationConstants;

import sdk.modules.core.error.ServiceError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents an error with similar structure to NSError.
 * Contains domain, code, description. Most are static creators, there are
 * methods to see if the error is relevant to a domain or is one of particular
 * codes.
 */

public class Error {

    private String errorDomain;
    private int errorCode;
    private String errorDescription;
    /**
     * Stays null unless the four-argument constructor is used; the parcel wrapper relies on this
     * to choose which constructor to rebuild with.
     */
    private Map<String, String> auxData = null;

    /**
     * Leaves domain and description null and the code at 0, so every check method below returns
     * false for such an error.
     */
    public Error() { }

    public Error(ServiceError error) {
        this(error.getErrorDomain(), error.getErrorCode(), error.getErrorDescription());
    }

    public Error(String errorDomain, int errorCode, String errorDescription) {
        this.errorDomain = errorDomain;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public Error(String errorDomain, int errorCode, String errorDescription, HashMap<String, String> auxData) {
        this(errorDomain, errorCode, errorDescription);
        // Copies the caller's map, so later changes to it do not reach this error; the argument
        // must not be null, because putAll on null throws.
        this.auxData = new HashMap<>();
        this.auxData.putAll(auxData);
    }

    public Map<String, String> getAuxDataMap() {
        return auxData;
    }

    public Object getAuxData() {
        return getAuxDataMap();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getErrorDomain() {
        return errorDomain;
    }

    public static Error KMLAuthenticationNotAllowedError() {
        return new Error("com.calbeza.bet365AuthenticationErrorDomain", AuthErrorCode.AuthMethodNotAllowedKML.getErrorCode(), null);
    }

    /**
     * Only an object holding both C and D becomes an API-domain error: {C:2, D:"x"} gives code 2
     * with description "x". An object missing either key becomes a network request error instead.
     * getInt throws JSONException if C cannot be read as an int.
     */
    public static Error errorFromJSONError(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("C") && jsonObject.has("D")) {
            int errorCode = jsonObject.getInt("C");
            String errorDescription = jsonObject.getString("D");
            return new Error("com.calbeza.bet365APIErrorDomain", errorCode, errorDescription);
        }
        return networkRequestError();
    }

    public static Error fingerprintLoginUnsuccessfulError() {
        return new Error("com.calbeza.bet365AuthenticationErrorDomain", AuthErrorCode.FingerprintLoginUnsuccessfulError.getErrorCode(), null);
    }

    public static Error libraryNotInitialised() {
        return new Error("com.calbeza.bet365AuthenticationErrorDomain", AuthErrorCode.LibraryNotInitialised.getErrorCode(), null);
    }

    public static Error loginNotAuthenticatedError() {
        return new Error("com.calbeza.bet365AuthenticationErrorDomain", AuthErrorCode.LoginNotAuthenticatedError.getErrorCode(), null);
    }

    /**
     * Pin gives code 8, Touch and Fingerprint both give code 7, and AutoLogin gives code 9. Any
     * other method falls back to a network request error.
     */
    public static Error loginTypeNotAllowedError(AuthenticationConstants.AuthMethods auth) {
        Error e;
        // dispatch by the auth method
        switch (auth) {
            case Pin:
                e = pinAuthenticationNotAllowedError();
                break;
            case Touch:
            case Fingerprint:
                e = touchAuthenticationNotAllowedError();
                break;
            case AutoLogin:
                e = KMLAuthenticationNotAllowedError();
                break;
            default:
                e = networkRequestError();
                break;
        }
        return e;
    }

    public static Error networkRequestError() {
        return new Error("com.calbeza.bet365AuthenticationErrorDomain", AuthErrorCode.NetworkRequestError.getErrorCode(), null);
    }

    public static Error noPinSetError() {
        return new Error("com.calbeza.bet365AuthenticationErrorDomain", AuthErrorCode.NoPinSetError.getErrorCode(), null);
    }

    public static Error notificationsCancelledError() {
        return new Error("com.calbeza.bet365AuthenticationErrorDomain", AuthErrorCode.NotificationsCancelledError.getErrorCode(), null);
    }

    public static Error notificationsMaxLimitReached() {
        return new Error("com.calbeza.bet365AuthenticationErrorDomain", AuthErrorCode.NotificationsMaxLimitReached.getErrorCode(), null);
    }

    public static Error notificationsRequired() {
        return new Error("com.calbeza.bet365AuthenticationErrorDomain", AuthErrorCode.NotificationsRequired.getErrorCode(), null);
    }

    public static Error pinAuthenticationNotAllowedError() {
        return new Error("com.calbeza.bet365AuthenticationErrorDomain", AuthErrorCode.AuthMethodNotAllowedPin.getErrorCode(), null);
    }

    public static Error pinConfirmationError() {
        return new Error("com.calbeza.bet365AuthenticationErrorDomain", AuthErrorCode.PinConfirmationFailedError.getErrorCode(), null);
    }

    public static Error pinGenerationError() {
        return new Error("com.calbeza.bet365AuthenticationErrorDomain", AuthErrorCode.PinGenerationError.getErrorCode(), null);
    }

    /**
     * The PIN is kept in the aux map under UserPinKey, and the description is left null.
     */
    public static Error pinSetupValidationError(String userPin) {
        HashMap<String, String> auxData = new HashMap<>();
        auxData.put(AuthErrorCode.UserPinKey, userPin);

        return new Error("com.calbeza.bet365AuthenticationErrorDomain", AuthErrorCode.PinSetupValidationError.getErrorCode(), null, auxData);
    }

    public static Error touchAuthenticationNotAllowedError() {
        return new Error("com.calbeza.bet365AuthenticationErrorDomain", AuthErrorCode.AuthMethodNotAllowedTouch.getErrorCode(), null);
    }

    public static Error userExceededLoginAttemptsError() {
        return new Error("com.calbeza.bet365AuthenticationErrorDomain", AuthErrorCode.ExceededLoginAttemptsError.getErrorCode(), null);
    }

    /**
     * True only for API-domain errors whose code is neither 2 nor 5. API code 7 gives true, API
     * code 2 gives false, and an authentication-domain error always gives false.
     */
    public boolean cannotBeHandledWithinLibrary() {
        return (isAPIErrorDomain() && this.getErrorCode() != APIErrorCode.UnauthenticatedError.getErrorCode() && getErrorCode() != APIErrorCode.ValidationError.getErrorCode());
    }

    /**
     * Unlike the check above, API code 2 also needs a reset; code 5 is the only API code excluded.
     */
    public boolean errorRequiresAuthenticationDataReset() {
        return(isAPIErrorDomain() && getErrorCode() != APIErrorCode.ValidationError.getErrorCode());
    }

    /**
     * Checks only the code, not the domain, so an API-domain error with code 6, 7, 8 or 9 also
     * returns true.
     */
    public boolean errorRequiresAuthenticationMethodsUpdate() {
        return (getErrorCode() == AuthErrorCode.AuthMethodNotAllowedTouch.getErrorCode()
                || getErrorCode() == AuthErrorCode.AuthMethodNotAllowedKML.getErrorCode()
                || getErrorCode() == AuthErrorCode.AuthMethodNotAllowedPin.getErrorCode()
                || getErrorCode() == AuthErrorCode.NoPinSetError.getErrorCode());
    }

    //****** Domain Handling *********

    public boolean isAPIErrorDomain() {
        return "com.calbeza.bet365APIErrorDomain".equals(this.getErrorDomain());
    }

    /**
     * Also ignores the domain: any error with code 16 matches.
     */
    public boolean isLibraryNotInitialised() {
        return (this.getErrorCode() == AuthErrorCode.LibraryNotInitialised.getErrorCode());
    }

    /**
     * Both notification checks require the authentication domain, so an API error with code 15 or
     * 18 does not match.
     */
    public boolean isMembersNotificationsRequiredError() {
        return (("com.calbeza.bet365AuthenticationErrorDomain".equals(this.getErrorDomain())) &&
                (this.getErrorCode() == AuthErrorCode.NotificationsRequired.getErrorCode()));
    }

    public boolean isNotificationsCancelledError() {
        return (("com.calbeza.bet365AuthenticationErrorDomain".equals(this.getErrorDomain())) &&
                (this.getErrorCode() == AuthErrorCode.NotificationsCancelledError.getErrorCode()));
    }
}
