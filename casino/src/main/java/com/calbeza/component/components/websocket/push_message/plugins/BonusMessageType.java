/*
 * Maps integer codes to the four enum constants and back. Each constant stores its code,
 * getMessageType returns it, and the static fromType delegates to the shared Companion instance,
 * which does the actual lookup.
 */
package com.calbeza.component.components.websocket.push_message.plugins;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.NoSuchElementException;

public enum BonusMessageType {
    WageringCompletion(1),
    RedeemedByThreshold(2),
    NowPlayingWithBonusFunds(3),
    LostBonusFunds(4);

    public static final Companion Companion;
    private final int messageType;

    private BonusMessageType(int messageType) {
        this.messageType = messageType;
    }

    public static final BonusMessageType fromType(int messageType) {
        return Companion.fromType(messageType);
    }

    public final int getMessageType() {
        return this.messageType;
    }

    static {
        // The Companion instance is created once when the enum class initialises, so fromType is
        // usable as soon as any constant is.
        Companion = new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Scans values() in declaration order and returns the first constant whose code matches.
         * Codes are 1 to 4, so fromType(3) gives NowPlayingWithBonusFunds, while fromType(0) or
         * fromType(5) finds nothing and throws NoSuchElementException.
         */
        public final BonusMessageType fromType(int messageType) {
            for (Object element : BonusMessageType.values()) {
                if (((BonusMessageType) element).getMessageType() == messageType) {
                    return (BonusMessageType) element;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
