/*
 * Statuses for passcode login UI events. getStatus maps an ordinal from 0 to 7 back to its
 * constant; any other value throws ArrayIndexOutOfBoundsException.
 */
package com.calbeza.auth.login.passcode;

import lib.auth.core.events.UIEventStatus;

public enum PasscodeStatus implements UIEventStatus {
    FOCUS_AND_SHAKE,
    HIDE_SPINNER_AND_CLEAR_PIN,
    LOGIN_SUCCESS,
    FORGOT_PASSCODE,
    CANCEL_BUTTON_TAPPED,
    NOT_AVAILABLE,
    FAILED,
    DISMISS;
    public static PasscodeStatus getStatus(int ordinal) {
        return values()[ordinal];
    }
}
