/*
 * Answers feature checks as a component module by handing each check to the dynamic constants
 * interface. Its Feature enum gives each feature a short key to look up in a list of enabled keys.
 * It handles no incoming events and is tagged with its class name.
 */
package com.calbeza.component.providers;

import app.shared.component.AppComponentHolder;
import com.calbeza.component.providers.ComponentModule;
import com.calbeza.component.providers.FeatureChecker;

import java.util.List;

public class EnabledFeaturesProvider extends ComponentModule implements FeatureChecker {

    public final static String TAG = EnabledFeaturesProvider.class.getName();

    @Override
    public boolean isFeatureEnabled(Feature feature) {
        return AppComponentHolder.getComponentDep().getDynamicConstantsInterface().isFeatureEnabled(feature);
    }

    public enum Feature {
        POST_MESSAGE("PM"),
        TOGGLE_BALANCE("TB"),
        WIN_LOSS("WL"),
        PERIMETER_CHECKS("PC"),
        MEMBERS_MENU_V8("MMV8");

        private String key;

        Feature(String key) {
            this.key = key;
        }

        /**
         * The match is on the short key, not the enum name: TOGGLE_BALANCE is found only if the
         * list contains "TB".
         */
        public static boolean hasFeature(List<String> enabledFeatures, Feature feature) {
            return enabledFeatures.contains(feature.key);
        }

        public String getKey() {
            return key;
        }
    }

    @Override
    public void handleIncomingEvents() {

    }

    @Override
    public String getModuleTag() {
        return TAG;
    }

}
