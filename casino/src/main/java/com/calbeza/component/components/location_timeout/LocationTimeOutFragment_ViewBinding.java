/*
 * Wires LocationTimeOutFragment to its layout by filling textViewUnavailable and routing try-again
 * clicks to onClick through a debouncing listener. The button is kept in buttonTryAgainView so
 * that unbind can detach its listener. unbind clears both the field and the button reference, and
 * a second call throws IllegalStateException because target is already null.
 */
package com.calbeza.component.components.location_timeout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.shared.component.IdIds;

public class LocationTimeOutFragment_ViewBinding implements Unbinder {
  private LocationTimeOutFragment target;

  private View buttonTryAgainView;

  public LocationTimeOutFragment_ViewBinding(final LocationTimeOutFragment target, View source) {
    this.target = target;

    View view;
    target.textViewUnavailable = Utils.findRequiredViewAsType(source, IdIds.textViewUnavailable, "field 'textViewUnavailable'", TextView.class);
    view = Utils.findRequiredView(source, IdIds.buttonTryAgain, "method 'onClick'");
    buttonTryAgainView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LocationTimeOutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewUnavailable = null;

    // Detaching the listener stops the button from calling back into a fragment that is no longer
    // bound.
    buttonTryAgainView.setOnClickListener(null);
    this.buttonTryAgainView = null;
  }
}
