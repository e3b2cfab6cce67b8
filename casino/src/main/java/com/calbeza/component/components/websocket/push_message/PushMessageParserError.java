/*
 * Exception for a push message that cannot be parsed, carrying a PushMessageParserErrorType
 * alongside its text. The main constructor rejects a null type or message. getMessage is
 * overridden to return the stored text, because the implicit superclass constructor leaves
 * IllegalStateException's own message null.
 */
package com.calbeza.component.components.websocket.push_message;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PushMessageParserError
        extends IllegalStateException {

    private final PushMessageParserErrorType errorType;
    private final String message;

    public PushMessageParserError(PushMessageParserErrorType pushMessageParserErrorType, String message) {
        if (pushMessageParserErrorType == null) {
            Intrinsics.checkNotNullParameter(null, "errorType");
            throw null;
        }
        if (message == null) {
            Intrinsics.checkNotNullParameter(null, "message");
            throw null;
        }
        this.errorType = pushMessageParserErrorType;
        this.message = message;
    }

    // Default-argument constructor: bit 2 of the mask selects an empty message.
    public PushMessageParserError(PushMessageParserErrorType pushMessageParserErrorType, String message, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // With a mask of 2 the passed message is discarded and "" is used; with a mask of 0 it is
        // kept. Other bits have no effect here.
        this(pushMessageParserErrorType, (defaultsMask & 2) != 0 ? "" : message);
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public final PushMessageParserErrorType getErrorType() {
        return this.errorType;
    }
}
