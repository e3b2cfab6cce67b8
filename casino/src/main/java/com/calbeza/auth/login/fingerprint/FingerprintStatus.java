/*
 * Lists the fingerprint outcomes that are exchanged as status ordinals, and converts an ordinal
 * back to its constant.
 */
package com.calbeza.auth.login.fingerprint;

import lib.auth.core.events.UIEventStatus;

public enum FingerprintStatus implements UIEventStatus
{
    AUTH_FAILED,
      AUTH_SUCCEEDED,
      ERROR_LOCKOUT,
      DISMISS,
      CANCEL,
      SETUP_CONTINUE,
      SETUP_FINISHED,
      SETUP_SUCCESS,
      UNSUCCESSFUL,
      NOT_AVAILABLE,
      OFFER;
      
      public static FingerprintStatus getStatus(final int i)
      {
            // An ordinal outside the range of values() throws ArrayIndexOutOfBoundsException.
            return values()[i];
      }
}
