/*
 * Maps numeric error codes in the error domain below to constants and back. A static block indexes
 * every constant by its code, get resolves a code through that index, and isCSPError checks
 * whether an error dictionary belongs to this domain.
 */
package com.calbeza.component.error;

import android.util.SparseArray;

import com.calbeza.component.feeds.ErrorDictionary;

public enum CSPErrorCode {

UNHANDLED_ERROR(-1),
PARAMETER_VALIDATION_FAILED(1),
UNAUTHENTICATED(2),
SYSTEM_ERROR(3),
UNABLE_TO_OBTAIN_BALANCE(4),
USER_VALIDATION_FAILED(5),
UNSUPPORTED_VERSION(6),
REQUESTED_GAME_IS_UNAVAILABLE(7),
SHOW_HOLDING_PAGE(99),
USER_COUNTRY_LOCATION_RESTRICTED(50);

	public static final String ERROR_DOMAIN = 	 "com.calbeza.bet365APIErrorDomain";
	/**
	 * Keyed by the numeric code, not by declaration position, so 99 being listed before 50 does
	 * not matter.
	 */
	private static SparseArray<CSPErrorCode> map = new SparseArray<>();

	static{
		for(CSPErrorCode errorCode : CSPErrorCode.values())
			map.put(errorCode.errorCode, errorCode);
	}

	private final int errorCode;

	CSPErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * Codes without a constant, such as 42, return UNHANDLED_ERROR instead of null; -1 reaches the
	 * same constant through the map.
	 */
	public static CSPErrorCode get(int errorCode){
		CSPErrorCode result =  map.get(errorCode);
		if(result == null)
			return UNHANDLED_ERROR;
		return result;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorDomain() {
		return ERROR_DOMAIN;
	}

    /**
     * A null errorDictionary throws; a null domain inside it gives false.
     */
    public static boolean isCSPError(ErrorDictionary errorDictionary) {
	    return ERROR_DOMAIN.equals(errorDictionary.getErrorDomain());
    }
}
