/*
 * Loads accounts from users.txt keyed by lower-cased name, then sends every request through one
 * synchronized handler that picks a reply by path. A login first ends the account's earlier
 * sessions, then makes a session and sets the pstk, aps04 and usrname cookies; later requests find
 * their session by the pstk cookie. liveSession drops a session whose idle time on the injectable
 * clock exceeds the account's inactivity limit, except for the two inactivity paths, which look
 * the session up directly. SetPin stores a hashed secret as a device-bound token that later logins
 * redeem. A session holding an identity-check token gets an error from data requests until a POST
 * to the Verify page clears it.
 */
package com.calbeza.stubs.signin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.LongSupplier;

/**
 * STAND-IN for the sign-in server, which can't be had here: a plain HTTP server on this machine
 * (127.0.0.1, a free port) answering the auth module's requests. Accounts come from
 * signin/users.txt, with the alternative logins each allows and its session win/loss; a login
 * checks the password (or the PIN/secret behind an alternative-auth token) and grants no session
 * otherwise. Sessions live in cookies (pstk, aps04), end on logout
 * or after the account's inactivity limit (or when the account logs in again), and carry the account's reality-check interval. An
 * account flagged identity-check must also pass a web page (/Secondary/Verify) before its session
 * serves data.
 * Started by the run or test that needs it; the app finds it through the casino.auth.url setting.
 */
public class SignInServer {
    public static final String URL_SETTING = "casino.auth.url";
    private static final DateTimeFormatter EXPIRY = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSxxx");
    private static final long TOKEN_LIFETIME_DAYS = 30;

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, AltToken> altTokens = new HashMap<>();
    private final List<String> requestLog = new ArrayList<>();
    private HttpServer server;
    private LongSupplier clock = System::currentTimeMillis;

    static final class Account {
        String username, password, country, currency, balance, sportsWinLoss, gamingWinLoss;
        List<String> methods;
        long realityCheckSeconds, inactivitySeconds;
        boolean identityCheck;
    }

    static final class Session {
        Account account;
        String id, standardToken, identityCheckToken;
        long loginAt, lastActivity, lastCheck;
    }

    static final class AltToken {
        Account account;
        String method, secretHash, deviceId;
        OffsetDateTime expiry;
    }

