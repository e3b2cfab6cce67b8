/*
 * Each session start makes a new PushMessageWebSocketConnection with a fresh CurrentConnection
 * wrapper, and the connection field points at whichever one is live. Session start and end,
 * failure and disconnect all change that field under this object's monitor, and the wrapper checks
 * the same field before passing a report on. Frames are parsed outside the lock; only bonus pushes
 * reach the UI.
 */
package com.calbeza.component.components.websocket.push_message;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.calbeza.auth.network.requests.LogoutRequest;
import com.calbeza.auth.user.User;
import com.calbeza.component.Log;
import com.calbeza.component.interfaces.Logger;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.component.uiEvents.UIEventMessage_Present;

import app.common.core.components.websocket.ConnectionDetails;
import app.common.core.components.websocket.WebSocketProvider;
import app.common.core.components.websocket.connection.ConnectionListener;
import lib.auth.core.AuthenticationManager;

/**
 * Keeps the push-message connection of the signed-in session: connects with the session's token
 * when a session starts and closes when it ends. A gaming-bonus push becomes BONUS_DIALOG_SHOW
 * with the bonus dialog's Bundle, posted on the main thread.
 */
public class PushMessageService implements ConnectionListener, AuthenticationManager.SessionListener {
    /** Setting (system property) naming the push server, e.g. ws://127.0.0.1:port/; read at each connection. */
    public static final String URL_SETTING = "casino.push.url";

    /**
     * Used when the URL_SETTING property is unset.
     */
    private final String defaultUrl;
    private final ConnectionDetails.Topic productTopic;
    private final WebSocketProvider webSocketProvider;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    /**
     * The live connection, or null once it has ended, failed or disconnected. It is read and
     * written only under this object's monitor.
     */
    private PushMessageWebSocketConnection connection;

    /** The product code names the handshake's topic and the one topic subscribed to. */
    public PushMessageService(String defaultUrl, String productCode, WebSocketProvider webSocketProvider) {
        this.defaultUrl = defaultUrl;
        this.productTopic = new ConnectionDetails.Topic(productCode);
        this.webSocketProvider = webSocketProvider;
    }

    @Override
    public synchronized void sessionStarted(User user) {
        String token = user.getAnySessionToken();
        // A second start while a connection exists is ignored, so a session never holds two
        // sockets.
        if (connection != null || token == null || token.isEmpty()) return;
        // The handshake topic and the single subscribed topic are the same product topic.
        ConnectionDetails connectionDetails = new ConnectionDetails(System.getProperty(URL_SETTING, defaultUrl),
                productTopic, java.util.Collections.singletonList(productTopic));
        CurrentConnection listener = new CurrentConnection();
        // The owner is set before connect(), so the connection's first callback already finds
        // itself current.
        connection = listener.owner = new PushMessageWebSocketConnection(connectionDetails, token, webSocketProvider, listener);
        connection.connect();
    }

    /** Hands on what one connection reports while it is the current one: a closed connection's late frames are dropped. */
    private final class CurrentConnection implements ConnectionListener {
        private PushMessageWebSocketConnection owner;

        private boolean isCurrent() {
            synchronized (PushMessageService.this) {
                // After sessionEnded, onFailed or onDisconnected clears the field, or a newer
                // connection replaces it, this is false and the old connection's reports are
                // dropped.
                return owner == connection;
            }
        }

        @Override
        public void onConnected(String connectionId) {
            if (isCurrent()) PushMessageService.this.onConnected(connectionId);
        }

        @Override
        public void onFailed(Throwable throwable) {
            if (isCurrent()) PushMessageService.this.onFailed(throwable);
        }

        @Override
        public void onDisconnected(int code, String reason) {
            if (isCurrent()) PushMessageService.this.onDisconnected(code, reason);
        }

        @Override
        public void onMessage(String message) {
            if (isCurrent()) PushMessageService.this.onMessage(message);
        }
    }

    @Override
    public synchronized void sessionEnded(LogoutRequest.LogoutType reason) {
        // Cleared after close, so a new sessionStarted can open a fresh connection.
        if (connection != null) connection.close();
        connection = null;
    }

    @Override
    public void onConnected(String connectionId) {
        Log.log(Logger.Severity.DEBUG, "Push messages connected: " + connectionId, null);
    }

    @Override
    public synchronized void onFailed(Throwable throwable) {
        Log.log(Logger.Severity.WARN, "Push message connection failed", throwable);
        // Clearing the field lets a later sessionStarted connect again; nothing here retries.
        connection = null;
    }

    @Override
    public synchronized void onDisconnected(int code, String reason) {
        connection = null;
    }

    @Override
    public void onMessage(String message) {
        try {
            PushMessageParser.PushMessage push = PushMessageParser.parse(message);
            // Only Delta and InitialTopicLoad frames carry payloads; other types are skipped.
            if (push.type != PushMessageType.Delta && push.type != PushMessageType.InitialTopicLoad) return;
            final Bundle bonus = PushMessageParser.parseGamingBonus(push.payload);
            // parseGamingBonus returns an empty Bundle for a gaming type that is not GamingBonus,
            // so such pushes show nothing.
            if (bonus.isEmpty()) return;
            // The Bundle is final so the lambda can capture it, and the message is built on the
            // main looper.
            mainThread.post(() -> new UIEventMessage_Present(UIEventMessageType.BONUS_DIALOG_SHOW, bonus));
        } catch (PushMessageParserError error) {
            // Only PushMessageParserError is caught: the bad frame is logged and dropped, and the
            // connection stays open.
            Log.log(Logger.Severity.WARN, error.getErrorType() + ": " + error.getMessage(), null);
        }
    }
}
