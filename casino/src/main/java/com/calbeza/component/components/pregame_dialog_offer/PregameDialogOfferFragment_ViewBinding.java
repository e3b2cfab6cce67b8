/*
 * Connects the fragment's view fields to the inflated layout and sends taps on five views to the
 * fragment's handlers. The constructor looks each view up by id under the source view, casts it to
 * the field's type and, for clickable views, installs a debouncing listener that calls the
 * matching fragment method. unbind undoes both steps, nulling every bound field on the fragment
 * and clearing the five listeners. The constructor must run before the fragment reads any bound
 * field, and unbind may run only once, after which those fields read null.
 */
package com.calbeza.component.components.pregame_dialog_offer;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbeza.component.widgets.LoadingButton;

import app.shared.component.IdIds;

/**
 * Binds the layout's views to the fragment's fields and wires its click handlers. The views with
 * handlers are kept in fields so unbind can detach them.
 */
public class PregameDialogOfferFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so a null value marks the bindings as already
     * cleared.
     */
    private PregameDialogOfferFragment target;

    /**
     * Only views that received a listener are stored; views bound without a handler are reached
     * through the fragment's fields alone.
     */
    private View viewLayoutTermsConditions;
    private View viewButtonPositive;
    private View viewButtonNegative;
    private View viewTextViewViewAll;
    private View viewLinearLayoutImageClose;

    /**
     * source must contain every id looked up below, including linearLayoutImageClose, which is
     * used for its click handler only.
     */
    public PregameDialogOfferFragment_ViewBinding(final PregameDialogOfferFragment target, View source) {
        this.target = target;

        // Scratch reference reused for each view that needs both a field and a listener.
        View view;
        // Each required lookup fails at once when the layout lacks the id or the view has another
        // type.
        target.imageViewOffer = Utils.findRequiredViewAsType(source, IdIds.imageViewOffer, "field 'imageViewOffer'", ImageView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, IdIds.textViewTitle, "field 'textViewTitle'", TextView.class);
        target.textViewDescription = Utils.findRequiredViewAsType(source, IdIds.textViewDescription, "field 'textViewDescription'", TextView.class);
        // Lookup and cast are split so the uncast view can also be stored and given a listener;
        // the description names both the field and the method for the error message.
        view = Utils.findRequiredView(source, IdIds.buttonPositive, "field 'positiveButton' and method 'onClick'");
        target.positiveButton = Utils.castView(view, IdIds.buttonPositive, "field 'positiveButton'", LoadingButton.class);
        viewButtonPositive = view;
        // Positive, negative and terms taps all go to the same onClick, which branches on the view
        // id. The fragment later replaces the positive button's listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // v is the tapped view, so onClick can tell the three sources apart by id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, IdIds.buttonNegative, "field 'negativeButton' and method 'onClick'");
        target.negativeButton = Utils.castView(view, IdIds.buttonNegative, "field 'negativeButton'", Button.class);
        viewButtonNegative = view;
        // ButterKnife's debouncing listener drops a second click that arrives in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as a plain View, so no cast is needed.
        target.viewDivider = Utils.findRequiredView(source, IdIds.viewDivider, "field 'viewDivider'");
        view = Utils.findRequiredView(source, IdIds.layoutTermsConditions, "field 'layoutTermsConditions' and method 'onClick'");
        // The header row is the tap target for toggling the terms, not the title or chevron inside
        // it.
        target.layoutTermsConditions = Utils.castView(view, IdIds.layoutTermsConditions, "field 'layoutTermsConditions'", LinearLayout.class);
        viewLayoutTermsConditions = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.textViewTermsConditionsTitle = Utils.findRequiredViewAsType(source, IdIds.textViewTermsConditionsTitle, "field 'textViewTermsConditionsTitle'", TextView.class);
        target.imageViewTermsConditionsChev = Utils.findRequiredViewAsType(source, IdIds.imageViewTermsConditionsChev, "field 'imageViewTermsConditionsChev'", ImageView.class);
        target.scrollViewTermsConditions = Utils.findRequiredViewAsType(source, IdIds.scrollViewTermsConditions, "field 'scrollViewTermsConditions'", NestedScrollView.class);
        target.textViewTermsConditions = Utils.findRequiredViewAsType(source, IdIds.textViewTermsConditions, "field 'textViewTermsConditions'", TextView.class);
        // offerClaimedArea, buttonsArea and eligibleGamesArea are only shown or hidden, so they
        // stay plain Views.
        target.offerClaimedArea = Utils.findRequiredView(source, IdIds.offerClaimedArea, "field 'offerClaimedArea'");
        target.buttonsArea = Utils.findRequiredView(source, IdIds.buttonsArea, "field 'buttonsArea'");
        target.imageViewOfferClaimed = Utils.findRequiredViewAsType(source, IdIds.imageViewOfferClaimed, "field 'imageViewOfferClaimed'", ImageView.class);
        target.textViewOfferClaimed = Utils.findRequiredViewAsType(source, IdIds.textViewOfferClaimed, "field 'textViewOfferClaimed'", TextView.class);
        target.eligibleGamesArea = Utils.findRequiredView(source, IdIds.eligibleGamesArea, "field 'eligibleGamesArea'");
        // The four pods get separate fields; the fragment gathers them into an array in this slot
        // order, so slot 1 shows the first eligible game.
        target.eligibleGame1 = Utils.findRequiredViewAsType(source, IdIds.eligibleGame1, "field 'eligibleGame1'", ImageView.class);
        target.eligibleGame2 = Utils.findRequiredViewAsType(source, IdIds.eligibleGame2, "field 'eligibleGame2'", ImageView.class);
        target.eligibleGame3 = Utils.findRequiredViewAsType(source, IdIds.eligibleGame3, "field 'eligibleGame3'", ImageView.class);
        target.eligibleGame4 = Utils.findRequiredViewAsType(source, IdIds.eligibleGame4, "field 'eligibleGame4'", ImageView.class);
        view = Utils.findRequiredView(source, IdIds.textViewViewAll, "field 'textViewViewAll' and method 'onTextViewViewAllClicked'");
        target.textViewViewAll = Utils.castView(view, IdIds.textViewViewAll, "field 'textViewViewAll'", TextView.class);
        viewTextViewViewAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler takes no argument, so the tapped view is not passed on.
                target.onTextViewViewAllClicked();
            }
        });
        target.textViewEligibleGames = Utils.findRequiredViewAsType(source, IdIds.textViewEligibleGames, "field 'textViewEligibleGames'", TextView.class);
        // Typed as FrameLayout to match the field; the fragment toggles its visibility and
        // clickability for the global loading overlay.
        target.progressBarContainer = Utils.findRequiredViewAsType(source, IdIds.progressBarContainer, "field 'progressBarContainer'", FrameLayout.class);
        // The close view has no field, only a click handler, so it is kept only to clear its
        // listener.
        view = Utils.findRequiredView(source, IdIds.linearLayoutImageClose, "method 'onLinearLayoutImageCloseClicked'");
        viewLinearLayoutImageClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLinearLayoutImageCloseClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local because this.target is nulled before the fields are cleared.
        PregameDialogOfferFragment target = this.target;
        // A second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before any field is cleared, so later calls hit the check above.
        this.target = null;

        // Once these are null, fragment code that reads a bound field must guard against null.
        target.imageViewOffer = null;
        target.textViewTitle = null;
        target.textViewDescription = null;
        target.positiveButton = null;
        target.negativeButton = null;
        target.viewDivider = null;
        target.layoutTermsConditions = null;
        target.textViewTermsConditionsTitle = null;
        target.imageViewTermsConditionsChev = null;
        target.scrollViewTermsConditions = null;
        target.textViewTermsConditions = null;
        target.offerClaimedArea = null;
        target.buttonsArea = null;
        target.imageViewOfferClaimed = null;
        target.textViewOfferClaimed = null;
        target.eligibleGamesArea = null;
        target.eligibleGame1 = null;
        target.eligibleGame2 = null;
        target.eligibleGame3 = null;
        target.eligibleGame4 = null;
        target.textViewViewAll = null;
        target.textViewEligibleGames = null;
        target.progressBarContainer = null;

        // Clearing the listeners stops the views from holding on to the fragment through the
        // anonymous click handlers.
        viewButtonPositive.setOnClickListener(null);
        // Each stored view is released only after its listener is removed, so the order within
        // each pair matters.
        viewButtonPositive = null;
        viewButtonNegative.setOnClickListener(null);
        viewButtonNegative = null;
        viewLayoutTermsConditions.setOnClickListener(null);
        viewLayoutTermsConditions = null;
        viewTextViewViewAll.setOnClickListener(null);
        viewTextViewViewAll = null;
        // The close view is detached the same way, although no fragment field refers to it.
        viewLinearLayoutImageClose.setOnClickListener(null);
        viewLinearLayoutImageClose = null;
    }
}
