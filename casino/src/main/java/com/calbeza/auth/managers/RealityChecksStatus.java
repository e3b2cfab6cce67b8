/*
 * Holds one status, SESSION_EXPIRED; getStatus maps ordinal 0 to it and throws for any other
 * ordinal.
 */
package com.calbeza.auth.managers;

import lib.auth.core.events.UIEventStatus;

public enum RealityChecksStatus implements UIEventStatus {
  SESSION_EXPIRED;

  public static RealityChecksStatus getStatus(int ordinal) {
    return RealityChecksStatus.values()[ordinal];
  }
}
