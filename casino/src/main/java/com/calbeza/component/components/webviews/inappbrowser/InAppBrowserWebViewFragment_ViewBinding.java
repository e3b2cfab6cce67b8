/*
 * Binds the title TextView and the close-button click of InAppBrowserWebViewFragment on top of the
 * base bindings; unbind undoes both before calling the base's unbind.
 */
package com.calbeza.component.components.webviews.inappbrowser;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbeza.component.components.webviews.base.WebViewBaseFragment_ViewBinding;

import com.calbeza.bet365CasinoApp.NewJersey.R;

public class InAppBrowserWebViewFragment_ViewBinding extends WebViewBaseFragment_ViewBinding {
  private InAppBrowserWebViewFragment target;

  private View viewImageButtonClose;

  public InAppBrowserWebViewFragment_ViewBinding(final InAppBrowserWebViewFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.txtViewTitle = Utils.findRequiredViewAsType(source, R.id.txtViewTitle, "field 'txtViewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageButtonClose, "method 'onImageButtonCloseClicked'");
    viewImageButtonClose = view;
    // A debouncing listener ignores clicks that arrive in quick succession, so a double tap calls
    // onImageButtonCloseClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onImageButtonCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InAppBrowserWebViewFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtViewTitle = null;

    // Detaching the listener stops the button from calling back into the fragment.
    viewImageButtonClose.setOnClickListener(null);
    viewImageButtonClose = null;

    super.unbind();
  }
}
