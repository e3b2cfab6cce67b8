/*
 * Connects an EditBoxX to its layout: it finds the X image, the text field and the outer wrapper
 * by id, assigns them to the view's fields, and makes the X image call onClickX. unbind clears
 * these fields and the click listener, and it can run only once.
 */
package com.calbeza.auth.ui.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lib.auth.core.AuthIds;

public class EditBoxX_ViewBinding implements Unbinder {
  private EditBoxX target;

  /**
   * Holds the X image so unbind can remove its click listener after the field is nulled.
   */
  private View view379;

  public EditBoxX_ViewBinding(EditBoxX target) {
    // The custom view searches its own inflated children, so it acts as both target and source.
    this(target, target);
  }

  public EditBoxX_ViewBinding(final EditBoxX target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, AuthIds.imgViewX , "field 'imgXView' and method 'onClickX'");
    target.imgXView = Utils.castView(view, AuthIds.imgViewX , "field 'imgXView'", ImageView.class);
    view379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClickX();
      }
    });
    // An optional lookup yields null instead of throwing when the id is absent, which is why
    // assign checks edTxt before using it.
    target.edTxt = Utils.findOptionalViewAsType(source, AuthIds.editTxt , "field 'edTxt'", EditText.class);
    // Required, because animateShake uses the wrapper without a null check.
    target.outerWrapper = Utils.findRequiredViewAsType(source, AuthIds.lnOuterWrapper , "field 'outerWrapper'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EditBoxX target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgXView = null;
    target.edTxt = null;
    target.outerWrapper = null;

    // Removing the listener stops taps from reaching onClickX after unbinding.
    view379.setOnClickListener(null);
    view379 = null;
  }
}
