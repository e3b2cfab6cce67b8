/*
 * Names the outcomes of an attempt to opt in to an offer, and each constant carries text identical
 * to its own name. getByName maps such text back to a constant and returns None for null, empty or
 * unmatched input. toString returns the stored text, which is what getByName compares against.
 */
package com.calbeza.orchestrator.enums;

public enum OptInStatus {
    None("None"),
    UserIsNotCurrentlyLoggedIn("UserIsNotCurrentlyLoggedIn"),
    UserIsLoggedInAndCanAttemptToOptInNow("UserIsLoggedInAndCanAttemptToOptInNow"),
    UserHasJustSuccessfullyOptedIn("UserHasJustSuccessfullyOptedIn"),
    UserHasTriedToOptInButWasAlreadyOptedInToThisOffer("UserHasTriedToOptInButWasAlreadyOptedInToThisOffer"),
    UserHasTriedToLogInToOptInButAuthenticationFailed("UserHasTriedToLogInToOptInButAuthenticationFailed"),
    UserHasTriedToOptInButSomethingUnexpectedWentWrong("UserHasTriedToOptInButSomethingUnexpectedWentWrong"),
    OfferIsNotAvailable("OfferIsNotAvailable"),
    ;

    private final String text;

    OptInStatus(final String text) {
        this.text = text;
    }


    public static OptInStatus getByName(final String string) {
        if (string == null || string.isEmpty()) {
            return OptInStatus.None;
        }

        for (OptInStatus optInStatus : OptInStatus.values()) {
            // The match is exact and case-sensitive, so "OfferIsNotAvailable" maps to
            // OfferIsNotAvailable but "offerisnotavailable" falls through to None.
            if (optInStatus.toString().equals(string)) {
                return optInStatus;
            }
        }
        return OptInStatus.None; // default
    }


    @Override
    public String toString() {
        return this.text;
    }
}
