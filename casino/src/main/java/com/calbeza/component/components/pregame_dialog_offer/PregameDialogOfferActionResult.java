/*
 * Encodes the outcome of the pregame offer dialog as an int so it can travel in a Bundle. asBundle
 * stores the value under one fixed key, and fromBundle reads it back through getByValue, which
 * turns any unknown value into abort.
 */
package com.calbeza.component.components.pregame_dialog_offer;

import android.os.Bundle;

public enum PregameDialogOfferActionResult {
    continueGameLaunch(0),
    reloadGame(1),
    abort(2);

    private static final String BUNDLE_KEY_PREGAME_DIALOG_OFFER_ACTION_RESULT_VALUE = "BUNDLE_KEY_PREGAME_DIALOG_OFFER_ACTION_RESULT_VALUE";

    public int value;

    PregameDialogOfferActionResult(final int value) {
        this.value = value;
    }

    public static PregameDialogOfferActionResult getByValue(int toMatch) {
        PregameDialogOfferActionResult out = abort;
        for( final PregameDialogOfferActionResult type : values() ) {
            if( type.value == toMatch ) {
                out = type;

                break;
            }
        }

        return out;
    }

    public Bundle asBundle() {
        final Bundle out = new Bundle();

        out.putInt(BUNDLE_KEY_PREGAME_DIALOG_OFFER_ACTION_RESULT_VALUE, this.value);

        return out;
    }

    public static PregameDialogOfferActionResult fromBundle(final Bundle originBundle) {
        // getInt returns 0 when the key is absent, so a bundle without it maps to
        // continueGameLaunch, not abort; a stored 7 matches nothing and gives abort.
        return getByValue(originBundle.getInt(BUNDLE_KEY_PREGAME_DIALOG_OFFER_ACTION_RESULT_VALUE));
    }
}
