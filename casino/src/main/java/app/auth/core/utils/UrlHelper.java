package app.auth.core.utils;

import java.util.Locale;

/** A URL string with a scheme test. */
public class UrlHelper {
    private final String url;

    public UrlHelper(String url) {
        this.url = url;
    }

    /** True when the URL's scheme (before ':') is the given one, ignoring case. */
    public boolean startsWith(String scheme) {
        return url != null && url.toLowerCase(Locale.US).startsWith(scheme.toLowerCase(Locale.US) + ":");
    }

    public String get() {
        return url;
    }
}
