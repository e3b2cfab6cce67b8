/*
 * Links the fragment's annotated fields to the inflated layout and resources, and wires the
 * settings button's click to onClickSettings. The constructor looks up each required view, casts
 * it, reads the five animation integers once, and keeps a reference to the button so unbind can
 * detach the listener. unbind clears every view field and may be called only once.
 */
package com.calbeza.component.components.splash_screen;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageSwitcher;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.shared.component.IdIds;
import app.shared.component.IntegerIds;

public class SplashScreenFragment_ViewBinding implements Unbinder {
  private SplashScreenFragment target;

  /**
   * Kept so that unbind can remove the click listener from this view.
   */
  private View buttonSettingsView;

  public SplashScreenFragment_ViewBinding(final SplashScreenFragment target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing from the layout or the view has the wrong type.
    // The quoted text names the field in that error.
    target.logosGroup = Utils.findRequiredViewAsType(source, IdIds.viewGroupLogos, "field 'logosGroup'", ViewGroup.class);
    target.messageGroup = Utils.findRequiredViewAsType(source, IdIds.viewGroup_messages, "field 'messageGroup'", RelativeLayout.class);
    target.switcher = Utils.findRequiredViewAsType(source, IdIds.image_switcher, "field 'switcher'", ImageSwitcher.class);
    target.progressSpinner = Utils.findRequiredViewAsType(source, IdIds.progressBarSpinner, "field 'progressSpinner'", ProgressBar.class);
    target.textSwitcher = Utils.findRequiredViewAsType(source, IdIds.text_switcher, "field 'textSwitcher'", TextSwitcher.class);
    View view;
    view = Utils.findRequiredView(source, IdIds.button_settings, "field 'buttonSettings' and method 'onClickSettings'");
    target.buttonSettings = Utils.castView(view, IdIds.button_settings, "field 'buttonSettings'", Button.class);
    buttonSettingsView = view;
    // DebouncingOnClickListener drops clicks that arrive immediately after one it has just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSettings();
      }
    });

    // The integer values are read once at bind time, so later resource changes need a new binding.
    final Resources res = source.getContext().getResources();
    target.FADE_IN_START_OFFSET = res.getInteger(IntegerIds.image_fade_in_anim_startOffset);
    target.FADE_IN_ANIM_DURATION = res.getInteger(IntegerIds.image_fade_in_anim_duration);
    target.FADE_OUT_ANIM_DURATION = res.getInteger(IntegerIds.image_fade_out_anim_duration);
    target.SPLASH_TEXT_ANIM_START_OFFSET = res.getInteger(IntegerIds.splash_text_anim_startOffset);
    target.SPLASH_TEXT_ANIM_DURATION = res.getInteger(IntegerIds.splash_text_anim_duration);

  }

  @Override
  public void unbind() {
    SplashScreenFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logosGroup = null;
    target.messageGroup = null;
    target.switcher = null;
    target.progressSpinner = null;
    target.textSwitcher = null;
    target.buttonSettings = null;

    // Removing the listener stops the button from keeping a reference to the fragment.
    buttonSettingsView.setOnClickListener(null);
    buttonSettingsView = null;
  }
}
