package com.calbeza.component.fragments;

import android.os.Handler;
import android.os.Looper;

import android.os.Bundle;
import android.os.Parcelable;

import com.calbeza.component.interfaces.UIEvent;
import com.calbeza.component.interfaces.UiEventType;
import com.calbeza.notabene.Parcels;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A screen's queue of UI events. Events that arrive while the screen is not ready are held and
 * handed out in order once it is; the ids of handled events are kept so that a re-posted event is
 * not applied twice. The queue survives in the saved instance state (only the events that allow
 * it).
 */
public class EventQueueHandler {

    /** Whether the owner can apply UI events now. */
    public interface QueueReadinessCheck {
        boolean isReadyToUpdateQueue();
    }

    private static final String SAVED_EVENTS_KEY = "_SAVED_UI_EVENTS";
    private static final String HANDLED_IDS_KEY = "_HANDLED_EVENT_IDS";

    private final QueueReadinessCheck readinessCheck;
    private final UiReadyCallback uiReadyCallback;
    private final String tag;
    private final LinkedList<UIEvent> queue = new LinkedList<>();
    private final List<Long> handledEventIds = new ArrayList<>();

    public EventQueueHandler(QueueReadinessCheck readinessCheck, UiReadyCallback uiReadyCallback, String tag) {
        this.readinessCheck = readinessCheck;
        this.uiReadyCallback = uiReadyCallback;
        this.tag = tag;
    }

    /**
     * Queues the event unless it was handled already, and lets the owner apply it when ready. An
     * event posted on another thread (a feed's result) is queued on the main thread.
     */
    public void addToEventQueue(UIEvent uiEvent) {
        if (uiEvent == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> addToEventQueue(uiEvent));
            return;
        }
        Long id = uiEvent.getUniqueEventId();
        if (id != null && handledEventIds.contains(id)) {
            return;
        }
        queue.add(uiEvent);
        setQueueReadyToBeUpdated();
    }

    /** Hands the queued events to the owner if it is ready. */
    public void setQueueReadyToBeUpdated() {
        if (hasEvents() && readinessCheck.isReadyToUpdateQueue()) {
            uiReadyCallback.uiReadyToBeUpdated();
        }
    }

    public boolean hasEvents() {
        return !queue.isEmpty();
    }

    /** Takes the next event off the queue and records it as handled; null when empty. */
    public UIEvent getEvent() {
        UIEvent uiEvent = queue.poll();
        if (uiEvent != null && uiEvent.getUniqueEventId() != null) {
            handledEventIds.add(uiEvent.getUniqueEventId());
        }
        return uiEvent;
    }

    public void addToHandledEvents(UiEventType eventType, long eventId) {
        if (!handledEventIds.contains(eventId)) {
            handledEventIds.add(eventId);
        }
    }

    public List<Long> getHandledEventIds() {
        return handledEventIds;
    }

    /** Forgets that the event was handled, so it is applied again when re-posted; true if it was. */
    public boolean reKickEvent(long eventId) {
        return handledEventIds.remove(Long.valueOf(eventId));
    }

    public void onSaveInstanceState(Bundle outState) {
        ArrayList<Parcelable> saved = new ArrayList<>();
        for (UIEvent uiEvent : queue) {
            if (uiEvent.isAllowedToBeStoredInOnSavedInstanceState()) {
                saved.add(Parcels.wrap(uiEvent));
            }
        }
        outState.putParcelableArrayList(tag + SAVED_EVENTS_KEY, saved);
        long[] ids = new long[handledEventIds.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = handledEventIds.get(i);
        }
        outState.putLongArray(tag + HANDLED_IDS_KEY, ids);
    }

    public void addSavedUIEvents(Bundle savedInstanceState) {
        long[] ids = savedInstanceState.getLongArray(tag + HANDLED_IDS_KEY);
        if (ids != null) {
            for (long id : ids) {
                addToHandledEvents(null, id);
            }
        }
        ArrayList<Parcelable> saved = savedInstanceState.getParcelableArrayList(tag + SAVED_EVENTS_KEY);
        if (saved != null) {
            for (Parcelable parcelable : saved) {
                queue.add(Parcels.<UIEvent>unwrap(parcelable));
            }
        }
    }
}
