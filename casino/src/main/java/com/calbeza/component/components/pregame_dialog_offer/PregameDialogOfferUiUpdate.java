/*
 * Pairs an Event, which tells the dialog what happened, with an optional payload of any type T,
 * read back through get() and getData(). @Keep asks code shrinking to leave the class and its
 * members as they are.
 */
package com.calbeza.component.components.pregame_dialog_offer;

import androidx.annotation.Keep;

@Keep
public class PregameDialogOfferUiUpdate<T> {

    //<editor-fold defaultstate="collapsed" desc="ENUMS">
    public enum Event {
        CLOSE,
        LOADING_GLOBAL,
        LOADING_CLAIM,
        OFFER_WITH_MULTIPLE_GAMES_CLAIMED
    }
    // </editor-fold>

    public Event event;
    public T data;

    public PregameDialogOfferUiUpdate() {
        //Required empty Parcel constructor
    }

    public PregameDialogOfferUiUpdate(final Event event, final T data) {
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
