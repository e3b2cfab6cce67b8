package app.common.core.components.websocket;

/** Told of a web socket's opening, frames, closing and failure. */
public interface WebSocketListener {
    void onOpen(WebSocket webSocket, Response response);

    void onMessage(WebSocket webSocket, String text);

    void onMessage(WebSocket webSocket, byte[] bytes);

    void onClosing(WebSocket webSocket, int code, String reason);

    void onClosed(WebSocket webSocket, int code, String reason);

    void onFailure(WebSocket webSocket, Throwable throwable, Response response);
}
