/*
 * Lists the authentication error kinds with their numeric codes, and turns a raw code back into
 * its enum value. A static block fills a code-to-constant map once, when the class loads. The
 * lookup falls back to NotSpecified for any code no constant uses, such as 10 or 13.
 */
package com.calbeza.auth.error;

import java.util.TreeMap;

public enum AuthErrorCode {

    /*
        Enum that handles Authentication Error codes of the SDK.
        Domain: com.calbeza.bet365AuthenticationErrorDomain

     */

    NotSpecified(-1),
    UnauthenticatedError(1),
    NetworkRequestError(2),
    PinSetupValidationError(3),
    ExceededLoginAttemptsError(4),
    PinGenerationError(5),
    NoPinSetError(6),
    AuthMethodNotAllowedTouch(7),
    AuthMethodNotAllowedPin(8),
    AuthMethodNotAllowedKML(9),
    LoginNotAuthenticatedError(11),
    PinConfirmationFailedError(12),
    FingerprintLoginUnsuccessfulError(14),
    NotificationsRequired(15),
    LibraryNotInitialised(16),
    NotificationsMaxLimitReached(17),
    NotificationsCancelledError(18);

    /**
     * Keys for extra values in an error's aux data map; Error.pinSetupValidationError stores the
     * PIN under UserPinKey.
     */
    public static final String ErrorDescriptionKey = "errorDescriptionKey";

    public static final String UserPinKey = "userPinKey";

    public static final String SecondaryAuthKYCURLKey = "secondaryAuthKYCURLKey";


    public final int code;

    AuthErrorCode(int code){
        this.code = code;
    }

    public int getErrorCode(){
        return code;
    }

    public static TreeMap<Integer, AuthErrorCode> treeMap = new TreeMap<>();

    static {
        for(AuthErrorCode e : AuthErrorCode.values()){
            treeMap.put(e.getErrorCode(), e);
        }
    }

    /**
     * Never returns null: unknown codes give NotSpecified, and 12 gives
     * PinConfirmationFailedError.
     */
    public static AuthErrorCode getAuthErrorCode(int errorCode){
        AuthErrorCode returning = NotSpecified;
        if(treeMap.containsKey(errorCode)){
            returning = AuthErrorCode.treeMap.get(errorCode);
        }
        return returning;
    }
}
