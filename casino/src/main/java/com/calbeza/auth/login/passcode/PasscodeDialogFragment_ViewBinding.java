/*
 * Connects PasscodeDialogFragment's view fields to views found by id in the inflated layout and
 * routes clicks on its two buttons to the fragment's click methods. The constructor fills the
 * fields; unbind empties them and detaches the click listeners, and may be called only once.
 */
package com.calbeza.auth.login.passcode;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lib.auth.core.AuthIds;

public class PasscodeDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private PasscodeDialogFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View cancelButtonView;

  private View forgotPasscodeButtonView;

  public PasscodeDialogFragment_ViewBinding(final PasscodeDialogFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an error naming the field if the id is absent or the view has
    // another type, instead of leaving a null field.
    target.pinAndErrorContainer = Utils.findRequiredViewAsType(source, AuthIds.lnPinEntryAndTxtContainer, "field 'pinAndErrorContainer'", LinearLayout.class);
    target.textLabel = Utils.findRequiredViewAsType(source, AuthIds.txtView_header, "field 'textLabel'", TextView.class);
    view = Utils.findRequiredView(source, AuthIds.btnLeft, "field 'cancelButton' and method 'onClickCancelButton'");
    target.cancelButton = Utils.castView(view, AuthIds.btnLeft, "field 'cancelButton'", TextView.class);
    cancelButtonView = view;
    // The debouncing listener drops clicks that follow too closely after another, so a quick
    // double tap gives one dismissal call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancelButton();
      }
    });
    view = Utils.findRequiredView(source, AuthIds.btnRight, "field 'forgotPasscodeButton' and method 'onClickForgotPasscodeButton'");
    target.forgotPasscodeButton = Utils.castView(view, AuthIds.btnRight, "field 'forgotPasscodeButton'", TextView.class);
    forgotPasscodeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickForgotPasscodeButton();
      }
    });
    target.incorrectPinAttemptsLabel = Utils.findRequiredViewAsType(source, AuthIds.txtView_txt, "field 'incorrectPinAttemptsLabel'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, AuthIds.lnPinDialogSpinnerLayout, "field 'spinner'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PasscodeDialogFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinAndErrorContainer = null;
    target.textLabel = null;
    target.cancelButton = null;
    target.forgotPasscodeButton = null;
    target.incorrectPinAttemptsLabel = null;
    target.spinner = null;

    // Removing the listeners stops late clicks from reaching the fragment after its view fields
    // were nulled.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    forgotPasscodeButtonView.setOnClickListener(null);
    forgotPasscodeButtonView = null;
  }
}
