/*
 * Copies resource values into CategoriesGamepodViewHolder: the title bottom margin as a pixel size
 * and the number of pods per row.
 */
package com.calbeza.component.components.categories;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.calbeza.bet365CasinoApp.NewJersey.R;

public class CategoriesGamepodViewHolder_ViewBinding implements Unbinder {

    public CategoriesGamepodViewHolder_ViewBinding(CategoriesGamepodViewHolder target, Context context) {
        final Resources resources = context.getResources();
        target.categoriesGamepodTitleMarginBottom = resources.getDimensionPixelSize(R.dimen.categories_gamepod_title_margin_bottom);
        target.podsPerRow = resources.getInteger(R.integer.categories_row_gamepods_number);
    }

    /**
     * @deprecated Use {@link #CategoriesGamepodViewHolder_ViewBinding(CategoriesGamepodViewHolder, Context)}.
     */
    @Deprecated
    public CategoriesGamepodViewHolder_ViewBinding(CategoriesGamepodViewHolder target, View source) {
        // Only the view's context is needed, because nothing but resources is read.
        this(target, source.getContext());
    }

    /**
     * Nothing to clear, since only integers were assigned and no views are held.
     */
    @Override
    public void unbind() {
    }
}
