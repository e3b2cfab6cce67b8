package lib.auth.core;

/** Posted on the auth module's bus when the user has been logged out; open dialogs close. */
public class LoggedOutEvent {
}
