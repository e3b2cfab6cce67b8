/*
 * Lists the markets a build can target; isCurrentBuild matches a market's name exactly against the
 * build's flavor market string.
 */
package com.calbeza.orchestrator.enums;

import com.calbeza.orchestrator.AppDep;

public enum Market {
    Row,
    Italy,
    Denmark,
    NewJersey,
    Mexico,

    ;

    public static boolean isCurrentBuild(Market market) {
        return AppDep.getDep().getFlavorMarket().equals(market.name());
    }
}
