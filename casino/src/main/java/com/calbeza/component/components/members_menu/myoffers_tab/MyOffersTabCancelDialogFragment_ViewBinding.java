package com.calbeza.component.components.members_menu.myoffers_tab;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.shared.component.IdIds;

/**
 * Binds the dialog's buttons and click handlers. unbind may run only once per binding.
 */
public class MyOffersTabCancelDialogFragment_ViewBinding implements Unbinder {
    private MyOffersTabCancelDialogFragment target;
    private View btnNegativeView;
    private View btnPositiveView;

    public MyOffersTabCancelDialogFragment_ViewBinding(final MyOffersTabCancelDialogFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this view. The string names the field and method in the
        // error.
        view = Utils.findRequiredView(source, IdIds.btnNegative, "field 'btnNegative' and method 'onButtonNegativeClicked'");
        target.btnNegative = Utils.castView(view, IdIds.btnNegative, "field 'btnNegative'", Button.class);
        btnNegativeView = view;
        // The debouncing listener drops rapid repeat clicks, so the dismiss or confirm handler
        // does not run twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonNegativeClicked();
            }
        });
        // The positive button gets a click handler only, with no field on the fragment.
        view = Utils.findRequiredView(source, IdIds.btnPositive, "method 'onButtonPositiveClicked'");
        btnPositiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonPositiveClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyOffersTabCancelDialogFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.btnNegative = null;
        // Clearing listeners stops the views from holding the fragment.
        btnNegativeView.setOnClickListener(null);
        btnNegativeView = null;
        btnPositiveView.setOnClickListener(null);
        btnPositiveView = null;
    }
}
