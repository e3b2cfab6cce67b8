package com.calbeza.component.providers;

/** Answers whether a server-enabled feature is on. */
public interface FeatureChecker {
    boolean isFeatureEnabled(EnabledFeaturesProvider.Feature feature);
}
