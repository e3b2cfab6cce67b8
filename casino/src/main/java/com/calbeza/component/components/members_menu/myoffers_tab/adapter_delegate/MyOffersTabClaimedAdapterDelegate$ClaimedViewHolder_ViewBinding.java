/*
 * Binds each view that ClaimedViewHolder needs to its fields, looking each one up by id inside the
 * given source view. It also wires the cancel-offer and view-all text views to the holder's two
 * click methods. The superclass constructor runs first and binds the free-spins fields the holder
 * inherits, so this class handles only the claimed-offer fields. unbind reverses the work: it
 * clears every field set here, detaches both click listeners, then lets the superclass clear its
 * own fields. A second unbind throws because target is already null.
 */
package com.calbeza.component.components.members_menu.myoffers_tab.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbeza.component.widgets.BonusDial;
import com.calbeza.component.widgets.ChevronButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.shared.component.IdIds;

public class MyOffersTabClaimedAdapterDelegate$ClaimedViewHolder_ViewBinding extends MyOffersTabFreeSpinsAdapterDelegate$FreeSpinsViewHolder_ViewBinding {
  /**
   * The holder whose fields are filled in; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private MyOffersTabClaimedAdapterDelegate.ClaimedViewHolder target;

  /**
   * Kept so unbind can remove the listener from the same view instance it was attached to.
   */
  private View cancelOfferClickView;

  /**
   * Same role as cancelOfferClickView, for the view-all link.
   */
  private View viewAllClickView;

