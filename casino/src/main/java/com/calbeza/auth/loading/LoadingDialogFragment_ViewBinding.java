/*
 * Looks up the loading dialog's title TextView in the source view and stores it on the dialog.
 * unbind() clears that field and the target reference, so a second call throws.
 */
package com.calbeza.auth.loading;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import lib.auth.core.AuthIds;

/** Binds the loading dialog's title view; unbind() releases it. */
public class LoadingDialogFragment_ViewBinding implements Unbinder {
  private LoadingDialogFragment target;

  public LoadingDialogFragment_ViewBinding(LoadingDialogFragment target, View source) {
    this.target = target;
    // findRequiredViewAsType fails when the view is missing or has another type, and names the
    // field in its message.
    target.titleTextView = Utils.findRequiredViewAsType(source, AuthIds.titleTextView, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadingDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.titleTextView = null;
  }
}
