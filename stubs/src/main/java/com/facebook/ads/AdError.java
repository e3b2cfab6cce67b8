package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK's ad error: why an ad could not be had. */
public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
