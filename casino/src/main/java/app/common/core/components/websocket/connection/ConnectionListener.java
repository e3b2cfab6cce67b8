package app.common.core.components.websocket.connection;

import app.core.common.network.websocket.handshake.HandshakeListener;

/** Told of a push connection's handshake result, its messages and its end. */
public interface ConnectionListener extends HandshakeListener {
    void onMessage(String message);

    void onDisconnected(int code, String reason);
}
