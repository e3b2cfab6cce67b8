/*
 * Maps the two API error kinds that Error checks against to fixed numeric codes.
 */
package com.calbeza.auth.error;

public enum APIErrorCode {
    UnauthenticatedError(2),
    ValidationError(5);

    private final int code;

    APIErrorCode(int code){
        this.code = code;
    }

    public int getErrorCode(){
        return code;
    }
}
