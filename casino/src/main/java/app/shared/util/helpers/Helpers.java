package app.shared.util.helpers;

import android.os.Bundle;

/** Small helpers shared by the auth dialogs. */
public final class Helpers {
    private Helpers() { }

    /** Appends the parts to the builder and returns the whole text. */
    public static String concat(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
