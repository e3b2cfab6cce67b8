/*
 * Draws a plain divider row between offers in the v8 My Offers tab list. isForViewType claims any
 * MyOffersTabDivider item, and onCreateViewHolder inflates the divider layout into a bare holder.
 */
package com.calbeza.component.components.members_menu.myoffers_tab.adapter_delegate.v8;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.adapter_framework.DataSetProvider;
import com.calbeza.component.adapter_framework.DelegateAdapter;
import com.calbeza.component.adapter_framework.ItemClickListener;

import java.util.List;

import app.shared.component.LayoutIds;

/** The line between two offers in the v8 My Offers tab. */
public class MyOffersTabDividerAdapterDelegate extends DelegateAdapter<List<? extends AdapterItem>> {

    @Override
    public boolean isForViewType(List<? extends AdapterItem> items, int position) {
        // The position must lie within items, or List.get throws.
        return items.get(position) instanceof MyOffersTabDivider;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        // attachToRoot is false because RecyclerView attaches item views itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.my_offers_tab_divider_v8, parent, false)) { };
    }

    /**
     * Left empty because the divider carries no per-item data, so a recycled holder needs nothing
     * reset.
     */
    @Override
    public void onBindViewHolder(List<? extends AdapterItem> items, ItemClickListener itemClickListener, Bundle parameters,
                                 DataSetProvider dataSetProvider, int position, RecyclerView.ViewHolder holder, List<?> payloads) {
    }
}
