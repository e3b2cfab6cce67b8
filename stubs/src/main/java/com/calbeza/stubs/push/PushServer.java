package com.calbeza.stubs.push;

import com.calbeza.stubs.signin.SignInServer;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * STAND-IN for the push-message server, which can't be had here: a plain web-socket server on this
 * machine (127.0.0.1, a free port, OkHttp's MockWebServer) at any path. It answers a client's
 * handshake frame ("#" U+0003 "P" U+0001 [topic ","] "S_" token U+0000) with "100" U+0002 id U+0003
 * when the token is a session that the sign-in stand-in (in the same process) holds, else with
 * "111"; it records every frame it receives and sends the clients it accepted whatever frame it
 * is told to, at once or in answer to a frame it receives. Started by the run or test that needs it; the app finds it through the casino.push.url
 * setting.
 */
public class PushServer {
    public static final String URL_SETTING = "casino.push.url";
    private static final String HANDSHAKE = "#\u0003P\u0001";

    private final MockWebServer server = new MockWebServer();
    private final List<WebSocket> clients = new CopyOnWriteArrayList<>();
    private final List<String> received = new CopyOnWriteArrayList<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final SignInServer signIn;
    private int connections;

    /** signIn: the sign-in stand-in whose sessions the handshakes must carry. */
    public PushServer(SignInServer signIn) {
        this.signIn = signIn;
    }

    /** Starts the server and points the app's setting at it; returns its address. */
    public String start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().withWebSocketUpgrade(new Client());
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        String url = "ws://127.0.0.1:" + server.getPort() + "/";
        System.setProperty(URL_SETTING, url);
        return url;
    }

    public void shutdown() throws IOException {
        System.clearProperty(URL_SETTING);
        server.shutdown();
    }

    /** Sends the frame to every accepted client; false when none is connected. */
    public boolean send(String frame) {
        for (WebSocket client : clients) client.send(frame);
        return !clients.isEmpty();
    }

    /** From now on sends the frame to a client as soon as it sends the received one, before reading its next frame. */
    public void answer(String received, String frame) {
        answers.put(received, frame);
    }

    /** Every text frame received so far, in order. */
    public List<String> getReceived() {
        return received;
    }

    /** Waits until the count of received frames reaches the given one; false on time-out. */
    public boolean awaitReceived(int count, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (received.size() < count && System.currentTimeMillis() < end) TimeUnit.MILLISECONDS.sleep(10);
        return received.size() >= count;
    }

    private final class Client extends WebSocketListener {
        @Override
        public void onMessage(WebSocket webSocket, String text) {
            received.add(text);
            if (answers.containsKey(text)) webSocket.send(answers.get(text));
            if (!text.startsWith(HANDSHAKE)) return;
            int token = text.indexOf("S_");
            int end = text.indexOf('\u0000', token);
            boolean held = token >= 0 && signIn.holdsSession(text.substring(token + 2, end < 0 ? text.length() : end));
            webSocket.send(held ? "100\u0002C" + (++connections) + "\u0003" : "111\u0003");
            if (held) clients.add(webSocket);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            clients.remove(webSocket);
            webSocket.close(code, reason);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            clients.remove(webSocket);
        }
    }
}
