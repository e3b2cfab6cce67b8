/*
 * Keeps one process-wide cookie list behind OkHttp's CookieJar interface and mirrors it into a
 * private preferences file. Every read or change locks the list and first calls load, so the saved
 * cookies are merged in once. Each change ends with save, which rewrites the whole file. The
 * instance methods look up or drop auth cookies by name in the same static list, so all instances
 * share it, and reload empties memory so that the file is read again.
 */
package shared.auth.module;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lib.auth.core.AppDependencies;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The auth cookies, kept in the HTTP client's cookie jar and in a preferences file so that they
 * outlive the process: the session cookies (pstk and the "04" session cookie), the
 * alternative-auth cookie and the remembered-username cookie.
 */
public class CookieStorage {
    public static final String PSTK_COOKIE = "pstk";
    public static final String SESSION_04_COOKIE = "aps04";
    public static final String AAAT_COOKIE = "aaat";
    public static final String USERNAME_COOKIE = "usrname";
    private static final String PREFS_NAME = "authModuleCookies";
    private static final String PREFS_KEY = "cookies";

    /**
     * Guarded by its own monitor; loaded records whether the file has already been read into it.
     */
    private static final List<Cookie> cookies = new ArrayList<>();
    private static boolean loaded;

    private static final CookieJar COOKIE_JAR = new CookieJar() {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> received) {
            synchronized (cookies) {
                load();
                for (Cookie cookie : received) {
                    // A received cookie replaces any stored one with the same name, domain and
                    // path. One that has already expired, as a server sends to delete a cookie,
                    // removes the old one and is not added back.
                    removeWhere(c -> c.name().equals(cookie.name()) && c.domain().equals(cookie.domain()) && c.path().equals(cookie.path()));
                    if (cookie.expiresAt() > System.currentTimeMillis()) {
                        cookies.add(cookie);
                    }
                }
                save();
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> matching = new ArrayList<>();
            synchronized (cookies) {
                load();
                for (Cookie cookie : cookies) {
                    // Expired cookies stay in the list but are not sent; matches checks the
                    // domain, the path and the secure flag against the request.
                    if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                        matching.add(cookie);
                    }
                }
            }
            return matching;
        }
    };

    /** Forgets what was read, so that the next use reads the saved cookies again (a new process). */
    public static void reload() {
        synchronized (cookies) {
            cookies.clear();
            loaded = false;
        }
    }

    public static CookieJar getCookieJar() {
        return COOKIE_JAR;
    }

    public void removeAAATCookie() {
        remove(AAAT_COOKIE);
    }

    public void removeAllAuthCookies() {
        synchronized (cookies) {
            load();
            cookies.clear();
            save();
        }
    }

    public String get04SessionToken() {
        return value(SESSION_04_COOKIE);
    }

    public String getPstkSessionToken() {
        return value(PSTK_COOKIE);
    }

    /**
     * Prefers the 04 session value and falls back to pstk when there is no live 04 cookie; returns
     * null when neither exists.
     */
    public String getAnySessionToken() {
        String token = get04SessionToken();
        return token != null ? token : getPstkSessionToken();
    }

    public List<Cookie> get04SessionCookie() {
        return find(SESSION_04_COOKIE);
    }

    public void remove04SessionCookies() {
        remove(SESSION_04_COOKIE);
    }

    public boolean hasUsernameCookie() {
        return !find(USERNAME_COOKIE).isEmpty();
    }

    private static String value(String name) {
        List<Cookie> found = find(name);
        // When several live cookies share the name, for example on two domains, the first one in
        // the list wins.
        return found.isEmpty() ? null : found.get(0).value();
    }

    private static List<Cookie> find(String name) {
        List<Cookie> found = new ArrayList<>();
        synchronized (cookies) {
            load();
            for (Cookie cookie : cookies) {
                if (cookie.name().equals(name) && cookie.expiresAt() > System.currentTimeMillis()) {
                    found.add(cookie);
                }
            }
        }
        return found;
    }

    private static void remove(String name) {
        synchronized (cookies) {
            // Loading before the change keeps save from rewriting the file with only the cookies
            // held in memory so far.
            load();
            removeWhere(c -> c.name().equals(name));
            save();
        }
    }

    private static void removeWhere(java.util.function.Predicate<Cookie> predicate) {
        for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
            if (predicate.test(it.next())) {
                it.remove();
            }
        }
    }

    private static SharedPreferences prefs() {
        // Null until the app's dependencies with a context exist. Until then load leaves loaded
        // false, so a later call retries, and save writes nothing, so changes stay in memory only.
        AppDependencies dep = AppDependencies.getDep();
        Context context = dep == null ? null : dep.getApplicationContext();
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Reads the saved cookies once; each is stored with the URL it was set for. */
    private static void load() {
        if (loaded) {
            return;
        }
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return;
        }
        loaded = true;
        for (String line : prefs.getString(PREFS_KEY, "").split("\n")) {
            int split = line.indexOf(' ');
            // Each line holds a URL, one space and the cookie's header text. A line with no space
            // after some URL text is skipped, and Cookie.parse returns null for text that does not
            // fit the URL.
            HttpUrl url = split > 0 ? HttpUrl.parse(line.substring(0, split)) : null;
            Cookie cookie = url == null ? null : Cookie.parse(url, line.substring(split + 1));
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
    }

    private static void save() {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (Cookie cookie : cookies) {
            // Only persistent cookies are written, plus pstk even when it is a session cookie, so
            // other session cookies last only as long as the process.
            if (cookie.persistent() || cookie.name().equals(PSTK_COOKIE)) {
                // The URL is rebuilt from the domain and the path, with https for a secure cookie,
                // so that load can parse the cookie against a URL it matches.
                String scheme = cookie.secure() ? "https://" : "http://";
                text.append(scheme).append(cookie.domain()).append(cookie.path()).append(' ').append(cookie).append('\n');
            }
        }
        prefs.edit().putString(PREFS_KEY, text.toString()).apply();
    }
}
