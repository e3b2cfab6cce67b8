package com.calbeza.component.uiEvents;

import android.os.Bundle;

import com.calbeza.component.interfaces.UIEvent;

import app.shared.component.AppComponentHolder;

/**
 * A UI event in the form every module understands: its type (by code), a Bundle and the storage
 * flags. Building one from a component event posts it on the bus for the other modules; the
 * receiving side builds its own event from it (see UIEventMessage(UiEventData)).
 */
public class UiEventData {

    private final UIEventMessageType eventType;
    private final Bundle dataObject;
    private final boolean isPersistent;
    private final boolean isTransient;
    private final long uniqueEventId;

    /** Wraps a component event and sends it to the other modules. */
    public UiEventData(UIEvent uiEvent, Bundle data) {
        this((UIEventMessageType) uiEvent.getUIEventType(), data, uiEvent.isPersistent(), uiEvent.isTransient(),
                uiEvent.getUniqueEventId() == null ? 0L : uiEvent.getUniqueEventId());
        AppComponentHolder.getComponentDep().getEventBus().post(this);
    }

    /** An event that arrived from another module, by its code; nothing is posted. */
    public UiEventData(int eventCode, Bundle data, boolean isPersistent, boolean isTransient, long uniqueEventId) {
        this(UIEventMessageType.getUIMessageType(eventCode), data, isPersistent, isTransient, uniqueEventId);
    }

    private UiEventData(UIEventMessageType eventType, Bundle data, boolean isPersistent, boolean isTransient, long uniqueEventId) {
        this.eventType = eventType;
        this.dataObject = data;
        this.isPersistent = isPersistent;
        this.isTransient = isTransient;
        this.uniqueEventId = uniqueEventId;
    }

    public UIEventMessageType getUIEventType() {
        return eventType;
    }

    public Object getDataObject() {
        return dataObject;
    }

    public boolean isPersistent() {
        return isPersistent;
    }

    public boolean isTransient() {
        return isTransient;
    }

    public long getUniqueEventId() {
        return uniqueEventId;
    }
}
