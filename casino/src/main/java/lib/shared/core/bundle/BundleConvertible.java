package lib.shared.core.bundle;

import android.os.Bundle;

/** An object that can travel as a Bundle, e.g. in an event sent to the other module. */
public interface BundleConvertible {
    Bundle asBundle();
}
