package com.calbeza.component.interfaces;

import java.util.concurrent.atomic.AtomicLong;

/** Contract of every UI event that is posted on the bus, queued by a screen or cached. */
public interface UIEvent {
    Object getDataObject();
    String getUIEventCacheTag();
    UiEventType getUIEventType();
    Long getUniqueEventId();
    boolean isAllowedToBeStoredInOnSavedInstanceState();
    boolean isPersistent();
    boolean isTransient();
    void persistEvent();
    void setIsPersistent(boolean isPersistent);
    void setIsTransient(boolean isTransient);
    void setUniqueEventId(AtomicLong uniqueEventId);
    boolean shouldConvert();
}
