package com.calbeza.component.interfaces;

import com.calbeza.component.providers.EnabledFeaturesProvider;
import com.calbeza.component.providers.HardcodedFeaturesProvider;

/**
 * Build and run-time settings: the server's enabled features, the market's hard-coded switches,
 * environment, market and application id. The orchestrator provides the values.
 */
public interface DynamicConstants {
    boolean isFeatureEnabled(EnabledFeaturesProvider.Feature feature);
    boolean isFeatureEnabled(HardcodedFeaturesProvider.FeatureType feature);
    String getEnvironment();
    String getMarket();
    String getApplicationId();
    boolean isEightImmortals();
}
