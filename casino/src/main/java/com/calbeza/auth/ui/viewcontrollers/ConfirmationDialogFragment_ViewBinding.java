/*
 * Connects a ConfirmationDialogFragment to its inflated layout: it looks up the title, message and
 * two button views by id, stores them in the fragment's fields, and makes the buttons call
 * onClickPositiveButton and onClickNegativeButton. unbind reverses this by clearing those fields
 * and listeners, and it can run only once.
 */
package com.calbeza.auth.ui.viewcontrollers;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbeza.auth.ui.views.LoadingButton;

import lib.auth.core.AuthIds;

public class ConfirmationDialogFragment_ViewBinding implements Unbinder {
  private ConfirmationDialogFragment target;

  /**
   * The positive button is kept here, and view34d keeps the negative one, so unbind can detach
   * their listeners after the fragment's fields are nulled.
   */
  private View view34f;

  private View view34d;

  public ConfirmationDialogFragment_ViewBinding(final ConfirmationDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw IllegalStateException naming the field if the id is
    // missing or of the wrong type, so the layout must contain all four views.
    target.titleView = Utils.findRequiredViewAsType(source, AuthIds.txtView_header , "field 'titleView'", TextView.class);
    target.messageView = Utils.findRequiredViewAsType(source, AuthIds.txtView_txt , "field 'messageView'", TextView.class);
    view = Utils.findRequiredView(source, AuthIds.btnPositive , "field 'positiveButton' and method 'onClickPositiveButton'");
    target.positiveButton = Utils.castView(view, AuthIds.btnPositive , "field 'positiveButton'", LoadingButton.class);
    view34f = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run
    // dismissAndNotify twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClickPositiveButton();
      }
    });
    view = Utils.findRequiredView(source, AuthIds.btnNegative , "field 'negativeButton' and method 'onClickNegativeButton'");
    target.negativeButton = Utils.castView(view, AuthIds.btnNegative , "field 'negativeButton'", Button.class);
    view34d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClickNegativeButton();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmationDialogFragment target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.messageView = null;
    target.positiveButton = null;
    target.negativeButton = null;

    view34f.setOnClickListener(null);
    view34f = null;
    view34d.setOnClickListener(null);
    view34d = null;
  }
}
