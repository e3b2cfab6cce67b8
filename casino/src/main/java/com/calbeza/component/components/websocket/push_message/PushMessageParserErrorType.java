package com.calbeza.component.components.websocket.push_message;

/** What was wrong with a push frame that could not be read. */
public enum PushMessageParserErrorType {
    /** No type character or no topic terminator (U+0001). */
    MalformedFrame,
    /** A type, gaming type or bonus type code that no enum knows. */
    UnknownType,
    /** The payload is not the JSON object its type needs. */
    InvalidPayload
}
