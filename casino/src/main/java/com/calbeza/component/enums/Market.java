/*
 * Build markets; isCurrentBuild compares the configured market string to the given constant's name
 * ignoring case, so "italy" matches Italy, and a null argument throws.
 */
package com.calbeza.component.enums;

import app.shared.component.AppComponentHolder;

public enum Market {
    Row, Italy, Denmark, NewJersey, Mexico;

    public static boolean isCurrentBuild(Market market) {
        return AppComponentHolder.getComponentDep().getDynamicConstantsInterface().getMarket().equalsIgnoreCase(market.name());
    }

}
