package app.core.common.network.websocket.handshake;

/** Told how a connection's handshake ended: accepted with the server's connection id, or refused. */
public interface HandshakeListener {
    void onConnected(String connectionId);

    void onFailed(Throwable throwable);
}
