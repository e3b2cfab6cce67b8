/*
 * Draws the members menu row: a tab strip with account, an optional my-offers tab and preferences,
 * plus a count indicator placed beside the my-offers tab. The delegate claims list items that are
 * MenuLinksDictionary entries of type 15 and inflates the row layout. On each bind it passes the
 * metadata bundle to TabViewHolder.bind. bind rebuilds the tabs, then selects and bolds the tab
 * the MembersMenuProvider remembers. It then shows or hides the indicator using the
 * available-offer count that the Companion stored in the bundle. Tab taps go through
 * TabSelectedListener to the holder's handlers, which store the choice in the provider and,
 * outside a bind, tag analytics.
 */
package com.calbeza.component.components.members_menu.v8;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.content.res.Resources;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeza.component.analytics.AnalyticsTags;
import com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuTabs;
import com.calbeza.component.feeds.MenuLinksDictionary;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.google.android.material.tabs.TabLayout;

import app.shared.component.AppComponentHolder;
import app.shared.component.DimenIds;
import app.shared.component.IdIds;
import app.shared.component.LayoutIds;
import app.shared.component.StringIds;
import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.adapter_framework.DataSetProvider;
import com.calbeza.component.adapter_framework.DelegateAdapter;
import com.calbeza.component.adapter_framework.ItemClickListener;
import com.calbeza.component.components.members_menu.MembersMenuProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// ------------------------------------------------------------------------------------------------
// Public Classes
// ------------------------------------------------------------------------------------------------

public final class MembersMenuTabsAdapterDelegate extends DelegateAdapter<List<? extends AdapterItem>> {


    @Keep
    public enum TabType {
        TAB_ACCOUNT,
        TAB_MYOFFERS,
        TAB_PREFERENCES
    } /* TabType */

    // ---------------------------------------------------------------------------------------------------------------------------------
    // ViewHolder Class - Handles View Logic
    // ---------------------------------------------------------------------------------------------------------------------------------
    public final class TabViewHolder extends RecyclerView.ViewHolder {

        /**
         * Moves the my-offers indicator so it sits just right of the my-offers tab after that tab
         * is laid out. Each instance works once: it unregisters itself on its first callback, and
         * positionMyOffersIndicator registers a new one on every bind that shows the indicator.
         */
        public final class MyOffersIndicatorLayoutListener implements View.OnLayoutChangeListener {

            private final TabViewHolder viewHolder;

            private final View myOffersTabView;

            /**
             * Scratch rectangle owned by this listener; it starts in the tab's own coordinates and
             * is converted in place to the parent layout's coordinates.
             */
            private final Rect rect;

            /* Interface Methods */
            @Override
            public void onLayoutChange(
                View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom
            ) {
                // On null this throws naming the parameter; the same guard appears on every
                // callback and override below.
                if (view == null) {
                    Intrinsics.checkNotNullParameter(null, "view");
                    throw null;
                }

                // Removed before any other work so the callback runs only once; otherwise every
                // later layout pass would move the indicator again and the listener would stay
                // attached.
                view.removeOnLayoutChangeListener(this);

                // Acts only when the bounds changed in this pass; if the first callback reports
                // the same bounds, the listener is still removed and the indicator keeps its
                // current x.
                if (!((left == oldLeft) && (right == oldRight) && (top == oldTop) && (bottom == oldBottom))) {
                    // Fills the rect with the tab's bounds in its own coordinates, e.g. left 0 and
                    // right 100 for a 100px-wide tab.
                    myOffersTabView.getDrawingRect(this.rect);

                    View v = this.viewHolder.getView();
                    RelativeLayout l1 = (v != null) ? (RelativeLayout)v.findViewById(IdIds.tabParentLayout) : null;
                    if (l1 != null) {
                        // Converts the rect to tabParentLayout coordinates: a tab 120px from the
                        // parent's left turns 0..100 into 120..220. If the parent is not found,
                        // the rect stays relative to the tab.
                        l1.offsetDescendantRectToMyCoords(this.myOffersTabView, this.rect);
                    }

                    View v2 = this.viewHolder.getView();
                    Resources r = (v2 != null) ? v2.getResources() : null;
                    // Gap in pixels between the tab and the indicator; it is 0 when no resources
                    // are reachable, and getDimension's float is truncated.
                    int xOffset = (r != null) ? (int)r.getDimension(DimenIds.membersMenuTabOffersIndicatorMarginXV8): 0;

                    this.rect.right += xOffset;

                    View v3 = this.viewHolder.getView();
                    View myOffersIndicatorView = (v3 != null) ? v3.findViewById(IdIds.membersMyOffersIndicator) : null;

                    if (myOffersIndicatorView != null) {
                        // With the example above and a gap of 8, the indicator is placed at x 228.
                        myOffersIndicatorView.setX(this.rect.right);
                    }
                }
            }

