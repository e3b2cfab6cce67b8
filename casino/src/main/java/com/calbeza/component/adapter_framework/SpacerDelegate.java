/*
 * One delegate among several: isForViewType claims SpacerItem rows, onCreateViewHolder makes a
 * plain View with zero height, and onBindViewHolder sets the height the item carries.
 */
package com.calbeza.component.adapter_framework;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Draws a SpacerItem: an empty view as tall as the item says. */
public class SpacerDelegate extends DelegateAdapter<List<? extends AdapterItem>> {

    @Override
    public boolean isForViewType(List<? extends AdapterItem> items, int position) {
        return items.get(position) instanceof SpacerItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = new View(parent.getContext());
        // The layout params are set here so that getLayoutParams in the bind step returns them,
        // and the height stays 0 until the row is bound.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        // ViewHolder is abstract, so an empty anonymous subclass wraps the view.
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(List<? extends AdapterItem> items, ItemClickListener itemClickListener, Bundle parameters,
                                 DataSetProvider dataSetProvider, int position, RecyclerView.ViewHolder holder, List<?> payloads) {
        SpacerItem item = (SpacerItem) items.get(position);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // A SpacerItem(48), for example, produces a row 48 pixels tall that spans the full width.
        params.height = item.getHeight();
        holder.itemView.setLayoutParams(params);
    }
}
