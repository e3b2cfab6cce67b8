/*
 * Runs one push-message session over a WebSocket obtained from the provider. connect() opens the
 * socket, and onOpen sends the handshake. The first text message goes to the handshake handler and
 * every later one goes straight to the ConnectionListener. Once the handshake reports a connection
 * id, the configured topics are subscribed in one frame before the listener hears onConnected.
 * Commands are framed as a command character, a zero character and the topic, with a 0x1 character
 * after the topic in send, subscribe and unsubscribe. The closing and closed callbacks share a
 * flag, so the listener gets at most one disconnect per connect() call.
 */
package com.calbeza.component.components.websocket.push_message

import com.calbeza.component.Log
import com.calbeza.component.interfaces.Logger
import app.shared.component.AppComponentHolder
import app.common.core.components.websocket.ConnectionDetails
import app.common.core.components.websocket.Response
import app.common.core.components.websocket.WebSocket
import app.common.core.components.websocket.WebSocketListener
import app.common.core.components.websocket.WebSocketProvider
import app.common.core.components.websocket.connection.ConnectionListener

internal class PushMessageWebSocketConnection(
    private val connectionDetails: ConnectionDetails,
    private val sessionToken: String,
    private val webSocketProvider: WebSocketProvider,
    private val listener: ConnectionListener
) : WebSocketListener {
    /** Empty until the handshake is accepted; a close before that logs it empty. */
    private var connectionId = ""
    /** Set once the listener has been told of a disconnect for the current socket. */
    private var disconnectNotified = false
    /**
     * Assigned in onOpen, so incoming text can only be dispatched once the socket has opened.
     */
    private lateinit var messageCallback: MessageCallback
    /**
     * Set by connect() and again in onOpen; calling send, subscribe, unsubscribe or close before
     * either of these throws UninitializedPropertyAccessException.
     */
    private lateinit var socket: WebSocket

    // handshake

    private val handshakeHandler by lazy {
        PushMessageConnectionHandshakeHandler()
    }


    private val socketMessageHandshakeHandler = object : MessageCallback {
        override fun onMessage(text: String) {
            // Delegation forwards every other ConnectionListener callback to listener unchanged;
            // only onConnected is intercepted, so the id is stored and topics are subscribed
            // before the listener is told.
            handshakeHandler.handle(text, object : ConnectionListener by listener {
                override fun onConnected(connectionId: String) {
                    this@PushMessageWebSocketConnection.connectionId = connectionId
                    // All topics go out in a single subscribe frame, joined by commas; for
                    // example, topics "a" and "b" give "a,b".
                    subscribe(connectionDetails.topics.joinToString(",") { it.topic })
                    listener.onConnected(connectionId)
                }
            })
            // Swapped after the first text message whatever the handshake outcome, so the
            // handshake handler only ever sees that one message.
            messageCallback = socketMessageDataHandler
        }
    }


    private val socketMessageDataHandler = object : MessageCallback {
        override fun onMessage(text: String) {
            listener.onMessage(text)
        }
    }

    // region commands

    fun send(topic: String, message: String) {
        // Layout is 0x2, a zero character, the topic, 0x1, then the message body with no
        // terminator.
        val packet = 0x2.toChar().toString() + 0x0.toChar() + topic + 0x1.toChar() + message
        socket.send(packet)
    }

    fun subscribe(topic: String) {
        val message = 0x16.toChar().toString() + 0x0.toChar() + topic + 0x1.toChar()
        socket.send(message)
    }

    fun unsubscribe(topic: String) {
        val message = 0x17.toChar().toString() + 0x0.toChar() + topic + 0x1.toChar()
        socket.send(message)
    }

    fun close() {
        // The close frame carries no topic; the socket closes once it is sent.
        val message = 0x1d.toChar().toString() + 0x0.toChar()
        socket.send(message)
        socket.close()
    }

    // endregion

    //region socket handling start

    fun connect() {
        // Reset so that the new socket can report its own disconnect even if an earlier socket
        // already did.
        disconnectNotified = false
        socket = webSocketProvider.connect(connectionDetails, this)
    }

    //endregion

    //region web socket listener

    override fun onOpen(webSocket: WebSocket, response: Response) {
        // perform handshake using the callback
        messageCallback = socketMessageHandshakeHandler
        // OkHttp may open the socket before connect() has returned and assigned it.
        socket = webSocket
        socket.send(handshakeHandler.getHandshakeData(connectionDetails.handshakeTopic.topic, sessionToken))
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        val logParams = Log.createExtraParam(Log.ExtraParam.connectionId, connectionId)
        logParams[Log.ExtraParam.code.name] = code.toString()
        logParams[Log.ExtraParam.reason.name] = reason
        logger().log(Logger.Severity.DEBUG, "PushMessageWebSocketConnection closed", null, logParams)

        // Does nothing if onClosing already notified the listener for this socket.
        notifyDisconnected(code, reason)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        val logParams = Log.createExtraParam(Log.ExtraParam.connectionId, connectionId)
        logParams[Log.ExtraParam.code.name] = code.toString()
        logParams[Log.ExtraParam.reason.name] = reason
        logger().log(Logger.Severity.DEBUG, "Closing PushMessageWebSocketConnection", null, logParams)

        notifyDisconnected(code, reason)
    }

    override fun onFailure(webSocket: WebSocket, throwable: Throwable, response: Response?) {
        // Failure bypasses notifyDisconnected, so disconnectNotified keeps its current value and a
        // later close can still notify.
        listener.onFailed(throwable)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        messageCallback.onMessage(text)
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteArray) {
        // The bytes are decoded as UTF-8 only for logging; they are not passed to the listener.
        logger().log(
            Logger.Severity.WARN,
            "PushMessageWebSocketConnection received unexpected bytes data",
            null,
            Log.createExtraParam(Log.ExtraParam.data, bytes.toString(Charsets.UTF_8))
        )
    }

    //endregion

    interface MessageCallback {
        fun onMessage(text: String)
    }

    private fun logger(): Logger {
        return AppComponentHolder.getComponentDep().orchestratorInterface.logger
    }

    private fun notifyDisconnected(code: Int, reason: String) {
        // Stops the usual onClosing-then-onClosed sequence from reporting the same disconnect
        // twice.
        if (disconnectNotified) return
        disconnectNotified = true
        listener.onDisconnected(code, reason)
    }
}
