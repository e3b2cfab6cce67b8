package lib.auth.core.callback;

/** Told when a dialog presented through the auth presentation layer has been handled. */
public interface DialogCallback {
    void onConfirmed();
}
