package app.common.core.components.websocket;

/** The server's answer to the web socket's upgrade request. */
public final class Response {
}
