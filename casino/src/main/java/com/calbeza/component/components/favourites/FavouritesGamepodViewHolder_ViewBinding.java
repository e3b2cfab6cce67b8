/*
 * Copies two resource values into the game pod holder: the title margin converted to whole pixels
 * and the pods-per-row count. No views are bound, so unbind has nothing to clear.
 */
package com.calbeza.component.components.favourites;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import app.shared.component.DimenIds;
import app.shared.component.IntegerIds;

public class FavouritesGamepodViewHolder_ViewBinding implements Unbinder {
    public FavouritesGamepodViewHolder_ViewBinding(FavouritesGamepodViewHolder target, Context context) {
        Resources res = context.getResources();
        target.categoriesGamepodTitleMarginBottom =
                res.getDimensionPixelSize(DimenIds.categories_gamepod_title_margin_bottom);
        target.podsPerRow = res.getInteger(IntegerIds.favourites_row_gamepods_number);
    }

    /**
     * Delegates through the view's context, so both constructors read the same resources.
     */
    @Deprecated
    public FavouritesGamepodViewHolder_ViewBinding(FavouritesGamepodViewHolder target, View source) {
        this(target, source.getContext());
    }

    @Override
    public void unbind() {

    }
}
