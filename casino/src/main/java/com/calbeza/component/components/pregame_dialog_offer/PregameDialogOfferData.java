/*
 * Carries the feed's list of pregame offer dictionaries (Gson key M) plus a flag that marks
 * whether the offer came from the unclaimed path, and packs them into a Bundle. The static wrap
 * delegates to the Companion BundleWrapper, which puts an empty instance in place of null input,
 * sets the flag and calls the inherited asBundle.
 */
package com.calbeza.component.components.pregame_dialog_offer;

import android.os.Bundle;

import com.calbeza.component.feeds.BaseFeedData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PregameDialogOfferData extends BaseFeedData {

    @SerializedName("M")
    private List<? extends PregameDialogOfferDictionary> pregameDialogOfferDictionaryList;

    private boolean isFromUnclaimed;

    public PregameDialogOfferData() {
        super();
    }

    // region Getters

    @SuppressWarnings("unchecked")
    public final List<PregameDialogOfferDictionary> getPregameDialogOfferDictionaryList() {
        // Casts the wildcard field to a plain list type; reading elements is sound, since each one
        // is a PregameDialogOfferDictionary.
        return (List<PregameDialogOfferDictionary>) pregameDialogOfferDictionaryList;
    }

    public final boolean isFromUnclaimed() {
        return isFromUnclaimed;
    }

    public final void setFromUnclaimed(boolean fromUnclaimed) {
        isFromUnclaimed = fromUnclaimed;
    }

    // endregion

    // region Setters

    public final void setPregameDialogOfferDictionaryList(List<? extends PregameDialogOfferDictionary> pregameDialogOfferDictionaryList) {
        this.pregameDialogOfferDictionaryList = pregameDialogOfferDictionaryList;
    }

    // endregion

    // region Helpers

    public static final Bundle wrap(
        PregameDialogOfferData dataIn,
        boolean fromUnclaimed)
    {
        return Companion.wrap(dataIn, fromUnclaimed);
    }

    // endregion

    public static final BundleWrapper Companion = new BundleWrapper();
    public static final class BundleWrapper {

        private BundleWrapper() {
        }

        public final Bundle wrap(
            PregameDialogOfferData dataIn,
            boolean fromUnclaimed)
        {
            PregameDialogOfferData dataOut = dataIn;

            // With null input, a new instance with an empty list is used, so the bundle still
            // carries a list rather than null.
            if( dataOut == null ) {
                dataOut = new PregameDialogOfferData();
                dataOut.setPregameDialogOfferDictionaryList(new ArrayList<>(0));
            }

            // Writes the field directly and overwrites any earlier flag; when dataIn is non-null,
            // the caller's own object is changed.
            dataOut.isFromUnclaimed = fromUnclaimed;

            return dataOut.asBundle();
        }
    }
}
