/*
 * Connects AlertImageDialogFragment to its inflated layout. It looks up the header ImageView, the
 * title TextView and the OK LoadingButton, failing if any is missing or mistyped, and sends the
 * button's clicks to onClickOK. unbind nulls those fields, removes the listener and may run only
 * once.
 */
package com.calbeza.auth.ui.viewcontrollers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbeza.auth.ui.views.LoadingButton;

import lib.auth.core.AuthIds;

public class AlertImageDialogFragment_ViewBinding implements Unbinder {
  private AlertImageDialogFragment target;

  private View closeButtonView;

  public AlertImageDialogFragment_ViewBinding(final AlertImageDialogFragment target, View source) {
    this.target = target;

    target.titleImageView = Utils.findRequiredViewAsType(source, AuthIds.imageView_header, "field 'titleImageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, AuthIds.txtView_header, "field 'titleView'", TextView.class);
    View view;
    // The button is looked up once for both the field and the click binding, and it is kept so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, AuthIds.btnOK, "field 'closeButton' and method 'onClickOK'");
    target.closeButton = Utils.castView(view, AuthIds.btnOK, "field 'closeButton'", LoadingButton.class);
    closeButtonView = view;
    // The debouncing listener filters out rapid repeat taps before reaching onClickOK.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickOK();
      }
    });
  }

  @Override
  public void unbind() {
    AlertImageDialogFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleImageView = null;
    target.titleView = null;
    target.closeButton = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