            public MyOffersIndicatorLayoutListener(TabViewHolder viewHolder, View myOffersTabView, Rect rect) {
                this.viewHolder = viewHolder;
                this.myOffersTabView = myOffersTabView;
                this.rect = rect;
            }

        } /* MyOffersIndicatorLayoutListener */

        /**
         * Row root view; the TabLayout, the tab parent layout and the indicator are all looked up
         * under it.
         */
        private final View view;

        public final View getView() {
            return this.view;
        }

        /**
         * True while bind runs, so selections that bind itself causes still update the provider
         * but tag no analytics.
         */
        private boolean isInBind;

        /** Creates a handler for the TabLayout. */
        public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {

            private final TabViewHolder viewHolder;

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // TabLayout sends select() on the tab that is already current here instead of to
                // onTabSelected, so the provider and the typefaces stay as they are.
                if (tab == null) {
                    Intrinsics.checkNotNullParameter(null, "tab");
                    throw null;
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == null) {
                    Intrinsics.checkNotNullParameter(null, "tab");
                    throw null;
                }

                // The label lives in the tab's custom view; a tab without one, or without
                // textViewTabLabel, gets no typeface change.
                View layout = tab.getCustomView();
                TextView textView = layout != null ?
                    (TextView)layout.findViewById(IdIds.textViewTabLabel) : null;

                if (textView != null) {
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                }

                // The tag identifies the tab type; a tag matching none of the three values only
                // gets the bold label.
                Object tag = tab.getTag();
                if (tag == TabType.TAB_ACCOUNT) {
                    viewHolder.onAccountTabSelected();
                } else if (tag == TabType.TAB_MYOFFERS) {
                    viewHolder.onMyOffersTabSelected();
                } else if (tag == TabType.TAB_PREFERENCES) {
                    viewHolder.onPreferencesTabSelected();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab == null) {
                    Intrinsics.checkNotNullParameter(null, "tab");
                    throw null;
                }

                // Returns the label to normal weight, the counterpart of the bold set in
                // onTabSelected.
                View layout = tab.getCustomView();
                TextView textView = layout != null ?
                    (TextView)layout.findViewById(IdIds.textViewTabLabel) : null;

                if (textView != null) {
                    textView.setTypeface(Typeface.DEFAULT);
                }
            }

            public TabSelectedListener(TabViewHolder viewHolder) {
                this.viewHolder = viewHolder;
            }

        } /* TabSelectedListener */

        // =============== GETTERS ===============
        private MembersMenuProvider getMembersMenuProvider() {
            // Resolved from AppComponentHolder on each call, in the same way as the outer
            // getProvider; each check throws if the holder or its provider is null.
            AppComponentHolder componentDep = AppComponentHolder.getComponentDep();
            Intrinsics.checkExpressionValueIsNotNull(componentDep, "AppDepComponent.getComponentDep()");
            MembersMenuProvider membersMenuProvider = componentDep.getMembersMenuProvider();
            Intrinsics.checkExpressionValueIsNotNull(membersMenuProvider, "AppDepComponent.getCompo\u2026Dep().membersMenuProvider");
            return membersMenuProvider;
        }

        // =============== HANDLERS ===============
        final void onAccountTabSelected() {
            // Stored before the isInBind check, so the remembered tab follows every selection,
            // including the one bind makes.
            getProvider().setMembersTabSelectedV8(TabType.TAB_ACCOUNT);
            if (!this.isInBind) {
                AppComponentHolder componentDep = AppComponentHolder.getComponentDep();
                Intrinsics.checkExpressionValueIsNotNull(componentDep, "AppDepComponent.getComponentDep()");

                // Analytics are tagged only for selections made outside bind.
                componentDep.getAnalyticsHandler().tagEvent(AnalyticsTags.Events.ACCOUNT_TAPPED.getTag());
                new UIEventMessage_MembersMenuTabs(UIEventMessageType.MEMBERS_MENU_TABS_TAB_SELECTED);
            }
        }

