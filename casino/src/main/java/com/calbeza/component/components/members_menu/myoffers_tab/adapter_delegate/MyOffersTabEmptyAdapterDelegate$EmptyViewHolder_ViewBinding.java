/*
 * ButterKnife view binding for the empty-state holder. It binds only the no-offers text view and
 * throws if source lacks it. It has no superclass binding because the empty holder does not extend
 * the free-spins one. unbind nulls the field and throws if it is called twice.
 */
package com.calbeza.component.components.members_menu.myoffers_tab.adapter_delegate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.shared.component.IdIds;

public class MyOffersTabEmptyAdapterDelegate$EmptyViewHolder_ViewBinding implements Unbinder {
  private MyOffersTabEmptyAdapterDelegate.EmptyViewHolder target;

  public MyOffersTabEmptyAdapterDelegate$EmptyViewHolder_ViewBinding(MyOffersTabEmptyAdapterDelegate.EmptyViewHolder target, View source) {
    this.target = target;

    target.textViewNoOffersText = Utils.findRequiredViewAsType(source, IdIds.textViewNoOffersText, "field 'textViewNoOffersText'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOffersTabEmptyAdapterDelegate.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewNoOffersText = null;
  }
}
