/*
 * ButterKnife view binding for the expired-offer holder. The superclass constructor runs first and
 * binds the title and the T&C link with its click listener. This one then binds the required
 * description and expired text views. unbind clears its two fields, then calls super.unbind to
 * clear the inherited ones and the listener.
 */
package com.calbeza.component.components.members_menu.myoffers_tab.adapter_delegate;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import app.shared.component.IdIds;

public class MyOffersTabExpiredAdapterDelegate$ExpiredViewHolder_ViewBinding extends MyOffersTabFreeSpinsAdapterDelegate$FreeSpinsViewHolder_ViewBinding {
  private MyOffersTabExpiredAdapterDelegate.ExpiredViewHolder target;

  public MyOffersTabExpiredAdapterDelegate$ExpiredViewHolder_ViewBinding(MyOffersTabExpiredAdapterDelegate.ExpiredViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.textViewDesc = Utils.findRequiredViewAsType(source, IdIds.textViewDesc, "field 'textViewDesc'", TextView.class);
    target.textViewExpired = Utils.findRequiredViewAsType(source, IdIds.textViewExpired, "field 'textViewExpired'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOffersTabExpiredAdapterDelegate.ExpiredViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDesc = null;
    target.textViewExpired = null;

    super.unbind();
  }
}