        final void onMyOffersTabSelected() {
            getProvider().setMembersTabSelectedV8(TabType.TAB_MYOFFERS);
            if (!this.isInBind) {
                AppComponentHolder componentDep = AppComponentHolder.getComponentDep();
                Intrinsics.checkExpressionValueIsNotNull(componentDep, "AppDepComponent.getComponentDep()");

                componentDep.getAnalyticsHandler().tagEvent(AnalyticsTags.Events.MY_OFFERS_TAPPED.getTag());
                new UIEventMessage_MembersMenuTabs(UIEventMessageType.MEMBERS_MENU_TABS_TAB_SELECTED);
            }
        }

        final void onPreferencesTabSelected() {
            getProvider().setMembersTabSelectedV8(TabType.TAB_PREFERENCES);
            // Unlike the other two handlers, this one tags no analytics event for preferences.
            if (!this.isInBind) {
                new UIEventMessage_MembersMenuTabs(UIEventMessageType.MEMBERS_MENU_TABS_TAB_SELECTED);
            }
        }

    // =============== METHODS ===============
    private final void positionMyOffersIndicator() {
        // A new rect for each call, handed to the listener, which fills it.
        Rect mBounds = new Rect();

        // A listener is registered instead of reading the position now, because bind has just
        // rebuilt the tabs and they have not been laid out. If the tab or its custom view is
        // missing, nothing is registered.
        TabLayout l = this.view != null ? (TabLayout)this.view.findViewById(IdIds.tabLayout) : null;
        TabLayout.Tab tab = l != null ? TabHelper.getTabByTag(l, TabType.TAB_MYOFFERS) : null;

        View v = tab != null ? tab.getCustomView() : null;
        if (v != null) {
            v.addOnLayoutChangeListener(new MyOffersIndicatorLayoutListener(this, v, mBounds));
        }
    }

    private final void updateMyOffersIndicator(Bundle metaData) {
        // A bundle without the key, such as the empty one onBindViewHolder uses in place of null,
        // gives 0 and hides the indicator.
        int availableCount = metaData.getInt(AVAILABLE_COUNT, 0);

        View mView = this.view;
        View myOffersIndicator = mView != null ? mView.findViewById(IdIds.membersMyOffersIndicator) : null;
        if (myOffersIndicator != null) {
            // Shown only when the my-offers tab is enabled and at least one offer is available: a
            // count of 3 with the tab enabled gives VISIBLE, while a count of 0 or a disabled tab
            // gives GONE.
            boolean isVisible = (getProvider().shouldShowMyOffersTab() == true) && (availableCount > 0);
            int visibility = isVisible ? View.VISIBLE : View.GONE;

            if (isVisible) {
                // Positioning is only scheduled here; the listener moves the indicator on the
                // tab's next layout change.
                positionMyOffersIndicator();
            }

            myOffersIndicator.setVisibility(visibility);
        }

    }

