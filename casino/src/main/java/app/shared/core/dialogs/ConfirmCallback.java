package app.shared.core.dialogs;

/** Told when the user confirms a one-button dialog. */
public interface ConfirmCallback {
    void onConfirmed();
}
