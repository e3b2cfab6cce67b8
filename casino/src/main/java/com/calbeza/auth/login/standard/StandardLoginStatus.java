/*
 * Status values for standard login UI events; getStatus turns an ordinal back into its constant
 * and throws for any ordinal outside 0 to 7.
 */
package com.calbeza.auth.login.standard;

import lib.auth.core.events.UIEventStatus;

public enum StandardLoginStatus implements UIEventStatus {
  FAILED,
  LOGIN_SUCCESS,
  LOST_LOGIN_CLICKED,
  JOIN_CLICKED,
  CANCEL_CLICKED,
  LOGIN_CLICKED,
  FAILURE,
  DISMISS;

  public static StandardLoginStatus getStatus(int ordinal) {
    return StandardLoginStatus.values()[ordinal];
  }
}
