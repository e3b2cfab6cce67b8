/*
 * Binds the bottom nav bar fragment's views with ButterKnife. The constructor looks up the four
 * nav items and the items container in the source view, assigns them to the fragment's fields and
 * routes each item's clicks to onNavigationItemClicked. It keeps the item views so that unbind can
 * later detach their listeners and clear every field it set.
 */
package com.calbeza.component.components.navigation;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbeza.component.widgets.NavigationItem;

import app.shared.component.IdIds;

public class BottomNavBarFragment_ViewBinding implements Unbinder {
    private BottomNavBarFragment target;

    /**
     * Each of these item views is kept only so unbind can remove its click listener.
     */
    private View featuredView;

    private View gamesView;

    private View favouritesView;

    private View offersView;

    public BottomNavBarFragment_ViewBinding(final BottomNavBarFragment target, View source) {
        this.target = target;

        int resId = IdIds.navBarItemFeatured;
        // findRequiredView fails with the given description if the id is missing from the source
        // view, and castView fails the same way if the view is not a NavigationItem.
        View view = Utils.findRequiredView(source, resId, "field \'navigationItemFeatured\' and method \'onNavigationItemClicked\'");
        target.navigationItemFeatured = Utils.castView(view, resId, "field \'navigationItemFeatured\'", NavigationItem.class);
        featuredView = view;
        // ButterKnife's debouncing listener ignores repeated clicks in quick succession before
        // calling doClick, so a fast double tap reaches the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavigationItemClicked(v);
            }
        });

        resId = IdIds.navBarItemGames;
        view = Utils.findRequiredView(source, resId, "field \'navigationItemGames\' and method \'onNavigationItemClicked\'");
        target.navigationItemGames = Utils.castView(view, resId, "field \'navigationItemGames\'", NavigationItem.class);
        gamesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavigationItemClicked(v);
            }
        });

        resId = IdIds.navBarItemFavourites;
        view = Utils.findRequiredView(source, resId, "field \'navigationItemFavourites\' and method \'onNavigationItemClicked\'");
        target.navigationItemFavourites = Utils.castView(view, resId, "field \'navigationItemFavourites\'", NavigationItem.class);
        favouritesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavigationItemClicked(v);
            }
        });

        resId = IdIds.navBarItemOffers;
        view = Utils.findRequiredView(source, resId, "field \'navigationItemOffers\' and method \'onNavigationItemClicked\'");
        target.navigationItemOffers = Utils.castView(view, resId, "field \'navigationItemOffers\'", NavigationItem.class);
        offersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavigationItemClicked(v);
            }
        });

        // The container gets no listener, so unbind only nulls its field.
        target.bottomNavItemsContainer = Utils.findRequiredViewAsType(source, IdIds.bottomNavItemsContainer, "field \'bottomNavItemsContainer\'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BottomNavBarFragment target = this.target;
        // target is cleared first, so a second unbind call throws instead of running again on
        // fields already set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.navigationItemFeatured = null;
            target.navigationItemGames = null;
            target.navigationItemFavourites = null;
            target.navigationItemOffers = null;
            target.bottomNavItemsContainer = null;
            this.featuredView.setOnClickListener(null);
            this.featuredView = null;
            this.gamesView.setOnClickListener(null);
            this.gamesView = null;
            this.favouritesView.setOnClickListener(null);
            this.favouritesView = null;
            this.offersView.setOnClickListener(null);
            this.offersView = null;
        }
    }
}
