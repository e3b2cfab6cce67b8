/*
 * Binds LoggedInDialogFragment's views and click handlers from a root view and clears them again.
 * The constructor looks up required views, which ButterKnife's Utils reports as an error when
 * missing, and assigns them to the fragment's fields. It also attaches debouncing click listeners
 * that call the fragment's handlers. unbind nulls the fields and listeners and can run only once.
 */
package com.calbeza.component.components.post_login_modals;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.shared.component.IdIds;

public class LoggedInDialogFragment_ViewBinding implements Unbinder {
  private LoggedInDialogFragment target;

  /**
   * Kept so that unbind can detach the listener.
   */
  private View buttonDepositView;

  private View buttonContinueView;

  public LoggedInDialogFragment_ViewBinding(LoggedInDialogFragment target, View source) {
    this.target = target;

    target.textViewHeader = Utils.findRequiredViewAsType(source, IdIds.textViewHeader, "field 'textViewHeader'", TextView.class);
    target.textViewHeaderValue = Utils.findRequiredViewAsType(source, IdIds.textViewHeaderValue, "field 'textViewHeaderValue'", TextView.class);
    target.textViewBalance = Utils.findRequiredViewAsType(source, IdIds.textViewBalance, "field 'textViewBalance'", TextView.class);
    // The deposit view serves both as the bound field and as the click source for onClickDeposit.
    View view = Utils.findRequiredView(source, IdIds.buttonDeposit, "field 'buttonDeposit' and method 'onClickDeposit'");
    target.buttonDeposit = Utils.castView(view, IdIds.buttonDeposit, "field 'buttonDeposit'", Button.class);

    buttonDepositView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap calls the handler
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDeposit();
      }
    });

    // The continue button has no field on the fragment and only receives a listener.
    view = Utils.findRequiredView(source, IdIds.buttonContinue, "method 'onClickContinue'");
    buttonContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContinue();
      }
    });
  }

  @Override
  public void unbind() {
    LoggedInDialogFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewHeader = null;
    target.textViewHeaderValue = null;
    target.textViewBalance = null;
    target.buttonDeposit = null;

    buttonDepositView.setOnClickListener(null);
    buttonDepositView = null;

    buttonContinueView.setOnClickListener(null);
    buttonContinueView = null;
  }
}
