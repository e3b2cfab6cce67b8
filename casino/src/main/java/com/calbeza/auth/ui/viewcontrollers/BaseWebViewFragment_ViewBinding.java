/*
 * Resolves the bound color resource into the fragment's bet365Green field from a context. It holds
 * no references, so unbind has nothing to clear, and the deprecated View constructor just uses the
 * view's context.
 */
package com.calbeza.auth.ui.viewcontrollers;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import lib.auth.core.AuthColors;

public class BaseWebViewFragment_ViewBinding implements Unbinder {
  @Deprecated
  public BaseWebViewFragment_ViewBinding(BaseWebViewFragment target, View source) {
    this(target, source.getContext());
  }

  public BaseWebViewFragment_ViewBinding(BaseWebViewFragment target, Context context) {
    target.bet365Green = ContextCompat.getColor(context, AuthColors.auth_bet365green);
  }

  @Override
  public void unbind() {
  }
}
