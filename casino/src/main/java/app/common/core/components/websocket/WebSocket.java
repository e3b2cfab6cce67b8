package app.common.core.components.websocket;

/** An open text web socket. */
public interface WebSocket {
    /** Queues a text frame; false when the socket is closing or closed. */
    boolean send(String text);

    /** Closes the socket normally once the queued frames are sent. */
    void close();
}
