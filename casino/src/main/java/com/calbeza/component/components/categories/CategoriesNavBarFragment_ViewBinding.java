/*
 * Binds CategoriesNavBarFragment fields from an inflated view: the nav bar and the scroll view by
 * id, plus the side margin in pixels and the slide-in duration from resources.
 */
package com.calbeza.component.components.categories;

import android.content.res.Resources;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calbeza.bet365CasinoApp.NewJersey.R;

public class CategoriesNavBarFragment_ViewBinding implements Unbinder {
    private CategoriesNavBarFragment target;

    public CategoriesNavBarFragment_ViewBinding(CategoriesNavBarFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when a view is missing or has another type, so the layout
        // must contain both ids.
        target.categoriesNavBar = Utils.findRequiredViewAsType(source, R.id.categoriesNavBar, "field 'categoriesNavBar'", LinearLayout.class);
        target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);

        final Resources resources = source.getContext().getResources();
        target.categoriesSideMargin = resources.getDimensionPixelSize(R.dimen.categories_navbar_side_margin);
        target.slideInAnimDuration = resources.getInteger(R.integer.categories_navbar_slide_in_animation_duration);

    }

    @Override
    public void unbind() {
        CategoriesNavBarFragment target = this.target;
        // A second unbind is an error; only the two view references are cleared, and the resource
        // values stay.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoriesNavBar = null;
        target.horizontalScrollView = null;

    }
}
