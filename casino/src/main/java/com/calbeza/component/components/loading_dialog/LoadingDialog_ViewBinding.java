/*
 * Connects LoadingDialog's txtViewMsg field to its view on construction and clears it in unbind.
 * The target reference acts as a flag: once it is nulled, a second unbind throws
 * IllegalStateException.
 */
package com.calbeza.component.components.loading_dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.shared.component.IdIds;

public class LoadingDialog_ViewBinding implements Unbinder {
  private LoadingDialog target;

  public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
    this.target = target;

    target.txtViewMsg = Utils.findRequiredViewAsType(source, IdIds.txtViewMsg, "field 'txtViewMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtViewMsg = null;
  }
}
