package com.calbeza.stubs.content;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for the content server, which can't be had here: a plain HTTP server on this machine
 * (127.0.0.1, a free port) that answers each feed request (GET or POST) from the data files it is
 * given, JSON in the feeds' short-key format. A request for /a/b answers with the file a/b/V.json
 * for the first query value V that has one (a category name, a game token), else a/b.json, read
 * from the data folder on the class path (content/ in stubs), else the page a/b.html (a game's
 * page, game/<token>) as HTML; with none it answers 404. A test may
 * give a path its own answer (status and body) with serve(). Every request is recorded.
 * Started by the run or test that needs it; start() points the app's setting casino.server.url
 * at it.
 */
public class ContentServer {
    public static final String URL_SETTING = "casino.server.url";

    private final String dataFolder;
    private final Map<String, String[]> given = new HashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    public ContentServer() {
        this("content");
    }

    /** dataFolder: the class-path folder that holds the data files. */
    public ContentServer(String dataFolder) {
        this.dataFolder = dataFolder;
    }

    /** Answers requests for path (as /csp/Games/List, no query) with this status and body. */
    public synchronized ContentServer serve(String path, int status, String body) {
        given.put(path, new String[]{String.valueOf(status), body});
        return this;
    }

    public ContentServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
        System.setProperty(URL_SETTING, getUrl());
        return this;
    }

    public void stop() {
        server.stop(0);
        System.clearProperty(URL_SETTING);
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** "METHOD /path?query" of each request so far. */
    public List<String> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query));
        exchange.getRequestBody().readAllBytes();

        int status = 404;
        byte[] body = new byte[0];
        String type = "application/json";
        String[] answer;
        synchronized (this) {
            answer = given.get(path);
        }
        if (answer != null) {
            status = Integer.parseInt(answer[0]);
            body = answer[1].getBytes(StandardCharsets.UTF_8);
        } else {
            byte[] file = dataFile(path, query);
            if (file == null && (file = resource(dataFolder + path + ".html")) != null) type = "text/html";
            if (file != null) {
                status = 200;
                body = file;
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private byte[] dataFile(String path, String query) throws IOException {
        String base = dataFolder + path;
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) continue;
                String value = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                byte[] file = resource(base + "/" + value + ".json");
                if (file != null) return file;
            }
        }
        return resource(base + ".json");
    }

    private static byte[] resource(String name) throws IOException {
        if (name.contains("..")) return null;
        try (InputStream in = ContentServer.class.getClassLoader().getResourceAsStream(name)) {
            return in == null ? null : in.readAllBytes();
        }
    }
}
