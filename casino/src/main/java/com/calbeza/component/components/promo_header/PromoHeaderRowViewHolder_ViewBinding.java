/*
 * Binder for PromoHeaderRowViewHolder: the constructor finds the required RecyclerView in the
 * source view and assigns it to the holder, and unbind clears it once.
 */
package com.calbeza.component.components.promo_header;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.shared.component.IdIds;

public class PromoHeaderRowViewHolder_ViewBinding implements Unbinder {
    private PromoHeaderRowViewHolder target;

    @UiThread
    public PromoHeaderRowViewHolder_ViewBinding(PromoHeaderRowViewHolder target, View source) {
        this.target = target;

        target.recyclerViewPromoHeader = Utils.findRequiredViewAsType(source, IdIds.recyclerViewPromoHeader, "field 'recyclerViewPromoHeader'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PromoHeaderRowViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first so any repeat call takes the throwing branch.
        this.target = null;

        target.recyclerViewPromoHeader = null;
    }
}
