package app.core.common.events;

/** A service event type with the number it travels under. */
public interface EventType {
    int getValue();
}
