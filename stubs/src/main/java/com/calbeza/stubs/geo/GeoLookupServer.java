package com.calbeza.stubs.geo;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for the geolocation service behind the app's GeoLocationApi, which can't be had here:
 * a plain HTTP server on this machine (127.0.0.1, a free port). GET /lookup?lat=..&lng=.. answers
 * {"CountryCode":"XX"} for the first region of geo/regions.txt whose box holds the point, 404 when
 * none does and 400 for a latitude/longitude that is missing or out of range. Started by the run
 * or test that needs it; the app finds it through the casino.geo.url setting.
 */
public class GeoLookupServer {
    public static final String URL_SETTING = "casino.geo.url";

    private final List<String[]> regions = new ArrayList<>();
    private HttpServer server;

    public GeoLookupServer() {
        try (InputStream in = GeoLookupServer.class.getResourceAsStream("/geo/regions.txt");
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.isEmpty() && !line.startsWith("#")) regions.add(line.split("\\|"));
            }
        } catch (IOException e) {
            throw new IllegalStateException("geo/regions.txt unreadable", e);
        }
    }

    public GeoLookupServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/lookup", this::handle);
        server.start();
        System.setProperty(URL_SETTING, "http://127.0.0.1:" + server.getAddress().getPort());
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        double lat = Double.NaN, lng = Double.NaN;
        String query = exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            try {
                if (kv[0].equals("lat")) lat = Double.parseDouble(kv[1]);
                if (kv[0].equals("lng")) lng = Double.parseDouble(kv[1]);
            } catch (RuntimeException ignored) {
                // left NaN: a bad argument
            }
        }
        if (!(Math.abs(lat) <= 90 && Math.abs(lng) <= 180)) {
            reply(exchange, 400, "{\"Error\":\"bad latitude/longitude\"}");
            return;
        }
        for (String[] r : regions) {
            if (lat >= Double.parseDouble(r[1]) && lat <= Double.parseDouble(r[2])
                    && lng >= Double.parseDouble(r[3]) && lng <= Double.parseDouble(r[4])) {
                reply(exchange, 200, "{\"CountryCode\":\"" + r[0] + "\"}");
                return;
            }
        }
        reply(exchange, 404, "{\"Error\":\"no region\"}");
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
