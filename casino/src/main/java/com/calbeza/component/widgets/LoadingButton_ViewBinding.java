/*
 * Fills the five public view fields of a `LoadingButton` by looking up child views by id in a
 * source view, and clears them all in `unbind`. Each lookup throws when its id is missing or the
 * view has the wrong type. A second `unbind` throws because the target reference is cleared first.
 */
package com.calbeza.component.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.shared.component.IdIds;

public class LoadingButton_ViewBinding implements Unbinder {
  private LoadingButton target;

  public LoadingButton_ViewBinding(LoadingButton target) {
    // The button itself is searched for its own child views.
    this(target, target);
  }

  public LoadingButton_ViewBinding(LoadingButton target, View source) {
    this.target = target;

    // Lookups run in this order, so a missing view is reported for the first field that fails.
    target.imgView = Utils.findRequiredViewAsType(source, IdIds.imageView, "field 'imgView'", ImageView.class);
    target.txtView = Utils.findRequiredViewAsType(source, IdIds.textView, "field 'txtView'", TextView.class);
    target.rlOuterWrapper = Utils.findRequiredViewAsType(source, IdIds.rlOuterWrapper, "field 'rlOuterWrapper'", RelativeLayout.class);
    target.progressBarWrapperView = Utils.findRequiredViewAsType(source, IdIds.progressBarWrapperView, "field 'progressBarWrapperView'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, IdIds.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LoadingButton target = this.target;
    // This exception is what `LoadingButton.onDetachedFromWindow` catches when bindings were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgView = null;
    target.txtView = null;
    target.rlOuterWrapper = null;
    target.progressBarWrapperView = null;
    target.progressBar = null;
  }
}
