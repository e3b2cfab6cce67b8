/*
 * Declares two constants, Account and EscalatedActivity, with no fields or behavior.
 */
package com.calbeza.auth.notifications;

public enum NotificationsType {
	Account,
	EscalatedActivity
}
