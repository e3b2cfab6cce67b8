package com.calbeza.component.components.pregame_dialog_offer;

/**
 * Drives the pre-game offer dialog. Holds whether the game info being shown was opened from an
 * offer, and hears when a login started from the nav bar has finished.
 */
public class PreGameDialogProvider {
    private boolean isFromOffer;

    public void setIsFromOffer(boolean isFromOffer) {
        this.isFromOffer = isFromOffer;
    }

    public boolean isFromOffer() {
        return isFromOffer;
    }

    /** A login started from the nav bar is through: a game launch that waited for it goes on (none waits yet). */
    public void onLoginFromNavBarFinished() {
    }
}
