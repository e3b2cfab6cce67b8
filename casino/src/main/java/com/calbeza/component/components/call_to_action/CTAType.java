/*
 * Maps call-to-action codes to constants, each holding an integer code and a display label;
 * getByValue turns a stored code back into a constant.
 */
package com.calbeza.component.components.call_to_action;

public enum CTAType {
    Join(0, "Join"),
    Deposit(1, "Deposit"),
    OptIn(2, "OptIn"),
    LaunchGame(3, "Launch Game"),
    LaunchApp(4, "Launch App"),
    OpenLink(5, "Launch Link"),
    LaunchLobby(6, "Launch Lobby"),
    LaunchGameWithToken(7, "Launch Game With Token"),
    LaunchExternalLink(8, "Launch External Link"),
    LaunchLinkInApp(9, "Launch Link In App"),
    /**
     * Code 99 and every unknown code both resolve to None through getByValue.
     */
    None(99, "None");

    public static final CTATypeCompanion Companion;
    private final String type;
    private final int value;

    public static final CTAType getByValue(int value) {
        return Companion.getByValue(value);
    }

    static {
        Companion = new CTATypeCompanion();
    }

    CTAType(int value, String type) {
        this.value = value;
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class CTATypeCompanion {

        private CTATypeCompanion() {
        }

        // First entry with the given value; None when nothing matches.
        public final CTAType getByValue(int value) {
            // Linear scan over all constants; codes are unique, so the first match is the only
            // one. For example 5 gives OpenLink, whose label is Launch Link, while 10 gives None.
            for (CTAType type : CTAType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return CTAType.None;
        }
    }
}
