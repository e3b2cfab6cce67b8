/*
 * Sets the jackpot tile holder's normal text color from a context or from a view's context, and
 * leaves nothing to release on unbind.
 */
package com.calbeza.component.components.jackpot_slider;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import app.shared.component.ColorIds;

public class JackpotSliderGamepodViewHolder_ViewBinding implements Unbinder {
    /**
     * Only the color is bound, resolved from the given context.
     */
    public JackpotSliderGamepodViewHolder_ViewBinding(JackpotSliderGamepodViewHolder target, Context context) {
        target.jackpotTxtColorNormal = ContextCompat.getColor(context, ColorIds.jackpotSliderTextColor);
    }

    @Deprecated
    public JackpotSliderGamepodViewHolder_ViewBinding(JackpotSliderGamepodViewHolder target, View source) {
        // Delegates to the context constructor, so both paths resolve the same color resource.
        this(target, source.getContext());
    }

    @Override
    public void unbind() {}
}
