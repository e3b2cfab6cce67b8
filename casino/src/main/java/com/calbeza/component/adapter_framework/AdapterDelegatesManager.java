/*
 * Routes each RecyclerView call to a delegate: getItemViewType asks every delegate in turn,
 * onCreateViewHolder builds the holder with the delegate registered for that type, and
 * onBindViewHolder finds that delegate again through the view type the holder was created with.
 */
package com.calbeza.component.adapter_framework;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Maps view types to delegates. A row's view type is that of the first delegate (in the order
 * of their view types) whose isForViewType accepts it.
 */
public class AdapterDelegatesManager<T> {

    /**
     * SparseArray keeps its keys sorted, so getItemViewType tries delegates in ascending view-type
     * order, not in the order they were added.
     */
    private final SparseArray<DelegateAdapter<T>> delegates = new SparseArray<>();

    public AdapterDelegatesManager<T> addDelegate(ViewTypeValue viewType, DelegateAdapter<T> delegate) {
        // Registering a second delegate under the same view type replaces the first one.
        delegates.put(viewType.getValue(), delegate);
        return this;
    }

    public DelegateAdapter<T> getDelegateForViewType(int viewType) {
        return delegates.get(viewType);
    }

    public int getItemViewType(T items, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(items, position)) {
                return delegates.keyAt(i);
            }
        }
        // Thrown when no delegate accepts the row, for example when none have been registered.
        throw new IllegalStateException("No delegate for the item at position " + position);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DelegateAdapter<T> delegate = delegates.get(viewType);
        if (delegate == null) {
            throw new IllegalStateException("No delegate for view type " + viewType);
        }
        return delegate.onCreateViewHolder(parent);
    }

    public void onBindViewHolder(T items, ItemClickListener itemClickListener, Bundle parameters,
                                 DataSetProvider dataSetProvider, int position,
                                 RecyclerView.ViewHolder holder, List<?> payloads) {
        // The holder's view type is the key that getItemViewType returned and onCreateViewHolder
        // checked, so the lookup uses the same delegate that built the holder.
        getDelegateForViewType(holder.getItemViewType())
                .onBindViewHolder(items, itemClickListener, parameters, dataSetProvider, position, holder, payloads);
    }
}
