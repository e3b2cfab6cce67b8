/*
 * Maps display labels to reason constants; parse does a linear, case-sensitive match on the label
 * and returns null when nothing matches.
 */
package com.calbeza.orchestrator.geolocation.api;

public enum CheckReason {

    background("Background"),
    gameRoundStart("Game Round Start");

    public String value;

    CheckReason(String value) {
        this.value = value;
    }

    public static CheckReason parse(String value) {
        for (CheckReason contextType : CheckReason.values()) {
            if (contextType.value.equals(value)) {
                return contextType;
            }
        }
        return null;
    }

}
