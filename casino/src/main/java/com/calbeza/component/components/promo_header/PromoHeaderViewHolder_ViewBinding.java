/*
 * Binder for PromoHeaderViewHolder. The constructor finds the image view and three text views by
 * id in the source view, each required and of the given type, and assigns them to the holder's
 * public fields. unbind nulls all four and can succeed only once.
 */
package com.calbeza.component.components.promo_header;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.shared.component.IdIds;

public class PromoHeaderViewHolder_ViewBinding implements Unbinder {
    private PromoHeaderViewHolder target;

    @UiThread
    public PromoHeaderViewHolder_ViewBinding(PromoHeaderViewHolder target, View source) {
        this.target = target;

        target.imageViewPromoPod = Utils.findRequiredViewAsType(source, IdIds.imageViewPromoPod, "field 'imageViewPromoPod'", ImageView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, IdIds.txtViewTitle, "field 'textViewTitle'", TextView.class);
        target.textViewActionButton = Utils.findRequiredViewAsType(source, IdIds.txtViewActionButton, "field 'textViewActionButton'", TextView.class);
        target.textViewTC = Utils.findRequiredViewAsType(source, IdIds.txtViewTC, "field 'textViewTC'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PromoHeaderViewHolder target = this.target;
        // Calling unbind a second time throws, since the first call already nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views so that a repeat call takes the throwing branch.
        this.target = null;

        target.imageViewPromoPod = null;
        target.textViewTitle = null;
        target.textViewActionButton = null;
        target.textViewTC = null;
    }
}
