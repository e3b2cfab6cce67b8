package com.calbeza.stubs.content;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * STAND-IN for the content server, which can't be had here: a plain HTTP server on this machine
 * (127.0.0.1, a free port) that answers each feed request (GET or POST) from the data files it is
 * given, JSON in the feeds' short-key format. A request for /a/b answers with the file a/b/V.json
 * for the first query value V that has one (a category name, a game token), else a/b.json, read
 * from the data folder on the class path (content/ in stubs), else the page a/b.html (a game's
 * page, game/<token>) as HTML; a request for an image, /a/b.png, answers with the PNG file a/b.png
 * (the images its data names, under cdn/); with none it answers 404. The actions
 * work on the offers it serves: a claim (by Token) turns an unclaimed offer of the My Offers feed
 * (csp/MyOffers/Content.json) claimed, a cancel takes a claimed one off it, a decline keeps an
 * unclaimed one out of the pre-game offers, an opt-in takes an opt-in offer of the home page; an
 * offer it doesn't serve, or not in that state, gets an error. The errors (E) it answers carry its
 * error domain. The child-support message is due
 * until accepted; Country/Allowed allows the countries listed in csp/Country/Allowed.txt. A test
 * may give a path its own answer (status and body) with serve(). Every request is recorded.
 * Started by the run or test that needs it; start() points the app's setting casino.server.url
 * at it.
 */
public class ContentServer {
    public static final String URL_SETTING = "casino.server.url";
    /** The domain of the errors this server answers. */
    static final String ERROR_DOMAIN = "com.calbeza.bet365APIErrorDomain";

