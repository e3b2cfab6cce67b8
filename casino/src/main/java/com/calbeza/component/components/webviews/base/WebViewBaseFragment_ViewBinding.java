/*
 * Fills WebViewBaseFragment's three bound view fields from the inflated source view by id and
 * type, and clears them again in unbind. Utils.findRequiredViewAsType fails when a view is missing
 * or of the wrong type.
 */
package com.calbeza.component.components.webviews.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.shared.component.IdIds;

public class WebViewBaseFragment_ViewBinding implements Unbinder {
    private WebViewBaseFragment target;

    public WebViewBaseFragment_ViewBinding(WebViewBaseFragment target, View source) {
        this.target = target;

        target.webViewContainerParent = Utils.findRequiredViewAsType(source, IdIds.webviewContainerParent, "field 'webViewContainerParent'", ViewGroup.class);
        target.webViewContainer = Utils.findRequiredViewAsType(source, IdIds.webviewContainer, "field 'webViewContainer'", FrameLayout.class);
        target.webviewProgressBar = Utils.findRequiredViewAsType(source, IdIds.webviewProgressBar, "field 'webviewProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        WebViewBaseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind throws IllegalStateException
        // instead of clearing twice.
        this.target = null;

        target.webViewContainerParent = null;
        target.webViewContainer = null;
        target.webviewProgressBar = null;
    }
}
