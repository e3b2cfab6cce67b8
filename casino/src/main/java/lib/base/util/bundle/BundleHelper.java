package lib.base.util.bundle;

import android.os.Bundle;

/** Small Bundle builders. */
public final class BundleHelper {
    private BundleHelper() {
    }

    /** A Bundle holding the one string value under key. */
    public static Bundle stringBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
