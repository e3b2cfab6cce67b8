/*
 * Maps the integer button code from the feed to a named kind of button.
 */
package com.calbeza.component.components.pregame_dialog_offer;

public enum PregameDialogOfferCtaButtonType {
    Undetermined(0),
    NotInterested(1),
    Continue(2),
    Claim(3);

    public final int type;

    PregameDialogOfferCtaButtonType(final int type) {
        this.type = type;
    }

    /**
     * Scans the four constants in order; a code with no match, such as 5 or -1, falls back to
     * Undetermined instead of throwing.
     */
    public static PregameDialogOfferCtaButtonType getByValue(int type) {
        PregameDialogOfferCtaButtonType out = Undetermined;

        for( PregameDialogOfferCtaButtonType value : PregameDialogOfferCtaButtonType.values() ) {
            if( value.type == type ) {
                out = value;

                break;
            }
        }

        return out;
    }
}
