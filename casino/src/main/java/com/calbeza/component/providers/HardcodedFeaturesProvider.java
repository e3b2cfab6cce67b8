package com.calbeza.component.providers;

import app.shared.component.AppComponentHolder;

/**
 * Provides access to the hard-coded feature switches
 */
public final class HardcodedFeaturesProvider {

    public enum ProductFeature implements FeatureType {
        ScheduledGames,
        DualDropBanner,
        RateMyApp,
        MembersMenuV8,
        EscalatedActivity
    }

    public enum RegulatedFeature implements FeatureType {
        RealityChecks,
        LastLoginTime,
        DemoMode,
        InactivityAlerts,
        MyOffers,
        SessionHeaderDisplay,
        PostLoginDialog,
        SuppressInactivityInGame,
        GeoLocation,
        PostLogoutDialog,
        ChildSupport,
        WinLoss,
        SessionKick,
        ForceCloseLogout,
        ServerTimeDisplay,
        SessionHeaderInGameDisplay
    }

    public enum UnderDevelopmentFeature implements FeatureType {
        BonusTool,
        FreeSpins
    }

    /**
     * Returns true if the provided feature is enabled / accessible, false otherwise
     * @param feature The feature to check
     * @return True if the feature is enabled, false otherwise
     */
     public final boolean isFeatureEnabled(FeatureType feature) {
         // Looked up on each call rather than held in a field.
         AppComponentHolder componentDep = AppComponentHolder.getComponentDep();
         return componentDep.getDynamicConstantsInterface().isFeatureEnabled(feature);
     }

     /**
      * Marker interface so product, regulated and under-development switches all pass through one
      * isFeatureEnabled check.
      */
     public interface FeatureType {

     }

}
