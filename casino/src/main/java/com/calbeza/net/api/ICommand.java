package com.calbeza.net.api;

/** One HTTP exchange: run it with execPost or execGet, then read the status and the body. */
public interface ICommand {
    enum CommandStatus {
        kSuccess,
        kFailed
    }

    /** Told on the main thread when the command has finished. */
    interface Listener {
        void onFinished(ICommand command);
    }

    CommandStatus getStatus();

    String getResult();

    void setListener(Listener listener);

    /** A listener told instead of the main one when the command fails; null leaves failures to the main one. */
    void setIfError(Listener errorListener);

    void execPost(String url, String body);

    void execGet(String url);
}
