package lib.auth.core.events;

/** An event type with the int value it is looked up by. */
public interface UIEventTypeValue {
    int getValue();
}
