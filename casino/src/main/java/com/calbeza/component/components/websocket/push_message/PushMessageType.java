/*
 * Push message kinds, each tied to an integer code, with Parser.parse mapping a code back to its
 * kind.
 */
package com.calbeza.component.components.websocket.push_message;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PushMessageType {
    Unknown(-1),
    InitialTopicLoad(20),
    Delta(21),
    ClientAbort(28),
    ClientClose(29);

    public static final Parser Companion;
    private final int value;

    public final int getValue() {
        return this.value;
    }

    static {
        Companion = new Parser(null);
    }

    private PushMessageType(int value) {
        this.value = value;
    }

    public static final class Parser {
        private Parser() {
        }

        public Parser(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Falls back to Unknown when no type has the given value.
        public final PushMessageType parse(int value) {
            // Linear scan over all five constants; for example, 21 returns Delta, while 22 matches
            // none and falls through to Unknown.
            for (PushMessageType pushMessageType : PushMessageType.values()) {
                if (value != pushMessageType.getValue()) continue;
                return pushMessageType;
            }
            return PushMessageType.Unknown;
        }
    }
}