    public SignInServer() {
        try (InputStream in = SignInServer.class.getResourceAsStream("/signin/users.txt");
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] f = line.split("\\|");
                Account a = new Account();
                a.username = f[0]; a.password = f[1]; a.country = f[2]; a.currency = f[3]; a.balance = f[4];
                a.realityCheckSeconds = Long.parseLong(f[5]); a.inactivitySeconds = Long.parseLong(f[6]);
                a.methods = List.of(f[7].split(","));
                a.sportsWinLoss = f[8]; a.gamingWinLoss = f[9];
                a.identityCheck = f.length > 10 && f[10].equals("identity-check");
                accounts.put(a.username.toLowerCase(), a);
            }
        } catch (IOException e) {
            throw new IllegalStateException("signin/users.txt unreadable", e);
        }
    }

    /** Session times (login, activity, checks) are read from this clock in milliseconds; a test may hand in its own. */
    public SignInServer useClock(LongSupplier clock) {
        this.clock = clock;
        return this;
    }

    /** Starts on a free port of 127.0.0.1 and points the casino.auth.url setting at it. */
    public SignInServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty(URL_SETTING, getBaseUrl());
        return this;
    }

    public void stop() {
        server.stop(0);
        System.clearProperty(URL_SETTING);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Whether the session token (the pstk or aps04 cookie's value) is a live session here. */
    public synchronized boolean holdsSession(String token) {
        return liveSession(token) != null;
    }

    /** "METHOD path" of each request received, in order. */
    public synchronized List<String> getRequestLog() {
        return new ArrayList<>(requestLog);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
        requestLog.add(exchange.getRequestMethod() + " " + path);
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        // The inactivity countdown's own requests still reach a session past its limit, so the
        // client can read that no time is left and end it with InactivityLogout.
        boolean inactivityRequest = path.equals("/Session/RemainingInactivityTime") || path.equals("/Session/InactivityLogout");
        Session session = inactivityRequest ? sessions.get(String.valueOf(cookie(exchange, "pstk"))) : liveSession(cookie(exchange, "pstk"));
        if (path.equals("/Secondary/Verify")) {
            identityCheck(exchange, params);
            return;
        }
        String reply;
        // The session's account, else the one whose name this device remembers.
        Account known = session != null ? session.account : accounts.get(String.valueOf(cookie(exchange, "usrname")).toLowerCase());
        switch (path) {
            case "/lp/default.aspx": reply = login(exchange, params); break;
            case "/Authentication/Methods":
                // A device it doesn't know is offered all.
                List<String> methods = known == null ? List.of("Pin", "Touch", "KML") : known.methods;
                reply = "{\"M\":{\"Pin\":" + methods.contains("Pin") + ",\"Touch\":" + methods.contains("Touch") + ",\"KML\":" + methods.contains("KML") + "}}";
                break;
            case "/Authentication/PinValidationRules":
                reply = byStandardToken(params) == null ? error(2, "Not logged in")
                        : "{\"L\":4,\"AllowRepeatedDigits\":false,\"AllowSequentialDigits\":false}";
                break;
            case "/Authentication/SetPin": reply = setPin(params); break;
            case "/Authentication/RevertAuthorisationToken":
                // Only a token issued to this device for the asking account is reverted (it logs in no more); any other is refused.
                AltToken reverted = altTokens.get(params.get("AuthenticationToken"));
                if (reverted != null && reverted.deviceId.equals(params.get("DeviceID")) && reverted.account == known) {
                    altTokens.remove(params.get("AuthenticationToken"));
                    reply = "{\"R\":true}";
                } else {
                    reply = "{\"R\":false," + error(10, "Authentication token not valid").substring(1);
                }
                break;
            case "/Session/AuthenticationState": reply = "{\"A\":" + (session != null) + "}"; break;
            case "/Session/Logout": case "/Session/RealityCheckLogout": case "/Session/InactivityLogout":
                if (session == null) {
                    reply = error(2, "Not logged in");
                } else {
                    sessions.remove(session.id);
                    exchange.getResponseHeaders().add("Set-Cookie", "pstk=; Max-Age=0; Path=/");
                    exchange.getResponseHeaders().add("Set-Cookie", "aps04=; Max-Age=0; Path=/");
                    reply = "{\"R\":true}";
                }
                break;
            default: reply = session == null ? error(2, "Not logged in") : sessionRequest(path, session);
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The identity check a flagged account must pass after its password login: GET shows the page,
     * POST (with the date of birth on file) passes it and sends the page to the app's completion link.
     */
    private void identityCheck(HttpExchange exchange, Map<String, String> p) throws IOException {
        Session session = null;
        for (Session s : sessions.values()) {
            if (s.identityCheckToken != null && s.identityCheckToken.equals(p.get("t"))) session = s;
        }
        String page;
        if (session == null) {
            page = "<html><body><p>This check has expired.</p></body></html>";
        } else if (exchange.getRequestMethod().equals("POST") && session.account.password.equals(p.get("password"))) {
            session.identityCheckToken = null;
            exchange.getResponseHeaders().add("Location", "bet365:secondaryauthcomplete");
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
            return;
        } else {
            page = "<html><body><form method=\"post\"><input type=\"hidden\" name=\"t\" value=\"" + p.get("t")
                    + "\"><p>Confirm it is you: enter your password again.</p><input type=\"password\" name=\"password\">"
                    + "<button type=\"submit\">Confirm</button></form></body></html>";
        }
        byte[] body = page.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "text/html");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String sessionRequest(String path, Session s) {
        long now = clock.getAsLong();
        if (s.identityCheckToken != null) {
            return error(2, "Identity check not passed");
        }
        Account a = s.account;
        switch (path) {
            case "/Session/Data":
                s.lastActivity = now;
                return "{\"U\":" + q(a.username) + ",\"TB\":" + a.balance + ",\"WB\":" + a.balance + ",\"CC\":" + q(a.country)
                        + ",\"CUR\":" + q(a.currency) + ",\"CID\":" + q(Integer.toString(Math.abs(a.username.hashCode()))) + "}";
            case "/realityCheck/PollSessionState":
                long sinceCheck = (now - s.lastCheck) / 1000;
                long next = a.realityCheckSeconds == 0 ? 0 : Math.max(0, a.realityCheckSeconds - sinceCheck);
                return "{\"A\":true,\"I\":" + a.realityCheckSeconds + ",\"D\":" + (now - s.loginAt) / 1000 + ",\"N\":" + next + "}";
            case "/Session/RealityCheckContinue":
                s.lastCheck = now;
                s.lastActivity = now;
                return "{\"R\":true}";
            case "/Session/InactivityContinue":
                s.lastActivity = now;
                return "{\"R\":true}";
            case "/Session/RemainingInactivityTime":
                long left = a.inactivitySeconds == 0 ? Integer.MAX_VALUE : a.inactivitySeconds - (now - s.lastActivity) / 1000;
                return "{\"S\":" + left + ",\"M\":" + a.inactivitySeconds / 60 + "}";
            case "/Session/winloss":
                OffsetDateTime start = OffsetDateTime.ofInstant(java.time.Instant.ofEpochMilli(s.loginAt), ZoneOffset.UTC);
                return "{\"SWL\":" + q(a.sportsWinLoss) + ",\"GWL\":" + q(a.gamingWinLoss) + ",\"SSD\":" + q(start.toLocalDate().toString()) + ",\"SST\":"
                        + q(start.toLocalTime().withNano(0).toString()) + ",\"TZ\":\"UTC\",\"VM\":\"\"}";
            default:
                return error(404, "Unknown request " + path);
        }
    }

    private String login(HttpExchange exchange, Map<String, String> p) {
        String method = p.getOrDefault("AuthenticationMethod", "");
        Account account;
        if ("0".equals(method)) {
            account = accounts.get(p.getOrDefault("txtUsername", "").toLowerCase());
            if (account == null || !account.password.equals(p.get("txtPassword"))) {
                return "{\"R\":false," + error(5, "Login details not recognised").substring(1);
            }
        } else {
            AltToken token = altTokens.get(p.get("AuthenticationToken"));
            if (token == null || !token.method.equals(method) || !token.deviceId.equals(p.get("DeviceID"))
                    || token.expiry.isBefore(OffsetDateTime.now())) {
                return "{\"R\":false," + error(10, "Authentication token not valid").substring(1);
            }
            if (!"3".equals(method) && !token.secretHash.equals(hash(p.get("pin")))) {
                return "{\"R\":false," + error(5, "Passcode not recognised").substring(1);
            }
            account = token.account;
        }
        // One session per account: a login elsewhere ends the account's earlier sessions.
        sessions.values().removeIf(other -> other.account == account);
        Session s = new Session();
        s.account = account;
        s.id = UUID.randomUUID().toString();
        s.standardToken = "0".equals(method) ? UUID.randomUUID().toString() : null;
        s.identityCheckToken = "0".equals(method) && account.identityCheck ? UUID.randomUUID().toString() : null;
        s.loginAt = s.lastActivity = s.lastCheck = clock.getAsLong();
        sessions.put(s.id, s);
        exchange.getResponseHeaders().add("Set-Cookie", "pstk=" + s.id + "; Path=/");
        exchange.getResponseHeaders().add("Set-Cookie", "aps04=" + s.id + "; Max-Age=86400; Path=/");
        exchange.getResponseHeaders().add("Set-Cookie", "usrname=" + account.username + "; Max-Age=2592000; Path=/");
        String check = s.identityCheckToken == null ? ""
                : ",\"KYC\":" + q("http://" + exchange.getRequestHeaders().getFirst("Host") + "/Secondary/Verify?t=" + s.identityCheckToken);
        return "{\"R\":true,\"U\":" + q(account.username) + (s.standardToken == null ? "" : ",\"T\":" + q(s.standardToken)) + check + "}";
    }

    private String setPin(Map<String, String> p) {
        Session s = byStandardToken(p);
        String pin = p.get("pin");
        String method = p.getOrDefault("AuthenticationMethod", "");
        if (s == null) return error(2, "Not logged in");
        if (!method.matches("[1235]") || pin == null || p.get("DeviceID") == null) return error(5, "Setup details missing");
        if ("1".equals(method) && !validPin(pin)) return error(5, "Passcode too weak");
        AltToken token = new AltToken();
        token.account = s.account;
        token.method = method;
        token.secretHash = hash(pin);
        token.deviceId = p.get("DeviceID");
        token.expiry = OffsetDateTime.now(ZoneOffset.UTC).plusDays(TOKEN_LIFETIME_DAYS);
        String id = UUID.randomUUID().toString();
        altTokens.put(id, token);
        return "{\"AT\":" + q(id) + ",\"EX\":" + q(EXPIRY.format(token.expiry)) + "}";
    }

    /** Four digits, not all the same and not a run up or down (the rules /PinValidationRules sends). */
    static boolean validPin(String pin) {
        if (!pin.matches("[0-9]{4}")) return false;
        boolean same = true, up = true, down = true;
        for (int i = 1; i < 4; i++) {
            int step = pin.charAt(i) - pin.charAt(i - 1);
            same &= step == 0; up &= step == 1; down &= step == -1;
        }
        return !(same || up || down);
    }

    private Session byStandardToken(Map<String, String> p) {
        String token = p.get("StandardAuthenticationToken");
        for (Session s : new ArrayList<>(sessions.values())) {
            if (token != null && token.equals(s.standardToken) && liveSession(s.id) != null) return s;
        }
        return null;
    }

    /** The session, or null when there is none or it has passed its inactivity limit (it ends then). */
    private Session liveSession(String id) {
        Session s = id == null ? null : sessions.get(id);
        if (s != null && s.account.inactivitySeconds > 0
                && clock.getAsLong() - s.lastActivity > s.account.inactivitySeconds * 1000) {
            sessions.remove(id);
            return null;
        }
        return s;
    }

    private static String cookie(HttpExchange exchange, String name) {
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) return kv[1];
            }
        }
        return null;
    }

    private static Map<String, String> parse(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null) return map;
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String hash(String secret) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(String.valueOf(secret).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String error(int code, String description) {
        return "{\"E\":{\"C\":" + code + ",\"D\":" + q(description) + "}}";
    }

    private static String q(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
