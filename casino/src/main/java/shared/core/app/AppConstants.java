package shared.core.app;

import com.calbeza.component.providers.HardcodedFeaturesProvider.FeatureType;
import com.calbeza.component.providers.HardcodedFeaturesProvider.ProductFeature;
import com.calbeza.component.providers.HardcodedFeaturesProvider.RegulatedFeature;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Market constants of this build, fixed before the Application exists. */
public final class AppConstants {
    /** Locale the whole app runs in, whatever the device's. */
    public static final String ENFORCED_LOCALE = "en_US";

    /** Fixed values of the market's sign-in requests. */
    public static final Map<String, String> AUTHENTICATION_PARAMETERS;

    static {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("platform", "Android");
        parameters.put("Device", "Android");
        parameters.put("pid", "41");
        AUTHENTICATION_PARAMETERS = Collections.unmodifiableMap(parameters);
    }

    /** Switches that are on in this market. */
    public static final FeatureType[] HARDCODED_FEATURES = {
            ProductFeature.RateMyApp,
            RegulatedFeature.RealityChecks,
            RegulatedFeature.LastLoginTime,
            RegulatedFeature.InactivityAlerts,
            RegulatedFeature.MyOffers,
            RegulatedFeature.SessionHeaderDisplay,
            RegulatedFeature.PostLoginDialog,
            RegulatedFeature.GeoLocation,
            RegulatedFeature.PostLogoutDialog,
            RegulatedFeature.ForceCloseLogout,
            RegulatedFeature.ServerTimeDisplay,
    };

    private AppConstants() {
    }
}
