/*
 * Pairs an Event tag from a fixed set with a payload of any type, read through get and getData or
 * through the public fields.
 */
package com.calbeza.component.components.search;

import androidx.annotation.Keep;

@Keep
public class SearchUiUpdate<T> {

    public enum Event {
        SET_PROGRESS_BAR_VISIBLE,
        REQUEST_SEARCH_FOCUS,
        SHOW_GAME_INFO,
        SHOW_FAILED_TO_LOAD_SCREEN,
        ON_APPLICATION_ERROR_SCREEN,
        ON_DATA_SET_CHANGED
    }

    public Event event;
    public T data;

    /**
     * The Parcelable wrapper needs this no-argument constructor to create the instance before it
     * fills the fields.
     */
    public SearchUiUpdate(){}

    public SearchUiUpdate(Event event, T data){
        this.event = event;
        this.data = data;
    }

    public Event get() {
        return event;
    }

    public T getData() {
        return data;
    }

}
