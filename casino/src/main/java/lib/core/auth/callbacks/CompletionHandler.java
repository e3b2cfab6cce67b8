package lib.core.auth.callbacks;

/** Called by whoever received a finished login, to let the login sequence go on. */
public interface CompletionHandler {
    void onComplete();
}
