package lib.auth.core.events;

/** A status carried by the auth dialogs' and providers' messages; it travels as its ordinal. */
public interface UIEventStatus {
    int ordinal();
}