    private final String dataFolder;
    private final Map<String, String[]> given = new HashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    // What the actions change, read from the data on first use.
    private JsonObject myOffers;
    private final Set<String> declined = new HashSet<>();
    private final Set<String> optedIn = new HashSet<>();
    private Boolean childSupportDue;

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
            String acted = act(path, query);
            byte[] file = acted != null ? acted.getBytes(StandardCharsets.UTF_8) : dataFile(path, query);
            if (file == null && (file = resource(dataFolder + path + ".html")) != null) type = "text/html";
            if (file == null && path.endsWith(".png") && (file = resource(dataFolder + path)) != null) type = "image/png";
            if (file != null) {
                status = 200;
                body = file;
            }
        }
        if (type.equals("application/json")) body = withErrorDomain(body);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The answer of a request that reads or changes what the actions change; null: a plain data file. */
    private synchronized String act(String path, String query) throws IOException {
        Map<String, String> p = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            p.put(kv[0], kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        String token = p.get("Token");
        switch (path) {
            case "/csp/MyOffers/Content":
                return offers() == null ? null : offers().toString();
            case "/csp/MyOffers/game": {
                JsonObject feed = json(dataFile(path, query));
                if (feed == null || offers() == null) return null;
                JsonArray open = new JsonArray();
                for (JsonElement offer : feed.getAsJsonArray("M")) {
                    String pt = offer.getAsJsonObject().get("PT").getAsString();
                    if (offer(pt, 1) != null && !declined.contains(pt)) open.add(offer);
                }
                feed.add("M", open);
                return feed.toString();
            }
            case "/csp/MyOffers/Claim":
            case "/csp/MyOffers/ClaimBonus": {
                JsonObject offer = offer(token, 1);
                if (offer == null) return error("No unclaimed offer " + token);
                offer.addProperty("ST", 2);
                offer.remove("CBT");
                offer.remove("CBD");
                return "{\"E\":{\"C\":0},\"P\":[" + offer + "]}";
            }
            case "/csp/MyOffers/Cancel": {
                JsonObject offer = offer(token, 2);
                if (offer == null) return error("No claimed offer " + token);
                offers().getAsJsonArray("P").remove(offer);
                return "{\"E\":{\"C\":0},\"P\":[]}";
            }
            case "/csp/MyOffers/NotInterested":
            case "/csp/MyOffers/NotInterestedInBonus":
                if (offer(token, 1) == null) return error("No unclaimed offer " + token);
                declined.add(token);
                return "{\"E\":{\"C\":0}}";
            case "/csp/Optin/Optin": {
                String id = p.get("offerId");
                JsonElement offerId = optInOffers(json(resource(dataFolder + "/csp/GamesHomePage/Content.json"))).get(id);
                if (offerId == null) {
                    return "{\"Status\":\"OfferIsNotAvailable\"}";
                }
                return "{\"Status\":\"" + (optedIn.add(id) ? "UserHasJustSuccessfullyOptedIn" : "UserHasTriedToOptInButWasAlreadyOptedInToThisOffer")
                        + "\",\"OfferId\":" + offerId + "}";
            }
            case "/csp/ChildSupport/Check": {
                JsonObject check = json(dataFile(path, null));
                check.addProperty("D", childSupportDue());
                return check.toString();
            }
            case "/csp/ChildSupport/Accept":
                if (!childSupportDue()) return error("No message to accept");
                childSupportDue = false;
                return "{\"E\":{\"C\":0}}";
            case "/csp/Country/Allowed": {
                String allowed = new String(resource(dataFolder + "/csp/Country/Allowed.txt"), StandardCharsets.UTF_8);
                return "{\"R\":" + allowed.lines().anyMatch(line -> !line.startsWith("#") && line.trim().equals(p.get("Iso2Code"))) + "}";
            }
            default:
                return null;
        }
    }

    /** The My Offers feed as the actions left it; null when the data has none. */
    private JsonObject offers() throws IOException {
        if (myOffers == null) myOffers = json(resource(dataFolder + "/csp/MyOffers/Content.json"));
        return myOffers;
    }

    /** Whether the child-support message is still to be accepted: at first as ChildSupport/Check.json says. */
    private boolean childSupportDue() throws IOException {
        if (childSupportDue == null) childSupportDue = json(dataFile("/csp/ChildSupport/Check", null)).get("D").getAsBoolean();
        return childSupportDue;
    }

    /** The My Offers offer with this id in this state (1 unclaimed, 2 claimed), else null. */
    private JsonObject offer(String id, int state) throws IOException {
        if (offers() == null) return null;
        for (JsonElement element : offers().getAsJsonArray("P")) {
            JsonObject offer = element.getAsJsonObject();
            if (offer.get("ID").getAsString().equals(id) && offer.get("ST").getAsInt() == state) return offer;
        }
        return null;
    }

    /** The ids of the opt-in calls to action (type 2) anywhere in this JSON, each to the id as the data gives it. */
    private static Map<String, JsonElement> optInOffers(JsonElement json) {
        Map<String, JsonElement> ids = new HashMap<>();
        if (json != null && json.isJsonArray()) {
            for (JsonElement element : json.getAsJsonArray()) ids.putAll(optInOffers(element));
        } else if (json != null && json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            if (object.has("TY") && object.get("TY").getAsInt() == 2 && object.has("ID")) ids.put(object.get("ID").getAsString(), object.get("ID"));
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) ids.putAll(optInOffers(entry.getValue()));
        }
        return ids;
    }

    private static JsonObject json(byte[] data) {
        return data == null ? null : JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The body with this server's error domain in its error (E), a field the app reads by the name errorDomain. */
    private static byte[] withErrorDomain(byte[] body) {
        try {
            JsonObject answer = json(body);
            if (!answer.has("E") || !answer.get("E").isJsonObject() || answer.getAsJsonObject("E").has("errorDomain")) return body;
            answer.getAsJsonObject("E").addProperty("errorDomain", ERROR_DOMAIN);
            return answer.toString().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException notAnObject) {
            return body;
        }
    }

    private static String error(String description) {
        return "{\"E\":{\"C\":1,\"D\":" + new JsonPrimitive(description) + "}}";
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
