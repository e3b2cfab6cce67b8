/*
 * Binds TopNavBarFragment to an inflated layout: it fills the fragment's view fields, attaches
 * click handlers and reads its dimension and integer resources, and unbind undoes this. Every
 * lookup is a required one, so a layout missing any of these ids fails while binding, not later.
 * Each clickable view is also kept in a field here so that unbind can detach its listener.
 */
package com.calbeza.component.components.navigation;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.shared.component.DimenIds;
import app.shared.component.IdIds;
import app.shared.component.IntegerIds;

public class TopNavBarFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the binding as already cleared.
     */
    private TopNavBarFragment target;

    private View loginClickView;

    private View joinClickView;

    private View dropdownClickView;

    private View navBarClickView;

    private View searchClickView;

    public TopNavBarFragment_ViewBinding(final TopNavBarFragment target, View source) {
        this.target = target;

        target.viewFlipper = Utils.findRequiredViewAsType(source, IdIds.viewFlipperNavBarLoggedInOut, "field 'viewFlipper'", ViewFlipper.class);
        target.txtViewAccountBalanceValue = Utils.findRequiredViewAsType(source, IdIds.txtViewAccountBalanceValue, "field 'txtViewAccountBalanceValue'", TextView.class);
        target.imgViewAccountDropdown = Utils.findRequiredViewAsType(source, IdIds.imgViewAccountDropdown, "field 'imgViewAccountDropdown'", ImageView.class);
        target.layoutAccountViewBalance = Utils.findRequiredViewAsType(source, IdIds.accountViewBalanceContainer, "field 'layoutAccountViewBalance'", LinearLayout.class);
        // The nav bar is both a fragment field and a click target, so both uses share the one
        // lookup.
        target.navBar = Utils.findRequiredView(source, IdIds.lnNavBar, "field 'navBar' and method 'onClickNavBar'");
        navBarClickView = target.navBar;
        // Debouncing listeners drop a rapid second tap before it reaches the fragment.
        navBarClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View callback) {
                target.onClickNavBar();
            }
        });
        // The lookup and the type check are separate steps, so a failure names the field
        // 'imgViewSearch'.
        target.imgViewSearch = Utils.castView(Utils.findRequiredView(source, IdIds.imgViewSearchIcon, "field 'imgViewSearch' and method 'onImgViewSearchIconClicked'"), IdIds.imgViewSearchIcon, "field 'imgViewSearch'", ImageView.class);
        searchClickView = target.imgViewSearch;
        searchClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View callback) {
                target.onImgViewSearchIconClicked();
            }
        });
        // The login, join and dropdown views have no fragment field; this class is their only
        // holder.
        loginClickView = Utils.findRequiredView(source, IdIds.btnLogin, "method 'onButtonLoginClicked'");
        loginClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View callback) {
                target.onButtonLoginClicked();
            }
        });
        joinClickView = Utils.findRequiredView(source, IdIds.btnJoin, "method 'onButtonJoinClicked'");
        joinClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View callback) {
                target.onButtonJoinClicked();
            }
        });
        // The click is bound to the dropdown container's id, not to imgViewAccountDropdown itself.
        dropdownClickView = Utils.findRequiredView(source, IdIds.accountDropdownContainer, "method 'onAccountDropdownClicked'");
        dropdownClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View callback) {
                target.onAccountDropdownClicked();
            }
        });

        // getDimensionPixelSize converts the dimensions to whole pixels, which
        // scaleAccountMenuImageView needs for its int animation.
        Resources res = source.getContext().getResources();
        target.accountDropdownMenuExpandedSize = res.getDimensionPixelSize(DimenIds.navbar_members_menu_icon_expanded_size);
        target.accountDropdownMenuCollapsedSize = res.getDimensionPixelSize(DimenIds.navbar_members_menu_icon_collapsed_size);
        target.currencyMarginLeft = res.getDimensionPixelSize(DimenIds.navbar_logged_in_currency_margin_left);
        target.animationDuration = res.getInteger(IntegerIds.navbar_members_menu_icon_animation_duration);
    }

    @Override
    public void unbind() {
        TopNavBarFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewFlipper = null;
        target.txtViewAccountBalanceValue = null;
        target.imgViewAccountDropdown = null;
        target.layoutAccountViewBalance = null;
        target.navBar = null;
        target.imgViewSearch = null;

        // Clearing the listeners means the views no longer keep the fragment reachable.
        navBarClickView.setOnClickListener(null);
        navBarClickView = null;
        searchClickView.setOnClickListener(null);
        searchClickView = null;
        loginClickView.setOnClickListener(null);
        loginClickView = null;
        joinClickView.setOnClickListener(null);
        joinClickView = null;
        dropdownClickView.setOnClickListener(null);
        dropdownClickView = null;
    }
}
