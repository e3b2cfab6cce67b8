/*
 * Defines the numeric codes for startup pipeline failures and builds ErrorDictionary objects for
 * them, all tagged with one shared error domain string. Each static factory pairs one constant's
 * code with a fixed message. isStartupPipelineError tells whether a dictionary carries this
 * domain, and get turns a stored code back into its constant. When the enum class is initialised,
 * the static block indexes every constant by code in a SparseArray, so lookups by code need no
 * scan of values().
 */
package com.calbeza.orchestrator.error;

import android.util.SparseArray;

import com.calbeza.component.feeds.ErrorDictionary;

public enum StartupPipelineErrorCode {
    UNHANDLED_ERROR(-1), // fallback for codes that have no matching entry
    CONNECTIVITY_FAIL_ERROR(1),
    PERMISSIONS_FAIL_ERROR(2),
    PERMISSIONS_TIMEOUT_ERROR(3),
    LOCATION_PROVIDER_FAILURE_ERROR(4),
    LOCATION_PROVIDER_TIMEOUT_ERROR(5),
    GEO_LOOKUP_ERROR_SERVICE_PROBLEM(6),
    GEO_LOOKUP_ERROR_NO_RESULTS(7),
    COUNTRY_ALLOWED_ERROR(8),
    COUNTRY_NOT_ALLOWED_ERROR(9),
    LOCATION_SERVICES_ERROR(10),
    LOCATION_SERVICES_MODE_ERROR(11),
    CORE_CONTENT_UNAVAILABLE(12),
    FEATURES_ENABLED_UNAVAILABLE(13),
    COUNTRY_NOT_ALLOWED_ERROR_RESTART(14),
    GEOLOCATION_INIT_CLIENT_ERROR(15),
    AGE_VERIFICATION_DID_NOT_COMPLETE(16),
    VIDEO_INTERRUPTED(17),
    SELECT_A_GAME_NOT_COMPLETED(18),
    GEO_LOOKUP_ERROR_BAD_ARGUMENTS(19);

    //-----------------------------------------------
    // variables / constants

    public final static String ERROR_DOMAIN = "com.calbeza.orchestrator.pipelineErrorDomain";
    /**
     * Index from code to constant, filled once by the static block; SparseArray keys on plain ints
     * without boxing. The codes -1 and 1 to 19 are all distinct, so each constant has its own key,
     * and a duplicate code would let the later constant overwrite the earlier one.
     */
    private final static SparseArray<StartupPipelineErrorCode> map = new SparseArray<>();
    /**
     * Numeric value stored in each ErrorDictionary and used as the index key; -1 belongs to
     * UNHANDLED_ERROR.
     */
    private final int code;

    //--------------------------------------------------
    // static code block

    static {
        // Enum constants are built before this static block runs, so values() is complete here and
        // every code, including -1, gets registered.
        for (StartupPipelineErrorCode error : values()) {
            map.put(error.code, error);
        }
    }

    //--------------------------------------------------
    // constructor

    StartupPipelineErrorCode(final int errorCode) {
        this.code = errorCode;
    }

    //-----------------------------------------------
    // public methods

    public static ErrorDictionary ageVerificationError() {
        // Each factory returns a new ErrorDictionary holding the domain, one constant's code and a
        // fixed message; this one carries code 16.
        return new ErrorDictionary(ERROR_DOMAIN, AGE_VERIFICATION_DID_NOT_COMPLETE.getErrorCode(), "Age verification error, did not complete successfully");
    }

    public static ErrorDictionary connectivityFailError() {
        return new ErrorDictionary(ERROR_DOMAIN, CONNECTIVITY_FAIL_ERROR.getErrorCode(), "Network Connectivity Check Failed");
    }

    public static ErrorDictionary coreContentUnavailableError() {
        return new ErrorDictionary(ERROR_DOMAIN, CORE_CONTENT_UNAVAILABLE.getErrorCode(), "Unable to download core content");
    }

    public static ErrorDictionary countryAllowedError() {
        return new ErrorDictionary(ERROR_DOMAIN, COUNTRY_ALLOWED_ERROR.getErrorCode(), "Error checking country allowed status");
    }

    public static ErrorDictionary countryNotAllowedError() {
        return new ErrorDictionary(ERROR_DOMAIN, COUNTRY_NOT_ALLOWED_ERROR.getErrorCode(), "Gambling Restricted, country not allowed");
    }

