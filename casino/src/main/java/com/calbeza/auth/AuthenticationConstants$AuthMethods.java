package com.calbeza.auth;

import com.calbeza.auth.error.Error;

/**
 * Each constant carries a login-type code. Its auth type is the constant name, except for
 * AutoLogin, whose auth type is "KML".
 */
public enum AuthenticationConstants$AuthMethods {
    Unknown("-1"),
    Standard("0"),
    Pin("1"),
    Touch("2"),
    AutoLogin("3"),
    Fingerprint("5");
    
    private static final String AutoLoginKML = "KML";
    private final String method;
    
    private AuthenticationConstants$AuthMethods(String method) {
        this.method = method;
    }
    
    /**
     * Matches ignoring case and returns Unknown when nothing matches, including null. AutoLogin is
     * found only by "KML", not by "AutoLogin".
     */
    public static AuthenticationConstants$AuthMethods getAuthMethodByAuthType(String method) {
        AuthenticationConstants$AuthMethods match = AuthenticationConstants$AuthMethods.Unknown;
        AuthenticationConstants$AuthMethods[] values = AuthenticationConstants$AuthMethods.values();
        for (int index = 0; index < values.length; index++) {
            AuthenticationConstants$AuthMethods candidate = values[index];
            if (candidate.getAuthType().equalsIgnoreCase(method)) {
                match = candidate;
                break;
            }
        }
        return match;
    }
    
    /**
     * Matches on the code string. For example, "5" gives Fingerprint, and "4" gives Unknown
     * because no constant carries it.
     */
    public static AuthenticationConstants$AuthMethods getAuthMethodByLoginType(String method) {
        AuthenticationConstants$AuthMethods match = AuthenticationConstants$AuthMethods.Unknown;
        AuthenticationConstants$AuthMethods[] values = AuthenticationConstants$AuthMethods.values();
        for (int index = 0; index < values.length; index++) {
            AuthenticationConstants$AuthMethods candidate = values[index];
            if (candidate.getLoginType().equalsIgnoreCase(method)) {
                match = candidate;
                break;
            }
        }
        return match;
    }
    
    public String getAuthType() {
        // AutoLogin uses its own auth type code instead of the constant name
        String authType = this == AuthenticationConstants$AuthMethods.AutoLogin ? "KML" : this.toString();
        return authType;
    }
    
    public Error getError() {
        return Error.loginTypeNotAllowedError(this);
    }
    
    public String getLoginType() {
        return this.method;
    }
}
