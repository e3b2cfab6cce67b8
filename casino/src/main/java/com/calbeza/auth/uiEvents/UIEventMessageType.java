/*
 * Lists the UI event kinds with explicit integer codes from 1 to 42, and maps codes back to
 * constants. The static block fills treeMap from values() once, when the enum class is
 * initialized. getUIMessageType looks codes up there and returns null for an unknown code. Codes
 * are given explicitly rather than taken from ordinals, so reordering the constants keeps their
 * codes. If two constants shared a code, the one declared later would replace the earlier in the
 * map.
 */
package com.calbeza.auth.uiEvents;

import lib.auth.core.events.UIEventTypeValue;

import java.util.TreeMap;

public enum UIEventMessageType implements UIEventTypeValue {
	GENERIC_DIALOG_PRESENT(1),
	GENERIC_DIALOG_DISMISS(2),
	STANDARD_LOGIN_DIALOG_DISMISS_REQUEST(3),
	STANDARD_LOGIN_DIALOG_DISMISSED(4),
	STANDARD_LOGIN_DIALOG_UPDATE(5),
	STANDARD_LOGIN_CONFIRMATION_ALERT_RESULT(6),
	STANDARD_LOGIN_DIALOG_ACTION(7),
	FINGERPRINT_DIALOG_DISMISS_REQUEST(8),
	FINGERPRINT_DIALOG_DISMISSED(9),
	FINGERPRINT_DIALOG_UPDATE(10),
	FINGERPRINT_CONFIRMATION_ALERT_RESULT(11),
	PASSCODE_DIALOG_DISMISS_REQUEST(12),
	PASSCODE_DIALOG_DISMISSED(13),
	PASSCODE_DIALOG_UPDATE(14),
	PASSCODE_CONFIRMATION_ALERT_RESULT(15),
	PASSCODE_SETUP_DIALOG_DISMISSED(16),
	PASSCODE_SETUP_DIALOG_UPDATE(17),
	PASSCODE_SETUP_DIALOG_PIN_VALIDATE(18),
	PASSCODE_SETUP_CONFIRMATION_ALERT_RESULT(19),
	REALITY_CHECK_CONFIRMATION_ALERT_RESULT(20),
	NOTIFICATIONS_REQUIRED(21),
	NOTIFICATIONS_DIALOG_DISMISSED(22),
	NOTIFICATIONS_COMPLETE(23),
	AUTHENTICATE(24),
	MEMBERS_DIALOG_DISMISS_REQUEST(25),
	MEMBERS_DIALOG_DISMISSED(26),
	LOADING_DIALOG_DISMISS_REQUEST(27),
	LOADING_DIALOG_DISMISSED(28),
	LOADING_COMPLETED(29),
	ALERT_RC_UPDATED(30),
	ALERT_RC_WIN_LOSS(31),
	ALERT_CLOSE(32),
	ALERT_RESET(33),
	ALERT_INACTIVITY_TIME_EXPIRED(34),
	ALERT_INACTIVITY_VERIFY_REMAINING_TIME(35),
	ALERT_INACTIVITY_TIME_TO_SHOW(36),
	ALERT_INACTIVITY_TIME_DATA_UPDATED(37),
	AUTH_SESSION_REQUEST_STARTED(38),
	AUTH_SESSION_REQUEST_FINISHED(39),
	PRESENTATION_LAYER_APP_BECAME_FOREGROUND(40),
	PRESENTATION_LAYER_APP_BECAME_BACKGROUND(41),
	NOTIFICATIONS_ESCALATED_ACTIVITY(42);

	/**
	 * The code passed to the constructor; getValue returns it.
	 */
	public int value;
	/**
	 * Maps each code to its constant, filled once by the static block below.
	 */
	public static TreeMap<Integer, UIEventMessageType> treeMap = new TreeMap<>();

	static {
		// Enum constants are constructed before a static block in the enum runs, so values()
		// already holds all 42 here.
		for (UIEventMessageType type : UIEventMessageType.values()) {
			treeMap.put(type.getValue(), type);
		}
	}

	UIEventMessageType(int value) {
		this.value = value;
	}

	public static UIEventMessageType getUIMessageType(int val) {
		// For example, 24 returns AUTHENTICATE, while 0 or 43 return null.
		return treeMap.containsKey(val) ? treeMap.get(val) : null;
	}

	@Override
	public int getValue() {
		return value;
	}
}