    public static ErrorDictionary countryNotAllowedErrorRestart() {
        // Covers the same country restriction as COUNTRY_NOT_ALLOWED_ERROR (code 9) but uses code
        // 14, whose message asks for the whole startup pipeline to be rerun, so callers can tell
        // the two apart by code.
        return new ErrorDictionary(ERROR_DOMAIN, COUNTRY_NOT_ALLOWED_ERROR_RESTART.getErrorCode(), "Gambling Restricted, country not allowed. Rerun the full Startup pipeline");
    }

    public static ErrorDictionary featuresEnabledUnavailableError() {
        return new ErrorDictionary(ERROR_DOMAIN, FEATURES_ENABLED_UNAVAILABLE.getErrorCode(), "Unable to download features available");
    }

    public static ErrorDictionary geoLocationInitClientError() {
        return new ErrorDictionary(ERROR_DOMAIN, GEOLOCATION_INIT_CLIENT_ERROR.getErrorCode(), "Error initialising geolocation client");
    }

    public static ErrorDictionary geoLookupArgumentProblemError() {
        // Code 19 marks bad latitude or longitude arguments, kept separate from no results (7) and
        // a service problem (6).
        return new ErrorDictionary(ERROR_DOMAIN, GEO_LOOKUP_ERROR_BAD_ARGUMENTS.getErrorCode(), "Geo-lookup error, illegal argument exception bad lat/long");
    }

    public static ErrorDictionary geoLookupError() {
        return new ErrorDictionary(ERROR_DOMAIN, GEO_LOOKUP_ERROR_NO_RESULTS.getErrorCode(), "Geo-lookup error, no results returned");
    }

    public static ErrorDictionary geoLookupServiceProblemError() {
        return new ErrorDictionary(ERROR_DOMAIN, GEO_LOOKUP_ERROR_SERVICE_PROBLEM.getErrorCode(), "Geo-lookup error, service problem");
    }

    public static StartupPipelineErrorCode get(int errorCode) {
        // SparseArray.get returns null for an absent key. For example, get(12) gives
        // CORE_CONTENT_UNAVAILABLE, while get(0) or get(20) falls back to UNHANDLED_ERROR, and so
        // does get(-1), which is UNHANDLED_ERROR's own code.
        StartupPipelineErrorCode result = map.get(errorCode);
        return result != null ? result : UNHANDLED_ERROR;
    }

    public static boolean isStartupPipelineError(final ErrorDictionary errorDictionary) {
        // Calling equals on the constant string means a null domain yields false instead of
        // throwing; the dictionary argument itself must be non-null.
        return StartupPipelineErrorCode.ERROR_DOMAIN.equals(errorDictionary.getErrorDomain());
    }

    public static ErrorDictionary locationProviderError() {
        return new ErrorDictionary(ERROR_DOMAIN, LOCATION_PROVIDER_FAILURE_ERROR.getErrorCode(), "Unable to action location services");
    }

    public static ErrorDictionary locationProviderTimeoutError() {
        return new ErrorDictionary(ERROR_DOMAIN, LOCATION_PROVIDER_TIMEOUT_ERROR.getErrorCode(), "Unable to action location services, timed out");
    }

    public static ErrorDictionary locationServicesError() {
        return new ErrorDictionary(ERROR_DOMAIN, LOCATION_SERVICES_ERROR.getErrorCode(), "Error requesting location services");
    }

    public static ErrorDictionary locationServicesModeError() {
        return new ErrorDictionary(ERROR_DOMAIN, LOCATION_SERVICES_MODE_ERROR.getErrorCode(), "Error requesting location services in high accuracy mode");
    }

    public static ErrorDictionary permissionsFailError() {
        return new ErrorDictionary(ERROR_DOMAIN, PERMISSIONS_FAIL_ERROR.getErrorCode(), "Error requesting permissions");
    }

    public static ErrorDictionary permissionsTimeoutError() {
        return new ErrorDictionary(ERROR_DOMAIN, PERMISSIONS_TIMEOUT_ERROR.getErrorCode(), "Error requesting permissions, timed out");
    }

    public static ErrorDictionary selectAGameError() {
        return new ErrorDictionary(ERROR_DOMAIN, SELECT_A_GAME_NOT_COMPLETED.getErrorCode(), "SelectAGame screen error, not completed");
    }

    public static ErrorDictionary videoInterruptedError() {
        return new ErrorDictionary(ERROR_DOMAIN, VIDEO_INTERRUPTED.getErrorCode(), "Video interrupted error, video did not complete");
    }

    public final int getErrorCode() {
        return code;
    }

    public final String getErrorDomain() {
        // Returns the shared domain whatever the constant, the same value every factory here
        // places in its dictionary.
        return ERROR_DOMAIN;
    }
}
