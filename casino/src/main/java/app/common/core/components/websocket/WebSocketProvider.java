/*
 * Wraps an OkHttp web socket in the app's own WebSocket interface and forwards OkHttp's callbacks
 * to the app listener. Every callback receives the same wrapper that connect returns, never the
 * raw OkHttp socket.
 */
package app.common.core.components.websocket;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okio.ByteString;

/** Opens web sockets over OkHttp and hands their events to the listener, with the same WebSocket it returns. */
public class WebSocketProvider {
    private final OkHttpClient client;

    public WebSocketProvider(OkHttpClient client) {
        this.client = client;
    }

    public WebSocket connect(ConnectionDetails connectionDetails, final WebSocketListener listener) {
        // A one-element array lets the wrapper and the OkHttp listener share the socket reference,
        // which is only known after newWebSocket returns.
        final okhttp3.WebSocket[] socket = new okhttp3.WebSocket[1];
        final WebSocket webSocket = new WebSocket() {
            @Override
            public boolean send(String text) {
                return socket[0].send(text);
            }

            @Override
            public void close() {
                // 1000 is the normal-closure code of the WebSocket protocol.
                socket[0].close(1000, null);
            }
        };
        socket[0] = client.newWebSocket(new Request.Builder().url(connectionDetails.getUrl()).build(),
                new okhttp3.WebSocketListener() {
                    @Override
                    public void onOpen(okhttp3.WebSocket ws, okhttp3.Response response) {
                        // Sets the reference from the callback's own socket, so a listener that
                        // sends from onOpen works even if newWebSocket has not yet returned.
                        socket[0] = ws;
                        listener.onOpen(webSocket, new Response());
                    }

                    @Override
                    public void onMessage(okhttp3.WebSocket ws, String text) {
                        listener.onMessage(webSocket, text);
                    }

                    @Override
                    public void onMessage(okhttp3.WebSocket ws, ByteString bytes) {
                        listener.onMessage(webSocket, bytes.toByteArray());
                    }

                    @Override
                    public void onClosing(okhttp3.WebSocket ws, int code, String reason) {
                        listener.onClosing(webSocket, code, reason);
                    }

                    @Override
                    public void onClosed(okhttp3.WebSocket ws, int code, String reason) {
                        listener.onClosed(webSocket, code, reason);
                    }

                    @Override
                    public void onFailure(okhttp3.WebSocket ws, Throwable t, okhttp3.Response response) {
                        // The app's Response carries no data. It is null only when OkHttp had no
                        // HTTP response, such as when the connection itself failed.
                        listener.onFailure(webSocket, t, response == null ? null : new Response());
                    }
                });
        return webSocket;
    }
}
