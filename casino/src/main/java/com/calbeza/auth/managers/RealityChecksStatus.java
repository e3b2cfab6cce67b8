package com.calbeza.auth.managers;

import app.modules.auth.status.StatusCode;

public enum RealityChecksStatus implements StatusCode {
  SESSION_EXPIRED;

  /**
   * Only ordinal 0 is valid; others throw ArrayIndexOutOfBoundsException.
   */
  public static RealityChecksStatus getStatus(int ordinal) {
    return RealityChecksStatus.values()[ordinal];
  }
}
