/*
 * Connects the inactivity dialog fragment to its inflated layout: each view is looked up by id
 * under the given root and stored in the fragment's fields, and the three buttons get debounced
 * click listeners that call the fragment's click methods. unbind() undoes this, clearing the
 * fragment's fields and the listeners, and may be called only once.
 */
package com.calbeza.auth.alerts.inactivity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.calbeza.auth.ui.views.LoadingButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lib.auth.core.AuthIds;

public class InactivityAlertDialogFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(); a null value marks the bindings as already released.
     */
    private InactivityAlertDialogFragment target;
    /**
     * The three clickable views are kept here so unbind() can remove their listeners after the
     * fragment's fields are nulled.
     */
    private View changeInactivityTimeView;
    private View logoutView;
    private View remainLoggedInView;

    public InactivityAlertDialogFragment_ViewBinding(final InactivityAlertDialogFragment target, View source) {
        super();
        this.target = target;
        View view;
        // The required lookups fail at once if the layout lacks a view or it has the wrong type,
        // so the layout's ids and these fields must match.
        target.textViewYouWillBeLoggedOutAt = Utils.findRequiredViewAsType(source, AuthIds.txtViewYouWillBeLoggedOutAt, "field 'textViewYouWillBeLoggedOutAt'", TextView.class);
        // The description names both the field and the method, for the error raised when the view
        // is missing.
        view = Utils.findRequiredView(source, AuthIds.btnChangeInactivityTime, "field 'changeInactivityTimeButton' and method 'onClickChangeInactivityTimeButton'");
        target.changeInactivityTimeButton = Utils.castView(view, AuthIds.btnChangeInactivityTime, "field 'changeInactivityTimeButton'", Button.class);
        this.changeInactivityTimeView = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickChangeInactivityTimeButton();
            }
        });
        view = Utils.findRequiredView(source, AuthIds.btn365_RemainLoggedIn, "field 'remainLoggedInButton' and method 'onClickRemainLoggedInButton'");
        target.remainLoggedInButton = Utils.castView(view, AuthIds.btn365_RemainLoggedIn, "field 'remainLoggedInButton'", LoadingButton.class);
        this.remainLoggedInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickRemainLoggedInButton();
            }
        });
        view = Utils.findRequiredView(source, AuthIds.btn365_Logout, "field 'logoutButton' and method 'onClickLogoutButton'");
        target.logoutButton = Utils.castView(view, AuthIds.btn365_Logout, "field 'logoutButton'", LoadingButton.class);
        this.logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickLogoutButton();
            }
        });
        target.txtViewMaximumInactivityTime = Utils.findRequiredViewAsType(source, AuthIds.txtViewMaximumInactivityTime, "field 'txtViewMaximumInactivityTime'", TextView.class);
        // The wrapper and divider are bound as plain View, with no type cast.
        target.btnLogOutLoadingWrapper = Utils.findRequiredView(source, AuthIds.btnLogOutLoadingWrapper, "field 'btnLogOutLoadingWrapper'");
        target.divLine = Utils.findRequiredView(source, AuthIds.auth_div_line, "field 'divLine'");
        target.txtViewHelpCall = Utils.findRequiredViewAsType(source, AuthIds.txtViewHelpCall, "field 'txtViewHelpCall'", TextView.class);
    }

    @Override
    public void unbind() {
        InactivityAlertDialogFragment target = this.target;
        // A second unbind() call throws, since the first has already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        else {
            this.target = null;
            target.textViewYouWillBeLoggedOutAt = null;
            target.changeInactivityTimeButton = null;
            target.remainLoggedInButton = null;
            target.logoutButton = null;
            target.txtViewMaximumInactivityTime = null;
            target.btnLogOutLoadingWrapper = null;
            target.divLine = null;
            target.txtViewHelpCall = null;
            // Listeners are detached so the views no longer keep a reference to the fragment
            // through the anonymous listener classes.
            this.changeInactivityTimeView.setOnClickListener(null);
            this.changeInactivityTimeView = null;
            this.remainLoggedInView.setOnClickListener(null);
            this.remainLoggedInView = null;
            this.logoutView.setOnClickListener(null);
            this.logoutView = null;
            return;
        }
    }
}
