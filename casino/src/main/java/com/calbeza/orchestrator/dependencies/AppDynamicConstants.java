package com.calbeza.orchestrator.dependencies;

import com.calbeza.component.interfaces.DynamicConstants;
import com.calbeza.component.providers.EnabledFeaturesProvider;
import com.calbeza.component.providers.HardcodedFeaturesProvider;

import java.util.ArrayList;
import java.util.List;

import shared.core.app.AppConfig;
import shared.core.app.AppInfo;

/**
 * Build and run-time settings shared by both modules: the features the server enables (the
 * "features enabled" feed's keys; none until it has answered), the market's hard-coded switches,
 * environment, market and application id.
 */
public class AppDynamicConstants implements DynamicConstants {
    private static final String EIGHT_IMMORTALS = "EightImmortals";

    private final AppConfig config;
    private final AppInfo appInfo;
    private final List<String> enabledFeatureKeys = new ArrayList<>();

    public AppDynamicConstants(AppConfig config, AppInfo appInfo) {
        this.config = config;
        this.appInfo = appInfo;
    }

    @Override
    public boolean isFeatureEnabled(EnabledFeaturesProvider.Feature feature) {
        return EnabledFeaturesProvider.Feature.hasFeature(enabledFeatureKeys, feature);
    }

    /** The keys the "features enabled" feed answered with (none for null). */
    public void setEnabledFeatures(List<String> keys) {
        enabledFeatureKeys.clear();
        if (keys != null) enabledFeatureKeys.addAll(keys);
    }

    @Override
    public boolean isFeatureEnabled(HardcodedFeaturesProvider.FeatureType feature) {
        return config.getMarketConstants().getHardcodedFeatures().isFeatureEnabled(feature);
    }

    @Override
    public String getEnvironment() {
        return appInfo.getFlavorEnvironment();
    }

    @Override
    public String getMarket() {
        return appInfo.getFlavorMarket();
    }

    @Override
    public String getApplicationId() {
        return appInfo.getApplicationId();
    }

    /** The EightImmortals variant is a build flavour of its own. */
    @Override
    public boolean isEightImmortals() {
        return appInfo.getFlavor().contains(EIGHT_IMMORTALS);
    }
}
