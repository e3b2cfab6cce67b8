/*
 * Maps an integer code to its single enum constant through a static fromType that delegates to a
 * Companion holder. The lookup scans the constants and throws for any unmatched code.
 */
package com.calbeza.component.components.websocket.push_message.plugins;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.NoSuchElementException;

public enum GamingPushMessageType {
    GamingBonus(1);

    public static final Companion Companion;
    private final int type;

    private GamingPushMessageType(int type) {
        this.type = type;
    }

    public static final GamingPushMessageType fromType(int type) {
        return Companion.fromType(type);
    }

    public final int getType() {
        return this.type;
    }

    static {
        // Built during class initialisation, with the marker argument passed as null, so the
        // static fromType always has a holder to call.
        Companion = new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The only defined code is 1, so fromType(1) returns GamingBonus and every other value
         * throws NoSuchElementException instead of returning null.
         */
        public final GamingPushMessageType fromType(int type) {
            for (Object element : GamingPushMessageType.values()) {
                if (((GamingPushMessageType) element).getType() == type) {
                    return (GamingPushMessageType) element;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
