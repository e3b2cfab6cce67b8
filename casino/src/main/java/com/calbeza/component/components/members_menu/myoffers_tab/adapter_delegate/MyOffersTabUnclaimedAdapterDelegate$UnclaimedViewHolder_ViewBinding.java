/*
 * ButterKnife view binding for the unclaimed-offer holder. After the superclass binds the title
 * and T&C link, it binds the description, the T&C summary and the accept button, and sends
 * debounced button taps to onButtonAcceptClicked. unbind clears these fields and detaches the
 * button listener, then lets super.unbind clear the inherited fields and the link listener.
 */
package com.calbeza.component.components.members_menu.myoffers_tab.adapter_delegate;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.shared.component.IdIds;

public class MyOffersTabUnclaimedAdapterDelegate$UnclaimedViewHolder_ViewBinding extends MyOffersTabFreeSpinsAdapterDelegate$FreeSpinsViewHolder_ViewBinding {
  private MyOffersTabUnclaimedAdapterDelegate.UnclaimedViewHolder target;

  /**
   * Held only so that unbind can remove the listener set on the accept button.
   */
  private View viewButtonAccept;

  public MyOffersTabUnclaimedAdapterDelegate$UnclaimedViewHolder_ViewBinding(final MyOffersTabUnclaimedAdapterDelegate.UnclaimedViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.textViewDesc = Utils.findRequiredViewAsType(source, IdIds.textViewDesc, "field 'textViewDesc'", TextView.class);
    target.textViewTCSummary = Utils.findRequiredViewAsType(source, IdIds.textViewTCSummary, "field 'textViewTCSummary'", TextView.class);
    View view;
    // The description names both the field and the click method, so a layout without buttonAccept
    // fails with a message that points at both. castView then throws if the view is not a Button.
    view = Utils.findRequiredView(source, IdIds.buttonAccept, "field 'buttonAccept' and method 'onButtonAcceptClicked'");
    target.buttonAccept = Utils.castView(view, IdIds.buttonAccept, "field 'buttonAccept'", Button.class);
    viewButtonAccept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonAcceptClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyOffersTabUnclaimedAdapterDelegate.UnclaimedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDesc = null;
    target.textViewTCSummary = null;
    target.buttonAccept = null;

    viewButtonAccept.setOnClickListener(null);
    viewButtonAccept = null;

    super.unbind();
  }
}