  public MyOffersTabClaimedAdapterDelegate$ClaimedViewHolder_ViewBinding(
      final MyOffersTabClaimedAdapterDelegate.ClaimedViewHolder target, View source) {
    // The parent binding must run first because ClaimedViewHolder extends FreeSpinsViewHolder and
    // its inherited fields are bound there.
    super(target, source);

    this.target = target;

    View view;
    // ButterKnife's required lookups throw an exception naming the quoted field when the id is
    // absent from source, so a layout missing any of these ids fails here at construction rather
    // than later at bind.
    target.textViewDesc = Utils.findRequiredViewAsType(source, IdIds.textViewDesc, "field 'textViewDesc'", TextView.class);
    target.textViewValueTitle = Utils.findRequiredViewAsType(source, IdIds.textViewValueTitle, "field 'textViewValueTitle'", TextView.class);
    target.textViewValueRemaining = Utils.findRequiredViewAsType(source, IdIds.textViewValueRemaining, "field 'textViewValueRemaining'", TextView.class);
    target.myOffersTabBonus = Utils.findRequiredView(source, IdIds.myOffersTabBonus, "field 'myOffersTabBonus'");
    target.freeSpinsLayout = Utils.findRequiredView(source, IdIds.freeSpinsLayout, "field 'freeSpinsLayout'");
    target.myFundsTitle = Utils.findRequiredViewAsType(source, IdIds.myFundsTitle, "field 'myFundsTitle'", TextView.class);
    // The id and the field name differ here: the myFundsValue id fills myFundsAmount, and
    // bonusFundsValue below fills bonusFundsAmount.
    target.myFundsAmount = Utils.findRequiredViewAsType(source, IdIds.myFundsValue, "field 'myFundsAmount'", TextView.class);
    target.myFundsLayout = Utils.findRequiredView(source, IdIds.myFundsLayout, "field 'myFundsLayout'");
    target.myFundsInfo = Utils.findRequiredViewAsType(source, IdIds.myFundsInfo, "field 'myFundsInfo'", ImageView.class);
    target.bonusFundsTitle = Utils.findRequiredViewAsType(source, IdIds.bonusFundsTitle, "field 'bonusFundsTitle'", TextView.class);
    target.bonusFundsAmount = Utils.findRequiredViewAsType(source, IdIds.bonusFundsValue, "field 'bonusFundsAmount'", TextView.class);
    target.bonusFundsLayout = Utils.findRequiredView(source, IdIds.bonusFundsLayout, "field 'bonusFundsLayout'");
    target.bonusFundsInfo = Utils.findRequiredViewAsType(source, IdIds.bonusFundsInfo, "field 'bonusFundsInfo'", ImageView.class);
    target.bonusDial = Utils.findRequiredViewAsType(source, IdIds.bonusDial, "field 'bonusDial'", BonusDial.class);
    target.textViewWageringProgress = Utils.findRequiredViewAsType(source, IdIds.textViewWageringProgress, "field 'textViewWageringProgress'", TextView.class);
    target.textViewOfferExpires = Utils.findRequiredViewAsType(source, IdIds.textViewOfferExpires, "field 'textViewOfferExpires'", TextView.class);
    target.textViewCancellationText = Utils.findRequiredViewAsType(source, IdIds.textViewCancellationText, "field 'textViewCancellationText'", TextView.class);
    // This view is both a field and a click target, so it is found once as a plain View and then
    // cast for the field, with the same instance kept for unbind.
    view = Utils.findRequiredView(source, IdIds.textViewCancelOffer, "field 'textViewCancelOffer' and method 'onTextViewCancelClicked'");
    target.textViewCancelOffer = Utils.castView(view, IdIds.textViewCancelOffer, "field 'textViewCancelOffer'", TextView.class);
    cancelOfferClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives right after another
    // one, so a quick double tap calls onTextViewCancelClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewCancelClicked();
      }
    });
    target.chevronButton = Utils.findRequiredViewAsType(source, IdIds.chevronButton, "field 'chevronButton'", ChevronButton.class);
    target.eligibleGamesArea = Utils.findRequiredView(source, IdIds.eligibleGamesArea, "field 'eligibleGamesArea'");
    target.eligibleGame1 = Utils.findRequiredViewAsType(source, IdIds.eligibleGame1, "field 'eligibleGame1'", ImageView.class);
    target.eligibleGame2 = Utils.findRequiredViewAsType(source, IdIds.eligibleGame2, "field 'eligibleGame2'", ImageView.class);
    target.eligibleGame3 = Utils.findRequiredViewAsType(source, IdIds.eligibleGame3, "field 'eligibleGame3'", ImageView.class);
    target.eligibleGame4 = Utils.findRequiredViewAsType(source, IdIds.eligibleGame4, "field 'eligibleGame4'", ImageView.class);
    // Same find, cast, keep and listen sequence as the cancel button, this time routed to
    // onTextViewViewAllClicked.
    view = Utils.findRequiredView(source, IdIds.textViewViewAll, "field 'textViewViewAll' and method 'onTextViewViewAllClicked'");
    target.textViewViewAll = Utils.castView(view, IdIds.textViewViewAll, "field 'textViewViewAll'", TextView.class);
    viewAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewViewAllClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled before the clearing starts, so any later unbind
    // hits the guard below.
    MyOffersTabClaimedAdapterDelegate.ClaimedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDesc = null;
    target.textViewValueTitle = null;
    target.textViewValueRemaining = null;
    target.myOffersTabBonus = null;
    target.freeSpinsLayout = null;
    target.myFundsTitle = null;
    target.myFundsAmount = null;
    target.myFundsLayout = null;
    target.myFundsInfo = null;
    target.bonusFundsTitle = null;
    target.bonusFundsAmount = null;
    target.bonusFundsLayout = null;
    target.bonusFundsInfo = null;
    target.bonusDial = null;
    target.textViewWageringProgress = null;
    target.textViewOfferExpires = null;
    target.textViewCancellationText = null;
    target.textViewCancelOffer = null;
    target.chevronButton = null;
    target.eligibleGamesArea = null;
    target.eligibleGame1 = null;
    target.eligibleGame2 = null;
    target.eligibleGame3 = null;
    target.eligibleGame4 = null;
    target.textViewViewAll = null;

    // Removing the listeners drops the anonymous listener objects that hold the holder, so the
    // views no longer reach it after unbind.
    cancelOfferClickView.setOnClickListener(null);
    cancelOfferClickView = null;
    viewAllClickView.setOnClickListener(null);
    viewAllClickView = null;

    // The superclass clears its fields last, the reverse of the order the constructor used.
    super.unbind();
  }
}
