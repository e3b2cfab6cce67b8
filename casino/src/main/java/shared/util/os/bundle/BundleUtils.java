/*
 * Builds a Bundle with one string entry under the given key, for callers that need only a single
 * value.
 */
package shared.util.os.bundle;

import android.os.Bundle;

/** Bundle helpers. */
public final class BundleUtils {

    private BundleUtils() {
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
