/*
 * Connects AlertDialogFragment to its inflated layout. It looks up the header and message
 * TextViews and the OK LoadingButton, failing if any is missing or of the wrong type, and routes
 * the button's clicks to onClickOK. unbind clears those fields and the listener, and it can run
 * only once.
 */
package com.calbeza.auth.ui.viewcontrollers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbeza.auth.ui.views.LoadingButton;

import lib.auth.core.AuthIds;

public class AlertDialogFragment_ViewBinding implements Unbinder {
  private AlertDialogFragment target;

  private View closeButtonView;

  public AlertDialogFragment_ViewBinding(final AlertDialogFragment target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, AuthIds.txtView_header, "field 'titleView'", TextView.class);
    target.messageView = Utils.findRequiredViewAsType(source, AuthIds.txtView_txt, "field 'messageView'", TextView.class);
    View view;
    // One lookup serves both the closeButton field and the click binding; the view is kept so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, AuthIds.btnOK, "field 'closeButton' and method 'onClickOK'");
    target.closeButton = Utils.castView(view, AuthIds.btnOK, "field 'closeButton'", LoadingButton.class);
    closeButtonView = view;
    // The debouncing listener filters out rapid repeat taps before calling onClickOK.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickOK();
      }
    });
  }

  @Override
  public void unbind() {
    AlertDialogFragment target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.messageView = null;
    target.closeButton = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
