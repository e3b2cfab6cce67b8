/*
 * ButterKnife view binding for the completed-offer holder. The superclass constructor runs first
 * and binds the title and T&C link, and this one then looks up the required description and OC
 * text views in source. unbind clears its own two fields before calling super.unbind, and a second
 * unbind throws IllegalStateException.
 */
package com.calbeza.component.components.members_menu.myoffers_tab.adapter_delegate;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import app.shared.component.IdIds;

public class MyOffersTabCompletedAdapterDelegate$CompletedViewHolder_ViewBinding extends MyOffersTabFreeSpinsAdapterDelegate$FreeSpinsViewHolder_ViewBinding {
  private MyOffersTabCompletedAdapterDelegate.CompletedViewHolder target;

  public MyOffersTabCompletedAdapterDelegate$CompletedViewHolder_ViewBinding(MyOffersTabCompletedAdapterDelegate.CompletedViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.textViewDesc = Utils.findRequiredViewAsType(source, IdIds.textViewDesc, "field 'textViewDesc'", TextView.class);
    target.textViewOC = Utils.findRequiredViewAsType(source, IdIds.textViewOC, "field 'textViewOC'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOffersTabCompletedAdapterDelegate.CompletedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDesc = null;
    target.textViewOC = null;

    super.unbind();
  }
}
