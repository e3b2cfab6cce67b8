package shared.core.api.features;

import com.calbeza.component.providers.HardcodedFeaturesProvider.FeatureType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The market's hard-coded feature switches: a switch is on when it is listed. */
public class HardcodedFeatures {
    private final Set<FeatureType> enabled;

    public HardcodedFeatures(FeatureType[] enabledFeatures) {
        enabled = new HashSet<>(Arrays.asList(enabledFeatures));
    }

    public boolean isFeatureEnabled(FeatureType feature) {
        return enabled.contains(feature);
    }
}
