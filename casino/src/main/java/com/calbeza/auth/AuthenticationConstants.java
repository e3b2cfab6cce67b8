/*
 * Maps each authentication method to two string codes, an auth type and a numeric login type, and
 * resolves either code back to a method. Both lookups scan the values in declaration order,
 * compare case-insensitively and fall back to Unknown when nothing matches.
 */
package com.calbeza.auth;

import com.calbeza.auth.error.Error;

/** Constants of the authentication module. */
public final class AuthenticationConstants {

public enum AuthMethods {
    Unknown("-1"),
    Standard("0"),
    Pin("1"),
    Touch("2"),
    AutoLogin("3"),
    Fingerprint("5");
    
    private static final String AutoLoginKML = "KML";
    private final String method;
    
    private AuthMethods(String method) {
        this.method = method;
    }
    
    /**
     * Matches against getAuthType(), so "pin" gives Pin and "kml" gives AutoLogin, while
     * "AutoLogin" gives Unknown; a null argument never matches and also gives Unknown.
     */
    public static AuthMethods getAuthMethodByAuthType(String method) {
        AuthMethods match = AuthMethods.Unknown;
        AuthMethods[] values = AuthMethods.values();
        for (int index = 0; index < values.length; index++) {
            AuthMethods candidate = values[index];
            if (candidate.getAuthType().equalsIgnoreCase(method)) {
                match = candidate;
                break;
            }
        }
        return match;
    }
    
    /**
     * Matches the numeric codes, e.g. "5" gives Fingerprint, while "4" or any unlisted code gives
     * Unknown.
     */
    public static AuthMethods getAuthMethodByLoginType(String method) {
        AuthMethods match = AuthMethods.Unknown;
        AuthMethods[] values = AuthMethods.values();
        for (int index = 0; index < values.length; index++) {
            AuthMethods candidate = values[index];
            if (candidate.getLoginType().equalsIgnoreCase(method)) {
                match = candidate;
                break;
            }
        }
        return match;
    }
    
    public String getAuthType() {
        // AutoLogin uses its own auth type code instead of the constant name
        return this == AuthMethods.AutoLogin ? AutoLoginKML : this.toString();
    }
    
    public Error getError() {
        return Error.loginTypeNotAllowedError(this);
    }
    
    public String getLoginType() {
        return this.method;
    }
}
}
