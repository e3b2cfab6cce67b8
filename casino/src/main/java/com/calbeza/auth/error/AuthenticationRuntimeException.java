/*
 * Unchecked Android runtime exception for authentication failures that carries a message and the
 * exception that caused it.
 */
package com.calbeza.auth.error;

import android.util.AndroidRuntimeException;

/**
 * Runtime Exception. Provides message and cause.
 */

public class AuthenticationRuntimeException extends AndroidRuntimeException
{
    public AuthenticationRuntimeException(String message, Exception cause)
    {
        super(message, cause);
    }
}
