package app.auth.core.callbacks;

/** Told when a flow (such as a web-view dialog) has finished. */
public interface CompletionListener {
    void onComplete();
}
