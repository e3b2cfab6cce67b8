package com.calbeza.auth.login.standard;

import app.modules.auth.status.StatusCode;

public enum StandardLoginStatus implements StatusCode {
  FAILED,
  LOGIN_SUCCESS,
  LOST_LOGIN_CLICKED,
  JOIN_CLICKED,
  CANCEL_CLICKED,
  LOGIN_CLICKED,
  FAILURE,
  DISMISS;

  /**
   * Reordering constants changes this mapping; bad ordinals throw ArrayIndexOutOfBoundsException.
   */
  public static StandardLoginStatus getStatus(int ordinal) {
    return StandardLoginStatus.values()[ordinal];
  }
}
