package app.shared.core.dialogs;

/** Told which button the user pressed in a two-button dialog. */
public interface TwoButtonConfirmCallback {
    void onConfirmedPositive();

    void onConfirmedNegative();
}