    private final void updateTabSelected() {
        MembersMenuProvider provider = this.getMembersMenuProvider();
        // The tab type the handlers stored last.
        TabType tabSelectedType = provider.getMembersTabSelectedV8();

        TabLayout layout = this.view != null ? (TabLayout)this.view.findViewById(IdIds.tabLayout) : null;
        if (layout != null) {
            TabLayout.Tab selectedTab = TabHelper.getTabByTag(layout, tabSelectedType);
            if (selectedTab != null) {
                // select() calls the listener that bind has just added, so the matching handler
                // runs while isInBind is still true.
                selectedTab.select();
            }
        }

        // All three labels are reset to normal weight here and the selected one is made bold
        // below. This keeps the styling right even when select() did not reach onTabSelected, for
        // example when the tab was already current.
        TabLayout accountTabLayout = this.view != null ? (TabLayout)this.view.findViewById(IdIds.tabLayout) : null;
        TabLayout.Tab accountTab = accountTabLayout != null ?
            TabHelper.getTabByTag(accountTabLayout, TabType.TAB_ACCOUNT) : null;

        View layoutAccount = accountTab != null ? accountTab.getCustomView() : null;
        TextView textViewAccount = layoutAccount != null ?
            (TextView)layoutAccount.findViewById(IdIds.textViewTabLabel) : null;

        if (textViewAccount != null) {
            textViewAccount.setTypeface(Typeface.DEFAULT);
        }

        TabLayout myOffersTabLayout = this.view != null ? (TabLayout)this.view.findViewById(IdIds.tabLayout) : null;
        TabLayout.Tab myOffersTab = myOffersTabLayout != null ?
            TabHelper.getTabByTag(myOffersTabLayout, TabType.TAB_MYOFFERS) : null;

        View layoutMyOffers = myOffersTab != null ? myOffersTab.getCustomView() : null;
        TextView textViewMyOffers = layoutMyOffers != null ?
            (TextView)layoutMyOffers.findViewById(IdIds.textViewTabLabel) : null;

        if (textViewMyOffers != null) {
            textViewMyOffers.setTypeface(Typeface.DEFAULT);
        }

        TabLayout preferencesTabLayout = this.view != null ? (TabLayout)this.view.findViewById(IdIds.tabLayout) : null;
        TabLayout.Tab preferencesTab = preferencesTabLayout != null ?
            TabHelper.getTabByTag(preferencesTabLayout, TabType.TAB_PREFERENCES) : null;

        View layoutPreferences = preferencesTab != null ? preferencesTab.getCustomView() : null;
        TextView textViewPreferences = layoutPreferences != null ?
            (TextView)layoutPreferences.findViewById(IdIds.textViewTabLabel) : null;

        if (textViewPreferences != null) {
            textViewPreferences.setTypeface(Typeface.DEFAULT);
        }

        // Looked up again by the same type; if the lookup returns null, no label is made bold.
        TabLayout selectedTabLayout = this.view != null ? (TabLayout)this.view.findViewById(IdIds.tabLayout) : null;
        TabLayout.Tab selectedTabNew = selectedTabLayout != null ?
            TabHelper.getTabByTag(selectedTabLayout, tabSelectedType) : null;

        View layoutSelected = selectedTabNew != null ? selectedTabNew.getCustomView() : null;
        TextView textView = layoutSelected != null ? (TextView)layoutSelected.findViewById(IdIds.textViewTabLabel) : null;

        if (textView != null) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }

    }

    public TabViewHolder(View view) {
        super(view);
        if (view == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            this.view = view;
        }
    }

    // =============== METHODS ===============
    public final void bind(Bundle metaData) {
        if (metaData == null) {
            Intrinsics.checkNotNullParameter(null, "metaData");
            throw null;
        } else {
            this.isInBind = true;

            TabLayout removeAllListeners = view != null ? (TabLayout)view.findViewById(IdIds.tabLayout) : null;
            if (removeAllListeners != null) {
                // Old listeners are cleared before the tabs are removed and rebuilt, so tearing
                // down and adding tabs runs no handler, and a recycled holder does not gain an
                // extra listener on each bind.
                removeAllListeners.clearOnTabSelectedListeners();
            }

            TabLayout removeAllTabs = view != null ? (TabLayout)view.findViewById(IdIds.tabLayout) : null;
            if (removeAllTabs != null) {
                removeAllTabs.removeAllTabs();
            }

            TabLayout layout = this.view != null ? (TabLayout)this.view.findViewById(IdIds.tabLayout) : null;
            if (layout != null) {
                TabLayout parentTabLayout = layout;

                TabLayout.Tab tab = parentTabLayout.newTab();
                Intrinsics.checkExpressionValueIsNotNull(tab, "it.newTab()");
                // Tabs are set up in a fixed order: account, then my-offers only when the provider
                // enables it, then preferences.
                TabHelper.setupTab(tab, parentTabLayout, TabType.TAB_ACCOUNT, StringIds.membersTab_Account);

                // The same provider flag also controls the indicator in updateMyOffersIndicator,
                // so the indicator is never shown without the tab.
                if (MembersMenuTabsAdapterDelegate.this.getProvider().shouldShowMyOffersTab() == true) {
                    tab = parentTabLayout.newTab();
                    Intrinsics.checkExpressionValueIsNotNull(tab, "it.newTab()");
                    TabHelper.setupTab(tab, parentTabLayout, TabType.TAB_MYOFFERS, StringIds.membersTab_MyOffers);
                }

                tab = parentTabLayout.newTab();
                Intrinsics.checkExpressionValueIsNotNull(tab, "it.newTab()");
                TabHelper.setupTab(tab, parentTabLayout, TabType.TAB_PREFERENCES, StringIds.membersTab_Preferences);

            }

            TabLayout tabLayout = this.view != null ? (TabLayout)this.view.findViewById(IdIds.tabLayout) : null;
            if (tabLayout != null) {
                // Added only after the tabs exist, so the first handler call during bind comes
                // from updateTabSelected.
                tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
            }

            this.updateTabSelected();
            // Runs after selection, once the my-offers tab it positions against has been rebuilt.
            this.updateMyOffersIndicator(metaData);

            this.isInBind = false;
        }
    }

}

    /**
     * Bundle key shared by createMetaDataBundle, which writes the count, and
     * updateMyOffersIndicator, which reads it.
     */
    private static final String AVAILABLE_COUNT = "MY_OFFERS_TAB_AVAILABLE_COUNT_FEED_UPDATED";

    public static final Companion Companion = new Companion();

    // ------------------------------------------------------------------------------------------------
    // Public Classes
    // ------------------------------------------------------------------------------------------------

    public static final class Companion {

        /** Creates a bundle of extra parameter for generating the adapter items required to generate the my offers tab indicator. */
        public static Bundle createMetaDataBundle(Bundle metaData, int availableCount) {
            if (metaData == null) {
                Intrinsics.checkNotNullParameter(null, "metaData");
                throw null;
            } else {
                // Writes into the caller's bundle and returns that same object, replacing any
                // count already stored under this key.
                metaData.putInt(MembersMenuTabsAdapterDelegate.AVAILABLE_COUNT, availableCount);
                return metaData;
            }
        }

        public static MenuLinksDictionary generateMenuLink() {
            MenuLinksDictionary item = new MenuLinksDictionary();
            // 15 is the menu link type of the members menu tabs row
            item.setType(15);
            // This item is matched by isForViewType only because both use type 15, so the two must
            // change together.
            return item;
        }

        // ------------------------------------------------------------------------------------------------
        // Initializers, Initializations, Constructors
        // ------------------------------------------------------------------------------------------------

        private Companion() {

        }

    }

    // ------------------------------------------------------------------------------------------------
    // Interface Methods
    // ------------------------------------------------------------------------------------------------

    @Override
    public void onBindViewHolder(
        List<? extends AdapterItem> items,
        ItemClickListener onItemClickListener,
        Bundle metaData,
        DataSetProvider provider,
        int adapterPosition,
        RecyclerView.ViewHolder holder,
        List<?> payloads
    ) {
        // The required arguments are checked in order and the first null throws naming it;
        // metaData is allowed to be null.
        if (items == null) {
            Intrinsics.checkNotNullParameter(null, "items");
            throw null;
        } else if (onItemClickListener == null) {
            Intrinsics.checkNotNullParameter(null, "onItemClickListener");
            throw null;
        } else if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        } else if (payloads == null) {
            Intrinsics.checkNotNullParameter(null, "payloads");
            throw null;
        } else {
            // A null bundle becomes an empty one, which has no count and so hides the indicator.
            // The holder is then cast to TabViewHolder, which holds for holders made by this
            // delegate's onCreateViewHolder.
            Bundle metaDataNonNull = metaData != null ? metaData : new Bundle();

            ((TabViewHolder) holder).bind(metaDataNonNull);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because RecyclerView attaches item views itself; parent is
            // still passed so the layout params declared in the layout are applied.
            View view = layoutInflater.inflate(LayoutIds.members_menu_tabs_item_v8, parent, false);
            return new TabViewHolder(view);
        }
    }

    @Override
    public boolean isForViewType(List<? extends AdapterItem> items, int position) {
        if (items == null) {
            Intrinsics.checkNotNullParameter(null, "items");
            throw null;
        } else {
            // A position outside the list makes get throw; an item that is not a
            // MenuLinksDictionary, or has another type, gives false.
            AdapterItem item = items.get(position);
            // 15 is the menu link type of the members menu tabs row
            return (item instanceof MenuLinksDictionary)
                && (((MenuLinksDictionary)item).getType() == 15);
        }
    }

    // ------------------------------------------------------------------------------------------------
// Private Methods
// ------------------------------------------------------------------------------------------------

    private final MembersMenuProvider getProvider() {
        // Looked up on every call; each check throws if the holder or its provider is null.
        AppComponentHolder componentDep = AppComponentHolder.getComponentDep();
        Intrinsics.checkExpressionValueIsNotNull(componentDep, "AppDepComponent.getComponentDep()");
        MembersMenuProvider membersMenuProvider = componentDep.getMembersMenuProvider();
        Intrinsics.checkExpressionValueIsNotNull(membersMenuProvider, "AppDepComponent.getCompo\u2026Dep().membersMenuProvider");
        return membersMenuProvider;
    }

}
