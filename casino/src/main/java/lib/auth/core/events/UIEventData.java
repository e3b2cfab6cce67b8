package lib.auth.core.events;

/** What every auth UI event message exposes: its data, its unique id and its type. */
public interface UIEventData<T> {
    T getDataObject();

    Long getUniqueEventId();

    UIEventTypeValue getUIEventType();
}
