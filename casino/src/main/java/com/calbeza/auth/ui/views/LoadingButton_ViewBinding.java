/*
 * Connects a LoadingButton to the five child views its layout must contain, storing each in the
 * button's public fields; lookup fails if an id is missing or has the wrong type. No listeners are
 * added, so unbind only clears the target reference and the five fields, and a second unbind
 * throws because target is already null.
 */
package com.calbeza.auth.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lib.auth.core.AuthIds;

public class LoadingButton_ViewBinding implements Unbinder {
    private LoadingButton target;

    /**
     * The button itself is the root searched for its children.
     */
    public LoadingButton_ViewBinding(LoadingButton target) {
        this(target, target);
    }

    public LoadingButton_ViewBinding(LoadingButton target, View source) {
        this.target = target;

        target.imgView = Utils.findRequiredViewAsType(source, AuthIds.imageView, "field 'imgView'", ImageView.class);
        target.txtView = Utils.findRequiredViewAsType(source, AuthIds.textView, "field 'txtView'", TextView.class);
        target.rlOuterWrapper = Utils.findRequiredViewAsType(source, AuthIds.rlOuterWrapper, "field 'rlOuterWrapper'", RelativeLayout.class);
        target.progressBarWrapperView = Utils.findRequiredViewAsType(source, AuthIds.progressBarWrapperView, "field 'progressBarWrapperView'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, AuthIds.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        LoadingButton target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared first so any later unbind hits the exception above.
        this.target = null;

        target.imgView = null;
        target.txtView = null;
        target.rlOuterWrapper = null;
        target.progressBarWrapperView = null;
        target.progressBar = null;
    }
}
