/*
 * Statuses for passcode setup UI events. getStatus turns an ordinal back into its constant and
 * throws ArrayIndexOutOfBoundsException for anything outside 0 to 9.
 */
package com.calbeza.auth.login.passcode;

import lib.auth.core.events.UIEventStatus;

public enum PasscodeSetupStatus implements UIEventStatus {
    PIN_VAlID,
    PIN_VAlID_AND_CONFIRM,
    PIN_INVALID,
    PIN_RESET,
    DID_PASS_CONFIRMATION_WITH_PIN,
    CANCEL_BUTTON_TAPPED,
    FAILED,
    CONFIRM,
    OFFER,
    SUCCESS;
    public static PasscodeSetupStatus getStatus(int ordinal) {
        return values()[ordinal];
    }
}
