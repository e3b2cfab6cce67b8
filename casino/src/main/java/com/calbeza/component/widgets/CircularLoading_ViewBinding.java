/*
 * Fills the `loadingRelativeLayout` field of a `CircularLoading` with the view found by id in a
 * source view, and clears that field again on `unbind`.
 */
package com.calbeza.component.widgets;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.shared.component.IdIds;

public class CircularLoading_ViewBinding implements Unbinder {
  private CircularLoading target;

  public CircularLoading_ViewBinding(CircularLoading target) {
    // With one argument, the target is also the view searched for the child.
    this(target, target);
  }

  public CircularLoading_ViewBinding(CircularLoading target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws when no view has this id or when the view is not a
    // `RelativeLayout`, so binding fails at once instead of leaving the field null.
    target.loadingRelativeLayout = Utils.findRequiredViewAsType(source, IdIds.rlLoading, "field 'loadingRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CircularLoading target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so a second `unbind` call hits the check above and
    // throws.
    this.target = null;

    target.loadingRelativeLayout = null;
  }
}
