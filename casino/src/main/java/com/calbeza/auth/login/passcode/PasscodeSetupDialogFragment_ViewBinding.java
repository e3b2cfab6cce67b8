/*
 * Connects PasscodeSetupDialogFragment's header, sub label, Next and Cancel fields to views found
 * by id, and routes clicks on the two buttons to onClickNextButton and onClickCancelButton. unbind
 * undoes this once and throws on a second call.
 */
package com.calbeza.auth.login.passcode;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbeza.auth.ui.views.LoadingButton;

import lib.auth.core.AuthIds;

public class PasscodeSetupDialogFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks the bindings as cleared.
   */
  private PasscodeSetupDialogFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View nextButtonView;

  private View cancelButtonView;

  public PasscodeSetupDialogFragment_ViewBinding(final PasscodeSetupDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.textLabel = Utils.findRequiredViewAsType(source, AuthIds.txtView_header, "field 'textLabel'", TextView.class);
    view = Utils.findRequiredView(source, AuthIds.btnPositive, "field 'nextButton' and method 'onClickNextButton'");
    // The Next view must be a LoadingButton, since the fragment calls reset on it.
    target.nextButton = Utils.castView(view, AuthIds.btnPositive, "field 'nextButton'", LoadingButton.class);
    nextButtonView = view;
    // The debouncing listener drops clicks that follow too closely after another, so a double tap
    // does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNextButton();
      }
    });
    view = Utils.findRequiredView(source, AuthIds.btnNegative, "field 'cancelButton' and method 'onClickCancelButton'");
    target.cancelButton = Utils.castView(view, AuthIds.btnNegative, "field 'cancelButton'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancelButton();
      }
    });
    target.subTextLabel = Utils.findRequiredViewAsType(source, AuthIds.txtView_txt, "field 'subTextLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    PasscodeSetupDialogFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textLabel = null;
    target.nextButton = null;
    target.cancelButton = null;
    target.subTextLabel = null;

    // Removing the listeners stops clicks from reaching the fragment once its view fields are
    // null.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
