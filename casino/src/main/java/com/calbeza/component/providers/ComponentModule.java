package com.calbeza.component.providers;

import com.calbeza.component.interfaces.UIEvent;

import java.util.LinkedList;

import app.shared.component.AppComponentHolder;

/**
 * A module without a screen that takes UI events through its own queue: subscribers add events
 * with addToUIEventQueue, and handleIncomingEvents() drains them at once. A module registers on
 * the bus only when it calls register() (one without subscribers must not).
 */
public abstract class ComponentModule {

    private final LinkedList<UIEvent> uiEvents = new LinkedList<>();

    /** Drains the queue; subclasses take each event with getUiEvent(). */
    public abstract void handleIncomingEvents();

    public abstract String getModuleTag();

    public void register() {
        AppComponentHolder.getComponentDep().getEventBus().register(this);
    }

    public void unregister() {
        AppComponentHolder.getComponentDep().getEventBus().unregister(this);
    }

    public void addToUIEventQueue(UIEvent uiEvent) {
        synchronized (uiEvents) {
            uiEvents.add(uiEvent);
        }
        handleIncomingEvents();
    }

    public boolean hasUIEvents() {
        synchronized (uiEvents) {
            return !uiEvents.isEmpty();
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends UIEvent> T getUiEvent() {
        synchronized (uiEvents) {
            return (T) uiEvents.poll();
        }
    }

    /** Hook called after a subclass has handled one event; nothing more to do by default. */
    public void handleIncomingEvents(UIEvent uiEvent) {
    }
}
