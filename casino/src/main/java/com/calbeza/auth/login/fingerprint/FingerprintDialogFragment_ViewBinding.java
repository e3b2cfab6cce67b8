/*
 * Binds the fingerprint dialog's views. The constructor looks up the action button and header
 * label inside the given view, assigns them to the fragment's fields and routes button clicks to
 * onClickButtonAction. unbind reverses this and may run only once.
 */
package com.calbeza.auth.login.fingerprint;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lib.auth.core.AuthIds;

public class FingerprintDialogFragment_ViewBinding implements Unbinder
{
    private FingerprintDialogFragment target;
    private View actionButtonView;
    
    public FingerprintDialogFragment_ViewBinding(final FingerprintDialogFragment target, final View view)
    {
        this.target = target;
        final int btnAction = AuthIds.btnAction;
        // The lookup fails at once if the layout has no btnAction view, instead of leaving the
        // field null.
        View actionButtonView = Utils.findRequiredView(view, btnAction, "field 'actionButton' and method 'onClickButtonAction'");
        target.actionButton = Utils.castView(actionButtonView, btnAction, "field 'actionButton'", Button.class);
        // The view is kept so that unbind can remove the click listener after the fragment's
        // fields are cleared.
        this.actionButtonView = actionButtonView;
        actionButtonView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onClickButtonAction();
            }
        });
        target.textLabel = Utils.findRequiredViewAsType(view, AuthIds.txtView_header, "field 'textLabel'", TextView.class);
    }
    
    @Override
    public void unbind()
    {
        final FingerprintDialogFragment target = this.target;
        if (target == null)
        {
            // A second unbind reaches this point because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.actionButton = null;
        target.textLabel = null;
        this.actionButtonView.setOnClickListener(null);
        this.actionButtonView = null;
    }
}
