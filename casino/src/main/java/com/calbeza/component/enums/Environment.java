/*
 * Deployment environments; isCurrentEnvironment compares the configured environment string to this
 * constant's name ignoring case, so "live" matches Live.
 */
package com.calbeza.component.enums;

import app.shared.component.AppComponentHolder;

public enum Environment {
    DEV, UAT, PreLive, Live;

    public boolean isCurrentEnvironment() {
        return AppComponentHolder.getComponentDep().getDynamicConstantsInterface().getEnvironment().equalsIgnoreCase(name());
    }

}
