/*
 * ButterKnife view binding shared by the free-spins holders. It binds the title and T&C link views
 * and routes link taps to onTextViewTCLinkClicked. The completed, expired and unclaimed bindings
 * extend it and call its constructor first, and their unbind calls this one last.
 */
package com.calbeza.component.components.members_menu.myoffers_tab.adapter_delegate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.shared.component.IdIds;

public class MyOffersTabFreeSpinsAdapterDelegate$FreeSpinsViewHolder_ViewBinding implements Unbinder {
  private MyOffersTabFreeSpinsAdapterDelegate.FreeSpinsViewHolder target;

  /**
   * Kept so that unbind can detach the click listener, which holds the holder through its captured
   * target.
   */
  private View viewTCLink;

  public MyOffersTabFreeSpinsAdapterDelegate$FreeSpinsViewHolder_ViewBinding(final MyOffersTabFreeSpinsAdapterDelegate.FreeSpinsViewHolder target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, IdIds.textViewTitle, "field 'textViewTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, IdIds.textViewTCLink, "field 'textViewTCLink' and method 'onTextViewTCLinkClicked'");
    target.textViewTCLink = Utils.castView(view, IdIds.textViewTCLink, "field 'textViewTCLink'", TextView.class);
    viewTCLink = view;
    // ButterKnife's debouncing listener drops taps that arrive before the main thread re-enables
    // clicks, so a quick double tap runs the link handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewTCLinkClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyOffersTabFreeSpinsAdapterDelegate.FreeSpinsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewTCLink = null;

    viewTCLink.setOnClickListener(null);
    viewTCLink = null;
  }
}
