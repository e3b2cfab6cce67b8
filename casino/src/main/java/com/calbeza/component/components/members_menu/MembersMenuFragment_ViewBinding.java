/*
 * Connects MembersMenuFragment to its inflated layout. The constructor looks up views by id,
 * stores them in the fragment's fields, sends taps on both menu layouts to onOverlayClicked, and
 * copies dimension and integer resources into the fragment. unbind reverses this by clearing those
 * fields and listeners, and it may be called only once.
 */
package com.calbeza.component.components.members_menu;

import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.shared.component.DimenIds;
import app.shared.component.IdIds;
import app.shared.component.IntegerIds;

public class MembersMenuFragment_ViewBinding implements Unbinder {
    private MembersMenuFragment target;

    /**
     * The clickable views are kept here so unbind can remove their listeners.
     */
    private View membersMenuLayoutView;

    private View membersMenuParentLayoutView;

    public MembersMenuFragment_ViewBinding(final MembersMenuFragment target, View source) {
        this.target = target;

        View view;
        // Required lookups throw with the quoted field description when the view is missing or has
        // the wrong type.
        target.membersMenuRecyclerView = Utils.findRequiredViewAsType(source, IdIds.membersMenuListView, "field 'membersMenuRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, IdIds.membersMenuContainerLayout, "field 'membersMenuLayout' and method 'onOverlayClicked'");
        target.membersMenuLayout = Utils.castView(view, IdIds.membersMenuContainerLayout, "field 'membersMenuLayout'", RelativeLayout.class);
        membersMenuLayoutView = view;
        // A debounced listener, so rapid repeat taps collapse into a single onOverlayClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onOverlayClicked();
            }
        });
        view = Utils.findRequiredView(source, IdIds.membersMenuParentLayout, "field 'membersMenuParentLayout' and method 'onOverlayClicked'");
        target.membersMenuParentLayout = Utils.castView(view, IdIds.membersMenuParentLayout, "field 'membersMenuParentLayout'", RelativeLayout.class);
        membersMenuParentLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onOverlayClicked();
            }
        });
        target.progressBarContainer = Utils.findRequiredView(source, IdIds.progressBarContainer, "field 'progressBarContainer'");
        // Plain findViewById, so the indicator is null when the layout lacks it, matching the
        // fragment's @Nullable field.
        target.membersMyOffersIndicator = source.findViewById(IdIds.membersMyOffersIndicator);
        // Resource values are read in pixels at bind time. navBarHeight gets its first value here
        // before positionMenu replaces it.
        Resources res = source.getContext().getResources();
        target.navBarHeight = res.getDimensionPixelSize(DimenIds.navbar_height);
        target.NAV_BAR_MARGIN = res.getDimensionPixelSize(DimenIds.navbar_heading_margin_top);
        target.BOTTOM_NAV_BAR_HEIGHT = res.getDimensionPixelSize(DimenIds.bottom_nav_bar_height);
        target.ANIMATION_DURATION = res.getInteger(IntegerIds.members_menu_dropdown_slide_anim_duration);
    }

    @Override
    public void unbind() {
        MembersMenuFragment target = this.target;
        // A second unbind fails at once instead of clearing state that is already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.membersMenuRecyclerView = null;
        target.membersMenuLayout = null;
        target.membersMenuParentLayout = null;
        target.progressBarContainer = null;
        target.membersMyOffersIndicator = null;
        membersMenuLayoutView.setOnClickListener(null);
        membersMenuLayoutView = null;
        membersMenuParentLayoutView.setOnClickListener(null);
        membersMenuParentLayoutView = null;
    }
}
