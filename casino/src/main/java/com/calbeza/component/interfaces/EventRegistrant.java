package com.calbeza.component.interfaces;

import java.util.List;

/** Something that registers on the event bus and remembers which events it has handled. */
public interface EventRegistrant {
    void register();
    void unregister();
    List<Long> getHandledEventIds();
    boolean reKickEvent(long eventId);
}
