/*
 * Feeds the members menu's rows to a RecyclerView through an AdapterDelegatesManager. The row list
 * comes fresh from the data source on each call, and a null list counts as empty. The set of
 * delegates is fixed at construction from the MEMBERS_MENU_V8 flag. For each bind, a new metadata
 * Bundle is built from the source's parameters and counts and passed with the row to the manager.
 */
package com.calbeza.component.components.members_menu;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeza.component.adapter_framework.AdapterDelegatesManager;
import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.adapter_framework.ItemClickListener;
import com.calbeza.component.components.members_menu.myoffers_tab.adapter_delegate.MyOffersTabClaimedAdapterDelegate;
import com.calbeza.component.components.members_menu.myoffers_tab.adapter_delegate.MyOffersTabCompletedAdapterDelegate;
import com.calbeza.component.components.members_menu.myoffers_tab.adapter_delegate.MyOffersTabEmptyAdapterDelegate;
import com.calbeza.component.components.members_menu.myoffers_tab.adapter_delegate.MyOffersTabExpiredAdapterDelegate;
import com.calbeza.component.components.members_menu.myoffers_tab.adapter_delegate.MyOffersTabUnclaimedAdapterDelegate;
import com.calbeza.component.components.members_menu.myoffers_tab.adapter_delegate.v8.MyOffersTabDividerAdapterDelegate;
import com.calbeza.component.components.members_menu.v8.MembersMenuAccountGridAdapterDelegate;
import com.calbeza.component.components.members_menu.v8.MembersMenuShowBalanceAdapterDelegate;
import com.calbeza.component.providers.EnabledFeaturesProvider;

import java.util.Collections;
import java.util.List;

import app.shared.component.AppComponentHolder;

/**
 * The members menu's list: each row goes to the delegate registered for its kind, with the data
 * source's parameters plus the unread-messages and available-offers counts as its metadata. The
 * v8 menu (MEMBERS_MENU_V8) gets the tab bar, account grid, show-balance row and offer dividers.
 */
public class MembersMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is public so that code holding the adapter can reach the registered delegates.
     */
    public final AdapterDelegatesManager<List<? extends AdapterItem>> delegatesManager = new AdapterDelegatesManager<>();
    private final MembersMenuDataSource dataSource;
    private final ItemClickListener itemClickListener;

    public MembersMenuAdapter(MembersMenuDataSource dataSource, ItemClickListener itemClickListener) {
        this(dataSource, itemClickListener, true);
    }

    /**
     * Passing false registers no delegates, which leaves the manager for a subclass to fill.
     */
    protected MembersMenuAdapter(MembersMenuDataSource dataSource, ItemClickListener itemClickListener, boolean menuDelegates) {
        this.dataSource = dataSource;
        this.itemClickListener = itemClickListener;
        if (menuDelegates) {
            addMenuDelegates();
        }
    }

    private void addMenuDelegates() {
        // The flag is read once, here; turning it on or off later does not change the delegates of
        // an adapter already built.
        boolean v8 = AppComponentHolder.getComponentDep().getEnabledFeaturesProvider().isFeatureEnabled(EnabledFeaturesProvider.Feature.MEMBERS_MENU_V8);
        delegatesManager.addDelegate(MembersMenuViewType.MY_OFFERS_EMPTY, new MyOffersTabEmptyAdapterDelegate())
                .addDelegate(MembersMenuViewType.MY_OFFERS_UNCLAIMED, new MyOffersTabUnclaimedAdapterDelegate())
                .addDelegate(MembersMenuViewType.MY_OFFERS_CLAIMED, new MyOffersTabClaimedAdapterDelegate())
                .addDelegate(MembersMenuViewType.MY_OFFERS_COMPLETED, new MyOffersTabCompletedAdapterDelegate())
                .addDelegate(MembersMenuViewType.MY_OFFERS_EXPIRED, new MyOffersTabExpiredAdapterDelegate())
                .addDelegate(MembersMenuViewType.VIEW_TYPE_MEMBERS_USER_DATA, new MembersMenuUserInfoAdapterDelegate())
                .addDelegate(MembersMenuViewType.VIEW_TYPE_MEMBERS_MESSAGES, new MembersMenuMessagesAdapterDelegate())
                .addDelegate(MembersMenuViewType.VIEW_TYPE_ALT_LOGIN, new MembersMenuAltLoginAdapterDelegate())
                // Last: it takes any link.
                .addDelegate(MembersMenuViewType.VIEW_TYPE_MEMBERS_BASIC, new MembersMenuBasicAdapterDelegate());
        // Both branches register the tabs row type, but with different delegate classes, so the
        // flag decides how the tab bar looks.
        if (v8) {
            // The full name is needed because the plain MembersMenuTabsAdapterDelegate name refers
            // to the same-package class used below.
            delegatesManager.addDelegate(MembersMenuViewType.VIEW_TYPE_MEMBERS_TABS, new com.calbeza.component.components.members_menu.v8.MembersMenuTabsAdapterDelegate())
                    .addDelegate(MembersMenuViewType.MY_OFFERS_DIVIDER, new MyOffersTabDividerAdapterDelegate())
                    .addDelegate(MembersMenuViewType.VIEW_TYPE_ACCOUNT_GRID, new MembersMenuAccountGridAdapterDelegate())
                    .addDelegate(MembersMenuViewType.VIEW_TYPE_MENU_SHOW_BALANCE, new MembersMenuShowBalanceAdapterDelegate());
        } else {
            // Without v8, no delegates are registered for the divider, account grid or
            // show-balance rows.
            delegatesManager.addDelegate(MembersMenuViewType.VIEW_TYPE_MEMBERS_TABS, new MembersMenuTabsAdapterDelegate());
        }
    }

    private List<? extends AdapterItem> getItems() {
        // The list is read on every call, so a data source that swaps its list is seen at once. A
        // null list gives a count of 0.
        List<? extends AdapterItem> items = dataSource.getDataSet();
        return items == null ? Collections.emptyList() : items;
    }

    @Override
    public int getItemViewType(int position) {
        // The manager picks the view type from the row at this position in the current list.
        return delegatesManager.getItemViewType(getItems(), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The two-argument bind goes through the payload bind with no payloads, so all binding
        // follows one path.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A new Bundle for each bind keeps one row's metadata from leaking into another row.
        Bundle metaData = new Bundle();
        if (dataSource.getParameters() != null) {
            // The source's parameters go in first, and the two counts are added to the same Bundle
            // after them.
            metaData.putAll(dataSource.getParameters());
        }
        // The unread-message count goes in under whatever keys the messages delegate reads back.
        MembersMenuMessagesAdapterDelegate.createMetaDataBundle(metaData, dataSource.getUnreadMessageCount());
        // This is the same-package tabs delegate's helper; it adds the available-offers count in
        // the same way.
        MembersMenuTabsAdapterDelegate.createMetaDataBundle(metaData, dataSource.getMyOffersAvailableCount());
        delegatesManager.onBindViewHolder(getItems(), itemClickListener, metaData, dataSource, position, holder, payloads);
    }

    @Override
    public int getItemCount() {
        // The count comes from the same getItems call, so a null data set gives 0 rows.
        return getItems().size();
    }
}
