/*
 * Connects AdapterDelegatesManager to RecyclerView: view type, creation and binding all go through
 * delegatesManager, while getItemCount reads the size of the provider's list. Delegates have to be
 * added to the public delegatesManager before the adapter is attached, or getItemViewType throws
 * for the first row.
 */
package com.calbeza.component.adapter_framework;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * A RecyclerView adapter that hands each row to the delegate registered for its kind. The rows
 * are read from the data set provider on every call, with its parameters passed to each bind.
 */
public class PageRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final AdapterDelegatesManager<List<AdapterItem>> delegatesManager = new AdapterDelegatesManager<>();
    protected final DataSetProvider dataSetProvider;
    protected final ItemClickListener itemClickListener;

    public PageRecyclerAdapter(DataSetProvider dataSetProvider, ItemClickListener itemClickListener) {
        this.dataSetProvider = dataSetProvider;
        this.itemClickListener = itemClickListener;
    }

    /**
     * The cast only changes the static type of the provider's list, so the delegates read the
     * provider's current rows.
     */
    @SuppressWarnings("unchecked")
    protected List<AdapterItem> getItems() {
        return (List<AdapterItem>) dataSetProvider.getDataSet();
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(getItems(), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A full bind is passed on as an empty payload list, so delegates only need to handle the
        // payload form.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // getParameters is called on every bind, and its default returns a new Bundle each time.
        delegatesManager.onBindViewHolder(getItems(), itemClickListener, dataSetProvider.getParameters(),
                dataSetProvider, position, holder, payloads);
    }

    @Override
    public int getItemCount() {
        List<? extends AdapterItem> items = dataSetProvider.getDataSet();
        // A null data set counts as zero rows, so RecyclerView never asks for a view type or a
        // bind against it.
        return items == null ? 0 : items.size();
    }
}
