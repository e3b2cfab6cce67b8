/*
 * Carries one favourites UI update: an Event tag plus an arbitrary payload, exposed through get
 * and getData.
 */
package com.calbeza.component.components.favourites;

import androidx.annotation.Keep;

@Keep
public class FavouritesUiUpdate<T> {

    public enum Event {
        NOTIFY_DATASET_CHANGED
    }

    public Event event;
    public T data;

    /**
     * Leaves both fields null; the parcel wrapper fills them afterwards.
     */
    public FavouritesUiUpdate() {}

    public FavouritesUiUpdate(Event event, T data) {
        this.event = event;
        this.data = data;
    }

    public Event get() { return event; }

    public T getData() { return data; }
}
