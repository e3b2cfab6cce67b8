/*
 * Finds the spinner's RelativeLayout by id inside the CircularLoading view, assigns it to
 * loadingRelativeLayout, and clears that field on unbind.
 */
package com.calbeza.auth.ui.views;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lib.auth.core.AuthIds;

public class CircularLoading_ViewBinding implements Unbinder {
  private CircularLoading target;

  /**
   * The view searches its own children, so it serves as both target and source.
   */
  public CircularLoading_ViewBinding(CircularLoading target) {
    this(target, target);
  }

  public CircularLoading_ViewBinding(CircularLoading target, View source) {
    this.target = target;

    target.loadingRelativeLayout = Utils.findRequiredViewAsType(source, AuthIds.rlLoading, "field 'loadingRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CircularLoading target = this.target;
    // Calling unbind again after the field has been cleared throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingRelativeLayout = null;
  }
}
